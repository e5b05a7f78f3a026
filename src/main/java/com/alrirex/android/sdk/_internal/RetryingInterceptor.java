/*
 * Obtains a usable connection for a request and attaches a new codec to the stream allocator
 * before passing the request on down the chain. It takes connections from the allocator in a loop
 * and skips the health check for fresh, non-multiplexed ones. Unhealthy connections are marked
 * with noNewStreams and the loop tries again until one passes. Failures while finding or preparing
 * a connection are rethrown as RouteException.
 */
package com.alrirex.android.sdk._internal;

import java.io.IOException;

public final class RetryingInterceptor implements Interceptor {

    public final HttpClient client;

    public RetryingInterceptor(HttpClient client) {
        this.client = client;
    }

    @Override
    public HttpResponse intercept(Chain chain) throws IOException {
        RealChain realChain = (RealChain) chain;
        HttpRequest request = realChain.request;
        StreamAllocator streamAllocator = realChain.streamAllocator;
        // Only GET requests get the lighter health check; for example, a POST that reuses a pooled
        // connection runs the extensive check.
        boolean doExtensiveHealthChecks = !request.method.equals("GET");

        int connectTimeout = realChain.connectTimeout;
        int readTimeout = realChain.readTimeout;
        int writeTimeout = realChain.writeTimeout;
        int pingIntervalMillis = 0;
        boolean retryOnConnectionFailure = client.retryOnConnectionFailure;

        HttpCodec codec;
        try {
            while (true) {
                RealConnection connection = streamAllocator.findConnection(connectTimeout, readTimeout, writeTimeout,
                    pingIntervalMillis, retryOnConnectionFailure);

                healthy: {
                    // If this is a brand new connection, we can skip the extensive health checks.
                    synchronized (streamAllocator.connectionPool) {
                        if (connection.successCount == 0 && !connection.isMultiplexed()) {
                            break healthy;
                        }
                    }
                    if (!connection.isHealthy(doExtensiveHealthChecks)) {
                        // Unhealthy: allow no new streams on it and look again.
                        streamAllocator.noNewStreams();
                        continue;
                    }
                }
                codec = connection.newCodec(client, chain, streamAllocator);
                synchronized (streamAllocator.connectionPool) {
                    // The codec is published under the pool lock, the same lock used for the
                    // freshness check.
                    streamAllocator.codec = codec;
                    break;
                }
            }
        } catch (IOException e) {
            throw new RouteException(e);
        }

        RealConnection connection;
        // The connection passed on is read from the allocator under the allocator's own lock, not
        // taken from the loop's local variable.
        synchronized (streamAllocator) {
            connection = streamAllocator.connection;
        }
        return realChain.proceed(request, streamAllocator, codec, connection);
    }
}
