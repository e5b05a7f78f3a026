/*
 * Removes from the core's native SDK each dynamic geofence whose id is in ids; every element must
 * be a String for the cast to succeed.
 */
package com.alrirex.android.sdk._internal;

import java.util.ArrayList;

public final class GeofenceRemoveTask implements Runnable {

    public final IACore owner;

    public final ArrayList ids;

    public GeofenceRemoveTask(IACore owner, ArrayList ids) {
        this.owner = owner;
        this.ids = ids;
    }

    @Override public void run() {
        for (Object obj : ids) {
            owner.sdk.removeDynamicGeofence((String) obj);
        }
    }
}
