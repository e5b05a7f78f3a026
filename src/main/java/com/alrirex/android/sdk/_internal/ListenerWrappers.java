/*
 * Pairs each app callback with an Android Handler, so that location and heading updates reach the
 * app on the handler's thread instead of the thread that produced them. Each delivery method posts
 * a Runnable that holds its arguments and returns at once, so the callback runs some time after
 * the method returns.
 */
package com.alrirex.android.sdk._internal;

import android.os.Handler;

import com.alrirex.android.sdk.IALocation;
import com.alrirex.android.sdk.IALocationListener;
import com.alrirex.android.sdk.IAOrientationListener;

/**
 * The app's listeners, each with the handler that it is called on.
 */
public final class ListenerWrappers {

    private ListenerWrappers() {
    }

    public static final class StatusListener {

        public final IALocationListener callback;
        public final Handler handler;

        public StatusListener(IALocationListener callback, Handler handler) {
            this.callback = callback;
            this.handler = handler;
        }

        /**
         * Posting instead of calling keeps app code off the producer's thread. If the handler's
         * looper has already quit, the post fails and this update is dropped without an error.
         */
        public void onLocation(final IALocation location) {
            handler.post(new Runnable() {
                @Override public void run() {
                    callback.onLocationChanged(location);
                }
            });
        }
    }

    public static final class OrientationListener {

        public final IAOrientationListener callback;
        public final Handler handler;

        public OrientationListener(IAOrientationListener callback, Handler handler) {
            this.callback = callback;
            this.handler = handler;
        }

        /** Hands one heading sample on to the app. */
        public void addSample(final long timestamp, final double heading) {
            handler.post(new Runnable() {
                @Override public void run() {
                    callback.onHeadingChanged(timestamp, heading);
                }
            });
        }
    }
}
