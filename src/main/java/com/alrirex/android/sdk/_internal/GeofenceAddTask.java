/*
 * Converts each geofence of a request into the native geofence type and registers it with the
 * core's native SDK, one call per geofence, on whatever thread runs the task. Each entry is marked
 * as not a POI and carries its id, its name and the string form of its payload. It is flagged
 * dynamic unless it is a cloud geofence.
 */
package com.alrirex.android.sdk._internal;

import com.alrirex.android.sdk.IAGeofence;
import com.alrirex.android.sdk.IAGeofenceRequest;
import com.alrirex.android.sdk._internal.nativesdk.CoordinateList;
import com.alrirex.android.sdk._internal.nativesdk.Geofence;
import com.alrirex.android.sdk._internal.nativesdk.Sdk;
import com.alrirex.android.sdk._internal.nativesdk.Wgs84;

public final class GeofenceAddTask implements Runnable {

    public final IACore owner;

    public final IAGeofenceRequest request;

    public GeofenceAddTask(IACore owner, IAGeofenceRequest request) {
        this.owner = owner;
        this.request = request;
    }

    @Override public void run() {
        for (IAGeofence g : request.getGeofences()) {
            Sdk sdk = owner.sdk;
            Geofence geofence = new Geofence();
            geofence.setPoi(false);
            geofence.setId(g.getId());
            geofence.setName(g.getName());
            geofence.setPayload(g.getPayload().toString());

            Integer gFloor = g.getFloor();
            // The floor is set only when present; with a null floor, setFloorNumber is never
            // called.
            if (gFloor != null) {
                Geofence.OptionalInt optional = new Geofence.OptionalInt();
                optional.setHasValue(true);
                optional.setValue(gFloor);
                geofence.setFloorNumber(optional);
            }

            CoordinateList coordinates = new CoordinateList();
            Wgs84 firstCoord = null;
            // Each edge is read as latitude at index 0 and longitude at index 1. For example,
            // three corners give four coordinates because the first is appended again; with no
            // edges the list stays empty.
            for (double[] point : g.getEdges()) {
                Wgs84 wgs84 = new Wgs84();
                wgs84.setLat(point[0]);
                wgs84.setLon(point[1]);
                if (firstCoord == null) {
                    firstCoord = wgs84;
                }
                coordinates.add(wgs84);
            }
            // Close the polygon by repeating the first point.
            if (firstCoord != null) {
                coordinates.add(firstCoord);
            }
            geofence.setEdges(coordinates);
            geofence.setIsDynamic(!g.isCloudGeofence());

            sdk.addDynamicGeofence(geofence);
        }
    }
}
