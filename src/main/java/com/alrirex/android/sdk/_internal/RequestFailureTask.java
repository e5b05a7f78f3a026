package com.alrirex.android.sdk._internal;

import com.alrirex.android.sdk._internal.nativesdk.Callbacks;

import java.io.IOException;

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
        RequestFailureTask rt = this;
        Callbacks.RequestCallback callback = rt.callback;
        IOException ex = rt.error;
        Callbacks.Resolver resolver = rt.resolver;
        // Every IOException is reported as code 500. The message is the exception's own, which may
        // be null.
        int errorCode = 500;
        callback.onFailure(errorCode, ex.getMessage(), resolver);
    }
}
