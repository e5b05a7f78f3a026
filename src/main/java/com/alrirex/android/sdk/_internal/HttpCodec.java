/*
 * Declares the steps for one HTTP exchange: create a request body sink, write headers, flush and
 * finish the request, read response headers, open the response body, or cancel.
 */
package com.alrirex.android.sdk._internal;

import java.io.IOException;

public interface HttpCodec {
    OutputSink createRequestBody(HttpRequest request, long contentLength);

    void writeRequestHeaders(HttpRequest request) throws IOException;

    void flushRequest() throws IOException;

    void finishRequest() throws IOException;

    HttpResponse.Builder readResponseHeaders(boolean expectContinue) throws IOException;

    HttpResponseBody openResponseBody(HttpResponse response) throws IOException;

    void cancel();
}
