package com.alrirex.android.sdk._internal;

import javax.net.ssl.SSLSocketFactory;

/**
 * The origin that a call's connections go to: host, port and, for https, the TLS socket factory.
 * It is also the lock under which an allocator's codec is set.
 */
public final class ConnectionPool {

    public final String host;
    public final int port;
    /** Null for plain http. */
    public final SSLSocketFactory sslSocketFactory;

    public ConnectionPool(String host, int port, SSLSocketFactory sslSocketFactory) {
        this.host = host;
        this.port = port;
        this.sslSocketFactory = sslSocketFactory;
    }

    @Override
    public String toString() {
        return "Address{" + host + ":" + port + (sslSocketFactory != null ? ", tls" : "") + '}';
    }
}
