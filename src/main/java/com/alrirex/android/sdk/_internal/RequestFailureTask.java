/*
 * When run, passes a request's IOException to the native callback as HTTP_INTERNAL_ERROR (500)
 * with the exception's message and the given resolver. For example, a timeout is also reported as
 * 500.
 */
package com.alrirex.android.sdk._internal;

import com.alrirex.android.sdk._internal.nativesdk.Callbacks;

import java.io.IOException;
import java.net.HttpURLConnection;

public final class RequestFailureTask implements Runnable {

    public final Callbacks.RequestCallback callback;

    public final IOException error;

    public final Callbacks.Resolver resolver;

    public RequestFailureTask(Callbacks.RequestCallback callback, IOException error, Callbacks.Resolver resolver) {
        this.callback = callback;
        this.error = error;
        this.resolver = resolver;
    }

    @Override public void run() {
        int errorCode = HttpURLConnection.HTTP_INTERNAL_ERROR;
        callback.onFailure(errorCode, error.getMessage(), resolver);
    }
}
