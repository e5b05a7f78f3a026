package com.alrirex.android.sdk._internal;

import java.io.DataInputStream;
import java.io.InputStream;

/**
 * Reads big-endian ints and whole byte arrays ({@code readInt}, {@code readFully}).
 */
public final class DataInputReader extends DataInputStream {

    public DataInputReader(InputStream in) {
        super(in);
    }
}
