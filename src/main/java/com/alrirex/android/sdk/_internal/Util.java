package com.alrirex.android.sdk._internal;

import java.io.Closeable;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * Small shared helpers of the HTTP client.
 */
public final class Util {

    public static final Charset UTF_8 = StandardCharsets.UTF_8;

    private Util() {
    }

    /**
     * Closes {@code closeable}, ignoring null and any exception from the close.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (Exception ignored) {
        }
    }
}
