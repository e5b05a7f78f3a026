package com.alrirex.android.sdk._internal;

/**
 * An HTTP response: status, headers and a body that must be closed.
 */
public final class HttpResponse {

    public final HttpRequest request;
    public final int code;
    public final String message;
    public final Headers headers;
    public final HttpResponseBody body;

    public HttpResponse(Builder builder) {
        this.request = builder.request;
        this.code = builder.code;
        this.message = builder.message;
        this.headers = builder.headers;
        this.body = builder.body;
    }

    @Override
    public String toString() {
        return "Response{code=" + code + ", message=" + message + ", request=" + request + '}';
    }

    /**
     * Collects the parts of a response as the codec reads them.
     */
    public static final class Builder {

        public HttpRequest request;
        public int code = -1;
        public String message;
        public Headers headers;
        public HttpResponseBody body;

        public HttpResponse build() {
            return new HttpResponse(this);
        }
    }
}
