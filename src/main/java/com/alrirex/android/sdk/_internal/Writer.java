package com.alrirex.android.sdk._internal;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Writes to a stream; {@link #skip(int)} moves past bytes by writing zeros.
 */
public final class Writer {

    public final OutputStream out;

    public Writer(OutputStream out) {
        this.out = out;
    }

    public void skip(int count) throws IOException {
        out.write(new byte[count]);
    }
}
