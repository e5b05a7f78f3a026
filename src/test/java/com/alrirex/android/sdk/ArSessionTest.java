/*
 * Robolectric tests of the AR session: pose convergence and geo-to-AR mapping, an origin that
 * follows the user, wayfinding objects, and the node and edge indexes the controller passes to the
 * engine. Each test starts the SDK through SdkTestSupport and destroys the manager afterwards.
 * Helpers turn metres north or east of a fixed point into degrees on a spherical Earth, and
 * assertAt reads an object's east, north and up offsets from its model matrix.
 */
package com.alrirex.android.sdk;

import static com.alrirex.android.sdk.SdkTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.alrirex.android.sdk._internal.ArSessionImpl;
import com.alrirex.android.sdk._internal.ArWayfindingController;
import com.alrirex.android.sdk._internal.IACore;
import com.alrirex.android.sdk._internal.nativesdk.ArWayfindingSession;
import com.alrirex.android.sdk._internal.nativesdk.Route;
import com.alrirex.android.sdk.resources.IALatLngFloor;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ArSessionTest {

    /**
     * Reference point where the tests place the user, so AR positions are metre offsets from it.
     */
    private static final double LAT = 60.1699;
    private static final double LON = 24.9384;
    /**
     * A 4x4 identity matrix, used as the pose and camera matrix.
     */
    private static final float[] IDENTITY = {1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1};

    private SdkTestSupport sdk;
    private IALocationManager manager;

    @Before
    public void setUp() throws Exception {
        sdk = new SdkTestSupport();
        manager = sdk.start(false);
    }

    @After
    public void tearDown() {
        manager.destroy();
        sdk.stop();
    }

    /**
     * Metres to degrees of latitude with an Earth radius of 6371000 m: 10 m gives about 8.99e-5
     * degrees, added to LAT.
     */
    private static double north(double metres) {
        return LAT + Math.toDegrees(metres / 6371000.0);
    }

    /**
     * Divides by the radius of the circle of latitude at LAT, which is cos(60.17°) ≈ 0.497 of the
     * full radius. So 20 m east is about 3.62e-4 degrees, roughly twice what 20 m north would be.
     */
    private static double east(double metres) {
        return LON + Math.toDegrees(metres / (6371000.0 * Math.cos(Math.toRadians(LAT))));
    }

    private static void assertAt(IAARObject object, double east, double north, double up) {
        float[] matrix = new float[16];
        assertTrue(object.getModelMatrix(matrix));
        // Indexes 12 to 14 are the translation entries of a column-major 4x4 matrix; the tests
        // read them as metres east, north and up.
        assertEquals(east, matrix[12], 0.01);
        assertEquals(north, matrix[13], 0.01);
        assertEquals(up, matrix[14], 0.01);
    }

    /** A session whose engine has output AR transforms around the location (LAT, LON). */
    private IAARSession located() {
        // Returns only after converged(), so callers can map points at once.
        sdk.setLocation(LAT, LON, 0f);
        IAARSession session = manager.requestArUpdates();
        session.setPoseMatrix(IDENTITY);
        await(session::converged);
        return session;
    }

    @Test
    public void poseConvergesAndPointsMapBothWays() {
        // Requested and posed right after create(), before the core has built the engine.
        manager.destroy();
        manager = IALocationManager.create(sdk.app, sdk.extras(false));
        IACore core = manager.core;
        ArSessionImpl session = (ArSessionImpl) manager.requestArUpdates();
        session.setPoseMatrix(IDENTITY);
        // The core being ready is not enough: with no location yet, converged() stays false and
        // geoToAr reports failure.
        await(() -> core.ready);
        assertFalse(session.converged());
        assertFalse(session.geoToAr(LAT, LON, 0, new float[3]));
        sdk.setLocation(LAT, LON, 0f);
        await(session::converged);

        float[] position = new float[3];
        // A point 10 m north maps to x = 0 and y = 10, so AR x points east and y points north of
        // the origin.
        assertTrue(session.geoToAr(north(10), LON, 0, position));
        assertEquals(0, position[0], 0.01);
        assertEquals(10, position[1], 0.01);
        // arToGeo inverts geoToAr to within 1e-7 degrees, about 1 cm of latitude.
        IALocation back = session.arToGeo(position);
        assertEquals(north(10), back.getLatitude(), 1e-7);
        assertEquals(LON, back.getLongitude(), 1e-7);

        // Altitude 1.5 m, facing east: the altitude, not the bearing, lifts the POI.
        IAARObject poi = session.createArPOI(LAT, east(20), 0, 1.5, 90);
        assertAt(poi, 20, 0, 1.5);
        // The origin follows the user, and the POI moves with it.
        sdk.setLocation(LAT, east(20), 0f);
        // Polls until the user's new point maps to x ≈ 0, which shows the origin has moved.
        await(() -> session.geoToAr(LAT, east(20), 0, position) && Math.abs(position[0]) < 0.01);
        // The POI keeps its geographic point, so its AR offset drops from 20 m east to 0 while its
        // height stays 1.5 m.
        assertAt(poi, 0, 0, 1.5);

        session.addArPlane(new float[3], 1f, 0f);
        // Waits until the plane is stored, so the count checked after destroy() starts from one.
        await(() -> session.planes.size() == 1);
        // After destroy(), the session's calls reach no engine and throw nothing.
        manager.destroy();
        await(() -> !core.thread.isAlive());
        session.setPoseMatrix(IDENTITY);
        session.setCameraToWorldMatrix(IDENTITY);
        session.addArPlane(new float[3], 1f, 0f);
        // The plane added after destroy() is not stored.
        assertEquals(1, session.planes.size());
    }

    @Test
    public void wayfindingGivesTargetAndArrowsUntilStopped() {
        IAARSession session = located();
        session.startWayfinding(new IALatLngFloor(north(30), LON, 0));
        // Turn arrows are the last objects the test waits for; once they exist, the target and
        // compass arrow are read.
        await(() -> !session.getWayfindingTurnArrows().isEmpty());

        // The target sits 30 m north at zero height, and the compass arrow sits at the origin.
        assertAt(session.getWayfindingTarget(), 0, 30, 0);
        assertAt(session.getWayfindingCompassArrow(), 0, 0, 0);
        List<IAARObject> turns = session.getWayfindingTurnArrows();
        assertAt(turns.get(turns.size() - 1), 0, 30, 0);
        // A wrapper read from the route again and released leaves the route's waypoint in place.
        ((ArSessionImpl) session).controller.route.get(turns.size() - 1).delete();
        assertAt(turns.get(turns.size() - 1), 0, 30, 0);

        session.stopWayfinding();
        assertNull(session.getWayfindingTarget());
        assertNull(session.getWayfindingCompassArrow());
        assertTrue(session.getWayfindingTurnArrows().isEmpty());

        session.destroy();
        // The engine's AR updates no longer reach the deleted native session.
        assertNull(manager.core.arSession);
    }

    /** Records the routes the controller hands to the engine's wayfinding session. */
    private static final class RecordingSession extends ArWayfindingSession {
        final ArWayfindingSession real;
        final List<Route> routes = new ArrayList<Route>();

        RecordingSession(ArWayfindingSession real) {
            // Takes the real session's native pointer with false as the second argument.
            // updateRoute still forwards each route to the real session, so the engine keeps
            // receiving them.
            super(ArWayfindingSession.getCPtr(real), false);
            this.real = real;
        }

        @Override public void updateRoute(Route route) {
            routes.add(route);
            real.updateRoute(route);
        }
    }

    @Test
    public void missingNodeAndEdgeIndexesReachTheEngineAsMinusOne() {
        ArSessionImpl session = (ArSessionImpl) manager.requestArUpdates();
        session.startWayfinding(new IALatLngFloor(north(30), LON, 0));
        ArWayfindingController controller = session.controller;
        RecordingSession recorder = new RecordingSession(controller.wayfindingSession);
        // Swapping the controller's session lets the test see each Route the controller builds.
        controller.wayfindingSession = recorder;

        // The fourth Point argument is the node index: -1 already marks a missing node, and 0 and
        // 7 are real nodes.
        IARoute.Point start = new IARoute.Point(LAT, LON, 0, -1);
        IARoute.Point middle = new IARoute.Point(north(10), LON, 0, 0);
        IARoute.Point end = new IARoute.Point(north(30), LON, 0, 7);
        // The last Leg argument is the edge index. The asserts check that null becomes -1 in the
        // Route, and that 0 stays 0 rather than being taken as missing.
        controller.onWayfindingUpdate(new IARoute(new ArrayList<IARoute.Leg>(Arrays.asList(
                new IARoute.Leg(start, middle, 10, 0, null),
                new IARoute.Leg(middle, end, 20, 0, 0)))));

        Route sent = recorder.routes.get(0);
        assertEquals(-1, sent.getLegs().get(0).getBegin().getNodeIndex());
        assertEquals(0, sent.getLegs().get(0).getEnd().getNodeIndex());
        assertEquals(-1, sent.getLegs().get(0).getEdgeIndex());
        assertEquals(0, sent.getLegs().get(1).getEdgeIndex());
        assertEquals(2, session.getWayfindingTurnArrows().size());
    }
}
