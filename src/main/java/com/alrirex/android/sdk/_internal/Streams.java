package com.alrirex.android.sdk._internal;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Stream reading helpers.
 */
public final class Streams {

    private Streams() {
    }

    /**
     * Reads at most {@code limit} bytes of {@code in}, or all of it when {@code limit} is -1.
     */
    public static byte[] readBytes(InputStream in, int limit) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int total = 0;
        while (limit < 0 || total < limit) {
            int want = limit < 0 ? buffer.length : Math.min(buffer.length, limit - total);
            int n = in.read(buffer, 0, want);
            if (n == -1) {
                break;
            }
            out.write(buffer, 0, n);
            total += n;
        }
        return out.toByteArray();
    }
}
