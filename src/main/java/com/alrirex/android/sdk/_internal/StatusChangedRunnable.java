/*
 * Runnable that delivers one status change with its extras bundle to the wrapped status listener's
 * callback when run, always passing the same fixed provider name string.
 */
package com.alrirex.android.sdk._internal;

import android.os.Bundle;

/**
 * Status change notification runnable.
 */
public class StatusChangedRunnable implements Runnable {

    public final ListenerWrappers.StatusListener listener;
    public final int status;
    public final Bundle extras;

    public StatusChangedRunnable(final ListenerWrappers.StatusListener listener, final int status, final Bundle extras) {
        this.listener = listener;
        this.status = status;
        this.extras = extras;
    }

    @Override
    public void run() {
        listener.callback.onStatusChanged("ExamplePositioning", status, extras);
    }
}
