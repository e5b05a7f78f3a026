package com.alrirex.android.sdk._internal;

import java.io.InputStream;

/**
 * A response body read straight from the connection. Closing the source ends the connection.
 */
public final class HttpResponseBody {

    /**
     * The length from Content-Length, or -1 when it is not known.
     */
    public final long contentLength;
    private final InputStream source;

    public HttpResponseBody(long contentLength, InputStream source) {
        this.contentLength = contentLength;
        this.source = source;
    }

    public InputStream source() {
        return source;
    }
}
