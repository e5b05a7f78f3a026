package com.alrirex.android.sdk._internal;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Where a request body is written. Closing it flushes but leaves the connection open.
 */
public final class OutputSink extends FilterOutputStream {

    public OutputSink(OutputStream out) {
        super(out);
    }

    @Override
    public void write(byte[] data, int offset, int count) throws IOException {
        out.write(data, offset, count);
    }

    @Override
    public void close() throws IOException {
        out.flush();
    }
}
