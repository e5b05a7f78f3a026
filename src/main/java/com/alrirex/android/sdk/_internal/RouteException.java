package com.alrirex.android.sdk._internal;

import java.io.IOException;

/**
 * A failure to connect or to set up a codec, with the I/O error as its cause.
 */
public final class RouteException extends IOException {

    public RouteException(IOException cause) {
        super(cause.getMessage(), cause);
    }
}
