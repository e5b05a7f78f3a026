/*
 * The operations IALocationManager forwards. The manager builds a java.lang.reflect.Proxy of this
 * interface whose handler is a ProxyDispatcher holding its IACore, so every call here goes through
 * that handler. Each method matches one public manager method, and destroy maps to shutdown.
 */
package com.alrirex.android.sdk._internal;

import android.app.PendingIntent;

import com.alrirex.android.sdk.IAGeofenceRequest;
import com.alrirex.android.sdk.IALocationListener;
import com.alrirex.android.sdk.IALocationRequest;
import com.alrirex.android.sdk.IAOrientationListener;
import com.alrirex.android.sdk.IAWayfindingListener;
import com.alrirex.android.sdk.resources.IALatLngFloorCompatible;

import java.util.ArrayList;

/**
 * The manager's calls, proxied through {@link ProxyDispatcher} onto the core's thread.
 */
public interface CoreCalls {

    void requestLocationUpdates(IALocationRequest request, IALocationListener listener);

    void removeLocationUpdates(IALocationListener listener);

    void registerOrientationListener(IAOrientationListener listener);

    void unregisterOrientationListener(IAOrientationListener listener);

    void addGeofences(IAGeofenceRequest request, PendingIntent intent);

    /**
     * Takes an ArrayList; the manager copies the caller's List into a new one before passing it.
     */
    void removeGeofenceUpdates(ArrayList<String> ids);

    void requestWayfindingUpdates(IALatLngFloorCompatible to, IAWayfindingListener listener);

    void requestWayfindingUpdates(IALatLngFloorCompatible to, PendingIntent intent);

    void removeWayfindingUpdates();

    /**
     * Called by IALocationManager.destroy.
     */
    void shutdown();
}
