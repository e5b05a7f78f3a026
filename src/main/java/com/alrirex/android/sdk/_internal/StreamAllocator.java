package com.alrirex.android.sdk._internal;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;

/**
 * Finds the connection for one call and keeps it together with the codec that uses it.
 */
public final class StreamAllocator {

    public final ConnectionPool connectionPool;
    public RealConnection connection;
    public HttpCodec codec;

    public StreamAllocator(ConnectionPool connectionPool) {
        this.connectionPool = connectionPool;
    }

    /**
     * Returns the current connection if it may still be used; otherwise connects to the host's
     * addresses in turn (only the first one unless {@code retryOnConnectionFailure}).
     */
    public RealConnection findConnection(int connectTimeout, int readTimeout, int writeTimeout,
        int pingIntervalMillis, boolean retryOnConnectionFailure) throws IOException {
        synchronized (this) {
            if (connection != null && !connection.noNewStreams) {
                return connection;
            }
        }
        IOException failure = null;
        for (InetAddress address : InetAddress.getAllByName(connectionPool.host)) {
            ConnectionRoute route = new ConnectionRoute(connectionPool, Proxy.NO_PROXY, new InetSocketAddress(address, connectionPool.port));
            RealConnection candidate = new RealConnection(route);
            try {
                candidate.connect(connectTimeout, readTimeout);
            } catch (IOException e) {
                if (failure == null) {
                    failure = e;
                } else {
                    failure.addSuppressed(e);
                }
                if (!retryOnConnectionFailure) {
                    break;
                }
                continue;
            }
            synchronized (this) {
                connection = candidate;
            }
            return candidate;
        }
        throw failure;
    }

    /**
     * Stops the current connection from carrying more exchanges and closes it.
     */
    public void noNewStreams() {
        RealConnection released;
        synchronized (this) {
            released = connection;
            connection = null;
        }
        if (released != null) {
            released.noNewStreams = true;
            Util.closeQuietly(released.socket);
        }
    }
}
