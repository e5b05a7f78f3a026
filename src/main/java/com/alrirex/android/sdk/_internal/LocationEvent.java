package com.alrirex.android.sdk._internal;

import android.location.Location;

/**
 * One fix from the platform's location providers.
 */
public final class LocationEvent extends Location {

    public LocationEvent(Location location) {
        super(location);
    }
}
