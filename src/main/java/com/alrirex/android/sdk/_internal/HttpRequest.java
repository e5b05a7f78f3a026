/*
 * Describes one HTTP request that the codec turns into a request head and an optional body;
 * RequestBuilder collects the URL, method, body and headers.
 */
package com.alrirex.android.sdk._internal;

/**
 * An HTTP request: method, absolute URL, headers and an optional body.
 */
public final class HttpRequest {

    public final String url;
    public final String method;
    public final Headers headers;
    public final RequestBody body;

    public HttpRequest(RequestBuilder builder) {
        this.url = builder.url;
        this.method = builder.method;
        // The builder's header list is copied here, so headers added to the builder after build do
        // not reach this request.
        this.headers = builder.headers.build();
        this.body = builder.body;
    }

    @Override
    public String toString() {
        return "Request{method=" + method + ", url=" + url + '}';
    }

    /**
     * Builds a request; the URL is parsed only when the call runs.
     */
    public static final class RequestBuilder {

        public String url;
        /**
         * GET unless method is called; method also sets the body, which may be null.
         */
        public String method = "GET";
        public RequestBody body;
        public final Headers.Builder headers = new Headers.Builder();

        public RequestBuilder url(String url) {
            this.url = url;
            return this;
        }

        public RequestBuilder method(String method, RequestBody body) {
            this.method = method;
            this.body = body;
            return this;
        }

        public HttpRequest build() {
            return new HttpRequest(this);
        }
    }
}
