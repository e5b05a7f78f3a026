/*
 * Describes one route to a server: a ConnectionPool held as the address, the proxy to go through,
 * and the socket address to connect to. Two routes are equal and hash alike only when all three
 * parts are equal, so routes can be used as keys in sets or maps.
 */
package com.alrirex.android.sdk._internal;

import java.net.InetSocketAddress;
import java.net.Proxy;

import javax.annotation.Nullable;

public final class ConnectionRoute {

    public final ConnectionPool address;
    public final Proxy proxy;
    public final InetSocketAddress socketAddress;

    /**
     * A null address or socket address throws NullPointerException right away, before any field is
     * set.
     */
    public ConnectionRoute(ConnectionPool address, Proxy proxy, InetSocketAddress socketAddress) {
        if (address == null) {
            throw new NullPointerException("address == null");
        } else if (socketAddress == null) {
            throw new NullPointerException("inetSocketAddress == null");
        } else {
            this.address = address;
            this.proxy = proxy;
            this.socketAddress = socketAddress;
        }
    }


    /**
     * Needs a non-null proxy; a direct or SOCKS proxy, or an address without an SSL socket
     * factory, gives false.
     */
    public boolean isHttpProxy() {
        return address.sslSocketFactory != null && proxy.type() == Proxy.Type.HTTP;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (!(other instanceof ConnectionRoute)) return false;
        ConnectionRoute that = (ConnectionRoute) other;
        return that.address.equals(address)
                && that.proxy.equals(proxy)
                && that.socketAddress.equals(socketAddress);
    }

    @Override
    public int hashCode() {
        // Combines the same three fields that equals compares, with the usual 17 and 31 factors,
        // so equal routes always hash the same.
        int result = 17;
        result = 31 * result + address.hashCode();
        result = 31 * result + proxy.hashCode();
        result = 31 * result + socketAddress.hashCode();
        return result;
    }

    @Override
    public String toString() {
        // Prints only the socket address; the address and the proxy are left out.
        return "Route{" + socketAddress + "}";
    }
}
