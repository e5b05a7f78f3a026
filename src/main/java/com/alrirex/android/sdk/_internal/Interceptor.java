package com.alrirex.android.sdk._internal;

import java.io.IOException;

/**
 * One step of a call: takes the request from the chain and returns the response.
 */
public interface Interceptor {

    HttpResponse intercept(Chain chain) throws IOException;

    /**
     * The rest of the call as seen by an interceptor.
     */
    interface Chain {
        HttpRequest request();
    }
}
