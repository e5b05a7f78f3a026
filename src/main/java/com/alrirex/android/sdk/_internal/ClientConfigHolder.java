package com.alrirex.android.sdk._internal;

import java.io.IOException;

/**
 * Holds the event listener that a client gives to each of its calls.
 */
public final class ClientConfigHolder {

    public final EventListener listener;

    public ClientConfigHolder(EventListener listener) {
        this.listener = listener;
    }

    /**
     * Told when a call starts and how it ends; does nothing unless overridden.
     */
    public static class EventListener {

        public void callStart(RealCall call) {
        }

        public void callEnd(RealCall call) {
        }

        public void callFailed(RealCall call, IOException error) {
        }
    }
}
