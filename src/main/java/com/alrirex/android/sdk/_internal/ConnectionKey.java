package com.alrirex.android.sdk._internal;

/**
 * The token that every {@link ConnectionBridge} operation takes.
 */
public final class ConnectionKey {
}
