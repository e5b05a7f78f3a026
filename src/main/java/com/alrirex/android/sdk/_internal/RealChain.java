/*
 * Models the interceptor chain as a series of immutable links. Each proceed builds the next link
 * with the index one higher and hands it to the current interceptor, which may pass a different
 * request, allocator, codec or connection further down. Once the index passes the last
 * interceptor, exchange runs the request on the codec it was given. Timeouts are copied unchanged
 * from link to link.
 */
package com.alrirex.android.sdk._internal;

import java.io.IOException;
import java.util.List;

/**
 * Runs the interceptors in turn; after the last one, exchanges the request through the codec that
 * was handed down.
 */
public final class RealChain implements Interceptor.Chain {

    public final List<Interceptor> interceptors;
    /** The interceptor that the next {@link #proceed} runs. */
    public final int index;
    public final HttpRequest request;
    public final StreamAllocator streamAllocator;
    public final HttpCodec codec;
    public final RealConnection connection;
    /** Timeouts in milliseconds. */
    public final int connectTimeout;
    public final int readTimeout;
    public final int writeTimeout;

    public RealChain(List<Interceptor> interceptors, int index, HttpRequest request,
        StreamAllocator streamAllocator, HttpCodec codec, RealConnection connection,
        int connectTimeout, int readTimeout, int writeTimeout) {
        this.interceptors = interceptors;
        this.index = index;
        this.request = request;
        this.streamAllocator = streamAllocator;
        this.codec = codec;
        this.connection = connection;
        this.connectTimeout = connectTimeout;
        this.readTimeout = readTimeout;
        this.writeTimeout = writeTimeout;
    }

    @Override
    public HttpRequest request() {
        return request;
    }

    public HttpResponse proceed(HttpRequest request, StreamAllocator streamAllocator, HttpCodec codec,
        RealConnection connection) throws IOException {
        // Example with one interceptor: index 0 runs it with a link at index 1. When that link's
        // proceed is called, 1 is not below 1, so the exchange runs.
        if (index < interceptors.size()) {
            RealChain next = new RealChain(interceptors, index + 1, request, streamAllocator, codec, connection,
                connectTimeout, readTimeout, writeTimeout);
            return interceptors.get(index).intercept(next);
        }
        return exchange(request, codec, connection);
    }

    /**
     * Writes the request, reads the response headers (skipping 1xx ones) and opens the body. On
     * failure the connection is closed.
     */
    private static HttpResponse exchange(HttpRequest request, HttpCodec codec, RealConnection connection)
        throws IOException {
        try {
            codec.writeRequestHeaders(request);
            if (request.body != null) {
                OutputSink sink = codec.createRequestBody(request, request.body.contentLength());
                sink.write(request.body.content);
                sink.close();
            }
            codec.finishRequest();
            HttpResponse.Builder builder = codec.readResponseHeaders(false);
            // Interim 1xx responses are read and discarded: code 100 gives 100/100 == 1 and loops
            // again, while 200 gives 2 and stops.
            while (builder.code / 100 == 1) {
                builder = codec.readResponseHeaders(false);
            }
            builder.request = request;
            // The first build gives the codec the headers it needs to open the body. The builder
            // is then built again with the body attached.
            builder.body = codec.openResponseBody(builder.build());
            // The count goes up only after the body is open, which makes a non-null connection
            // necessary here.
            connection.successCount++;
            return builder.build();
        } catch (IOException | RuntimeException e) {
            codec.cancel();
            throw e;
        }
    }
}
