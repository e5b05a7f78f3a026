/*
 * Declares abstract connection-management operations: releasing, finding and health-checking
 * pooled connections, opening sockets and adding headers. They are reached through the static
 * instance field, which must hold an implementation before any call is made through it.
 */
package com.alrirex.android.sdk._internal;

import java.net.Socket;

/**
 * Access to internal connection management.
 */
public abstract class ConnectionBridge {

    /**
     * The installed bridge.
     */
    public static ConnectionBridge instance;

    public abstract void releaseConnection(
        ConnectionKey key,
        RealConnection connection);

    public abstract RealConnection findConnection(
        ConnectionKey key,
        ConnectionPool pool,
        StreamAllocator allocator,
        ConnectionRoute route);

    public abstract Socket openSocket(
        ConnectionKey key,
        ConnectionPool pool,
        StreamAllocator allocator);

    public abstract boolean isConnectionHealthy(ConnectionKey key, RealConnection realConnection);

    public abstract void addHeader(Headers.Builder headers, String name, String value);

}
