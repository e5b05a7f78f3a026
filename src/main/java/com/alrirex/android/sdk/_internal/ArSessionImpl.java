/*
 * The AR session a manager hands out, built over the engine's ArSession. The constructor creates
 * the engine session and registers it as the core's current arSession. Camera poses and planes are
 * copied on the caller's thread and then handed to core.sdk on the core's thread. Geo/AR
 * conversions and POI creation call the session directly on the caller's thread. Wayfinding state
 * lives in one controller guarded by this object's lock, and destroy unregisters the session and
 * deletes it.
 */
package com.alrirex.android.sdk._internal;

import com.alrirex.android.sdk.IAARObject;
import com.alrirex.android.sdk.IAARSession;
import com.alrirex.android.sdk.IALocation;
import com.alrirex.android.sdk.IALocationManager;
import com.alrirex.android.sdk._internal.nativesdk.ArPlane;
import com.alrirex.android.sdk._internal.nativesdk.ArPlaneList;
import com.alrirex.android.sdk._internal.nativesdk.ArSession;
import com.alrirex.android.sdk._internal.nativesdk.FloatArray16;
import com.alrirex.android.sdk._internal.nativesdk.Location;
import com.alrirex.android.sdk._internal.nativesdk.Wgs84;
import com.alrirex.android.sdk.resources.IALatLngFloorCompatible;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The AR session an app gets from {@link IALocationManager#requestArUpdates()}, over the
 * engine's {@link ArSession}.
 */
public final class ArSessionImpl implements IAARSession {

    public final IACore core;
    public final IALocationManager manager;
    public final ArSession session;
    public final ArPlaneList planes = new ArPlaneList();
    /**
     * Null when no wayfinding runs; replaced by startWayfinding, cleared by stopWayfinding, and
     * read only under the lock.
     */
    public ArWayfindingController controller;

    public ArSessionImpl(IACore core, IALocationManager manager) {
        this.core = core;
        this.manager = manager;
        this.session = ArSession.create();
        // A later ArSessionImpl on the same core overwrites this, which is why destroy clears it
        // only while it still points to this session.
        core.arSession = session;
    }

    /**
     * Copies the first 16 values; an array shorter than 16 throws ArrayIndexOutOfBoundsException.
     */
    private static FloatArray16 toMatrix(float[] values) {
        FloatArray16 matrix = new FloatArray16();
        for (int i = 0; i < 16; i++) {
            matrix.set(i, values[i]);
        }
        return matrix;
    }

    // The engine is reached on the core's thread only; once the core is closed, these do nothing.

    @Override
    public void setPoseMatrix(float[] newPoseMatrix) {
        // Cloned so that changes the caller makes to its array after this call cannot reach the
        // task run later.
        final float[] values = newPoseMatrix.clone();
        core.dispatch(new Runnable() {
            @Override public void run() {
                core.sdk.setArCameraMatrix(toMatrix(values));
            }
        }, true);
    }

    @Override
    public void setCameraToWorldMatrix(float[] newCameraToWorld) {
        final float[] values = newCameraToWorld.clone();
        core.dispatch(new Runnable() {
            @Override public void run() {
                core.sdk.logArCameraToWorldMatrix(toMatrix(values));
            }
        }, true);
    }

    /** The planes list is touched only on the core's thread. */
    @Override
    public void addArPlane(float[] centerAr, final float radius, float orientation) {
        // The centre is read now, on the caller's thread; radius is used as both the X and the Z
        // extent.
        final float x = centerAr[0];
        final float y = centerAr[1];
        final float z = centerAr[2];
        core.dispatch(new Runnable() {
            @Override public void run() {
                ArPlane plane = new ArPlane();
                plane.setCenterX(x);
                plane.setCenterY(y);
                plane.setCenterZ(z);
                plane.setExtentX(radius);
                plane.setExtentZ(radius);
                // Planes accumulate and the whole list is sent each time, so three calls send 1,
                // then 2, then 3 planes.
                planes.add(plane);
                core.sdk.setArPlanes(planes);
            }
        }, true);
    }

    @Override
    public boolean geoToAr(double latitude, double longitude, int floor, double altitude,
                           double heading, float[] outPosition) {
        FloatArray16 model = new FloatArray16();
        // Entries 12, 13 and 14 are the translation of a column-major 4x4 matrix. They are written
        // even when the engine returns false.
        boolean ok = session.geoToAr(IACore.toWgs84(latitude, longitude), floor, heading, altitude, model);
        outPosition[0] = model.get(12);
        outPosition[1] = model.get(13);
        outPosition[2] = model.get(14);
        return ok;
    }

    @Override
    public boolean geoToAr(double latitude, double longitude, int floor, float[] outPosition) {
        // Altitude and heading default to 0.
        return geoToAr(latitude, longitude, floor, 0, 0, outPosition);
    }

    @Override
    public boolean geoToAr(IALocation location, float[] outPosition) {
        // The location's bearing is passed as the heading.
        return geoToAr(location.getLatitude(), location.getLongitude(), location.getFloorLevel(),
                location.getAltitude(), location.getBearing(), outPosition);
    }

    @Override
    public IALocation arToGeo(float[] position) {
        return arToGeo(position[0], position[1], position[2]);
    }

    @Override
    public IALocation arToGeo(float x, float y, float z) {
        Location location = new Location();
        // Null when the engine cannot map the AR point to a location.
        if (!session.arToGeo(x, y, z, location)) {
            return null;
        }
        Wgs84 coords = location.getCoordinate();
        // The AR z value becomes the altitude, and the time is the current clock rather than
        // anything from the engine.
        return new IALocation(coords.getLat(), coords.getLon(), location.getFloor(),
                location.getAccuracy(), location.getBearing(), z, System.currentTimeMillis());
    }

    @Override
    public boolean converged() {
        return session.converged();
    }

    @Override
    public IAARObject createArPOI(double latitude, double longitude, int floor, double altitude,
                                  double bearingRelativeToNorth) {
        return new NativeWrapperHolder.ArObjectWrapper(session.createArPOI(
                IACore.toWgs84(latitude, longitude), floor, bearingRelativeToNorth, altitude));
    }

    @Override
    public IAARObject createArPOI(double latitude, double longitude, int floor) {
        return new NativeWrapperHolder.ArObjectWrapper(
                session.createArPOI(IACore.toWgs84(latitude, longitude), floor));
    }

    @Override
    public IAARObject createArPOI(IALocation location) {
        return createArPOI(location.getLatitude(), location.getLongitude(),
                location.getFloorLevel(), location.getAltitude(), location.getBearing());
    }

    /**
     * Any previous controller is stopped first, so at most one wayfinding target is active.
     */
    @Override
    public synchronized void startWayfinding(IALatLngFloorCompatible target) {
        stopWayfinding();
        controller = new ArWayfindingController(session, manager, target);
    }

    @Override
    public synchronized void stopWayfinding() {
        if (controller != null) {
            manager.removeWayfindingUpdates();
            // The controller's manager reference is cleared, so that controller no longer reaches
            // the manager.
            controller.locationManager = null;
            controller = null;
        }
    }

    @Override
    public synchronized IAARObject getWayfindingTarget() {
        return controller == null ? null : controller.target;
    }

    @Override
    public synchronized IAARObject getWayfindingCompassArrow() {
        return controller == null ? null : controller.arrow;
    }

    @Override
    public synchronized List<IAARObject> getWayfindingTurnArrows() {
        // A copy is returned, so callers cannot change the controller's waypoint list.
        return controller == null ? Collections.<IAARObject>emptyList()
                : new ArrayList<IAARObject>(controller.waypoints);
    }

    @Override
    public void destroy() {
        stopWayfinding();
        // Cleared only while it is still this session, so a newer session stays registered.
        if (core.arSession == session) {
            core.arSession = null;
        }
        // The core's thread may be handing the session transforms: it deletes the session after.
        Runnable delete = new Runnable() {
            @Override public void run() {
                session.delete();
            }
        };
        // When dispatch returns false the delete runs on the calling thread, so the session is
        // deleted either way.
        if (!core.dispatch(delete, true)) {
            delete.run();
        }
    }
}
