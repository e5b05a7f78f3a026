/*
 * Reports an IOException to a native request callback as a failure with code 500 and the
 * exception's message, and passes the resolver through unchanged. The code is fixed whatever the
 * exception type is.
 */
package com.alrirex.android.sdk._internal;

import com.alrirex.android.sdk._internal.nativesdk.Callbacks;

import java.io.IOException;

public final class RequestFailureNotifier implements Runnable {

    public final Callbacks.RequestCallback callback;

    public final IOException error;

    public final Callbacks.Resolver resolver;

    @Override public void run() {
        Callbacks.RequestCallback callback = this.callback;
        IOException ex = this.error;
        Callbacks.Resolver resolver = this.resolver;
        int errorCode = 500;
        callback.onFailure(errorCode, ex.getMessage(), resolver);
    }

    public RequestFailureNotifier(Callbacks.RequestCallback callback, IOException error, Callbacks.Resolver resolver) {
        this.callback = callback;
        this.error = error;
        this.resolver = resolver;
    }
}
