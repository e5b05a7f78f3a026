/*
 * Wraps an input stream so that each read first calls the given timeout's throwIfReached, and only
 * then reads.
 */
package com.alrirex.android.sdk._internal;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Wraps streams so that each read first checks a timeout.
 */
public final class StreamSources {

    private StreamSources() {
    }

    public static InputStream source(InputStream in, final NoOpTimeout timeout) {
        return new FilterInputStream(in) {
            @Override
            public int read() throws IOException {
                timeout.throwIfReached();
                return super.read();
            }

            // FilterInputStream's read(byte[]) calls this overload, so whole-array reads are
            // checked too.
            @Override
            public int read(byte[] buffer, int offset, int count) throws IOException {
                timeout.throwIfReached();
                return super.read(buffer, offset, count);
            }
        };
    }
}
