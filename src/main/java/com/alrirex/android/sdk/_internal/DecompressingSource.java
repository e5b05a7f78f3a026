/*
 * A GZIPInputStream under another name; constructing it reads the gzip header straight away, which
 * can throw IOException.
 */
package com.alrirex.android.sdk._internal;

import java.io.IOException;
import java.io.InputStream;
import java.util.zip.GZIPInputStream;

/**
 * Reads gzip-compressed data as plain bytes.
 */
public final class DecompressingSource extends GZIPInputStream {

    public DecompressingSource(InputStream in) throws IOException {
        super(in);
    }
}
