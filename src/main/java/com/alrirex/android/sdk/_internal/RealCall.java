/*
 * Runs one HTTP request on the calling thread. It checks the URL scheme, builds a new connection
 * pool and stream allocator for the URL's host and port, then sends the request through a chain
 * whose only interceptor is a RetryingInterceptor. The event listener gets callStart, followed by
 * callEnd on success or callFailed on an IOException; other exceptions skip both end events.
 */
package com.alrirex.android.sdk._internal;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Collections;

import javax.net.ssl.SSLSocketFactory;

/**
 * One request run through the client's interceptor chain on the calling thread.
 */
public final class RealCall {

    public final HttpClient client;
    public final HttpRequest request;
    public final boolean forWebSocket;
    public ClientConfigHolder.EventListener eventListener;

    public RealCall(HttpClient client, HttpRequest request, boolean forWebSocket) {
        this.client = client;
        this.request = request;
        this.forWebSocket = forWebSocket;
        // The listener is read once at construction, so later changes to the factory's listener do
        // not reach this call.
        this.eventListener = client.eventListenerFactory.listener;
    }

    /**
     * Connects to the request's http or https URL, sends the request and returns the response
     * once its headers are read. The caller closes {@code response.body.source()}.
     */
    public HttpResponse execute() throws IOException {
        eventListener.callStart(this);
        try {
            URL url = new URL(request.url);
            boolean https = "https".equals(url.getProtocol());
            if (!https && !"http".equals(url.getProtocol())) {
                throw new MalformedURLException("Expected http or https URL: " + request.url);
            }
            // When the URL gives no port, the scheme's default is used: 443 for https and 80 for
            // http.
            int port = url.getPort() != -1 ? url.getPort() : url.getDefaultPort();
            // Only https gets the platform's default SSL socket factory. A null factory makes the
            // connection use a plain socket.
            SSLSocketFactory sslSocketFactory = https ? (SSLSocketFactory) SSLSocketFactory.getDefault() : null;
            StreamAllocator streamAllocator = new StreamAllocator(new ConnectionPool(url.getHost(), port, sslSocketFactory));
            // The chain starts at index 0 with no codec and no connection, so the retrying
            // interceptor has to supply both before the chain reaches the exchange.
            RealChain chain = new RealChain(Collections.<Interceptor>singletonList(new RetryingInterceptor(client)), 0,
                request, streamAllocator, null, null, client.connectTimeout, client.readTimeout, client.writeTimeout);
            HttpResponse response = chain.proceed(request, streamAllocator, null, null);
            eventListener.callEnd(this);
            return response;
        } catch (IOException e) {
            eventListener.callFailed(this, e);
            throw e;
        }
    }
}
