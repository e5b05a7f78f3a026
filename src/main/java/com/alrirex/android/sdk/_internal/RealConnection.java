package com.alrirex.android.sdk._internal;

import java.io.IOException;
import java.net.Socket;

import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSocket;

/**
 * One socket to a route, wrapped in TLS when the route's address has an SSL socket factory.
 */
public final class RealConnection {

    public final ConnectionRoute route;
    public Socket socket;
    /** Exchanges completed on this connection. */
    public int successCount;
    /** Set once the connection must not carry another exchange. */
    public boolean noNewStreams;

    public RealConnection(ConnectionRoute route) {
        this.route = route;
    }

    public void connect(int connectTimeout, int readTimeout) throws IOException {
        Socket raw = new Socket(route.proxy);
        try {
            raw.connect(route.socketAddress, connectTimeout);
            raw.setSoTimeout(readTimeout);
            ConnectionPool address = route.address;
            if (address.sslSocketFactory == null) {
                socket = raw;
                return;
            }
            SSLSocket tls = (SSLSocket) address.sslSocketFactory.createSocket(raw, address.host, address.port, true);
            SSLParameters parameters = tls.getSSLParameters();
            // Checks that the certificate names the host.
            parameters.setEndpointIdentificationAlgorithm("HTTPS");
            tls.setSSLParameters(parameters);
            tls.startHandshake();
            socket = tls;
        } catch (IOException | RuntimeException e) {
            Util.closeQuietly(raw);
            throw e;
        }
    }

    public boolean isMultiplexed() {
        return false;
    }

    /**
     * True while the socket is open in both directions.
     */
    public boolean isHealthy(boolean doExtensiveChecks) {
        return !noNewStreams && !socket.isClosed() && !socket.isInputShutdown() && !socket.isOutputShutdown();
    }

    public HttpCodec newCodec(HttpClient client, Interceptor.Chain chain, StreamAllocator streamAllocator)
        throws IOException {
        return new Http1Codec(this, socket);
    }

    @Override
    public String toString() {
        return "Connection{" + route + '}';
    }
}
