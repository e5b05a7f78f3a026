/*
 * Runs the SDK end to end under Robolectric against a local backend and checks that geofence
 * transitions and routes reach the app. Each test gets a fresh manager from SdkTestSupport in
 * setUp, and tearDown destroys it before the backend stops. Locations enter through the platform
 * LocationManager. Results are read either from listener callbacks or from the broadcasts
 * Robolectric records when the SDK sends a PendingIntent. Where a test asserts that an event did
 * not come, it pairs await with drain, so the check runs only after work already queued on the
 * core thread and the main looper has finished.
 */
package com.alrirex.android.sdk;

import static com.alrirex.android.sdk.SdkTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.PendingIntent;
import android.content.Intent;
import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class GeofenceAndWayfindingTest {

    private static final String GEOFENCE_ACTION = "test.GEOFENCE";
    private static final String ROUTE_ACTION = "test.ROUTE";

    private SdkTestSupport sdk;
    private IALocationManager manager;

    @Before
    public void setUp() throws Exception {
        sdk = new SdkTestSupport();
        // start blocks until the core reports ready, so each test can add geofences or requests
        // straight away.
        manager = sdk.start(false);
    }

    @After
    public void tearDown() {
        // The manager is destroyed first, while the backend it was given is still running.
        manager.destroy();
        sdk.stop();
    }

    private PendingIntent broadcast(String action) {
        Intent intent = new Intent(action).setPackage(sdk.app.getPackageName());
        // FLAG_MUTABLE lets extras supplied when the PendingIntent is sent be merged into this
        // intent. Request code 0 and a per-action intent give one PendingIntent per action.
        return PendingIntent.getBroadcast(sdk.app, 0, intent, PendingIntent.FLAG_MUTABLE);
    }

    /** The broadcasts that the SDK's PendingIntent.send produced for one action, in order. */
    private List<Intent> sent(String action) {
        List<Intent> intents = new ArrayList<Intent>();
        // Robolectric records every broadcast sent through the application, including
        // PendingIntent sends. Filtering by action keeps geofence and route intents apart, and
        // their recorded order is kept.
        for (Intent intent : shadowOf(sdk.app).getBroadcastIntents()) {
            if (action.equals(intent.getAction())) {
                intents.add(intent);
            }
        }
        return intents;
    }

    /** Lets everything already queued on the core's thread run, then the main looper. */
    private void drain() throws InterruptedException {
        // Counted down by the second hop on the core thread, which runs only after everything
        // queued ahead of it there.
        final CountDownLatch done = new CountDownLatch(1);
        final android.os.Handler handler = manager.core.handler;
        // Two hops: a platform fix queued on the core's looper posts its engine task behind us.
        handler.post(new Runnable() {
            @Override public void run() {
                handler.post(new Runnable() {
                    @Override public void run() {
                        done.countDown();
                    }
                });
            }
        });
        // Fails the test instead of hanging if the core thread does not reach the second hop
        // within five seconds.
        assertTrue(done.await(5, TimeUnit.SECONDS));
        // Main-thread deliveries posted by that core work, such as listener calls and broadcasts,
        // run only when the main looper is idled.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Vertices (lat, lon): A (60.000, 24.000), B (60.000, 24.010), C (60.010, 24.000). A point is
     * inside when its offsets from A, each divided by 0.010, sum to less than 1.
     */
    private static IAGeofence triangle(String id) {
        // A, B, C around (60.002, 24.002); the SDK must hand the engine A, B, C, A.
        return new IAGeofence.Builder().withId(id).withName("Fence " + id).withEdges(Arrays.asList(
                new double[] {60.000, 24.000}, new double[] {60.000, 24.010},
                new double[] {60.010, 24.000})).build();
    }

    @Test
    public void enterThenExitReachThePendingIntent() {
        IAGeofence fence = triangle("g1");
        manager.addGeofences(new IAGeofenceRequest.Builder().withGeofence(fence).build(),
                broadcast(GEOFENCE_ACTION));

        // Offsets 0.002 and 0.002 give 0.2 + 0.2 = 0.4, so this point is inside and produces the
        // enter event.
        sdk.setLocation(60.002, 24.002, 0f);
        // Offsets 0.020 and 0.020 give 4.0, well outside, so the geofence entered above is left
        // and an exit follows.
        sdk.setLocation(60.020, 24.020, 0f);
        await(() -> sent(GEOFENCE_ACTION).size() == 2);

        List<Intent> intents = sent(GEOFENCE_ACTION);
        IAGeofenceEvent enter = IAGeofenceEvent.from(intents.get(0));
        IAGeofenceEvent exit = IAGeofenceEvent.from(intents.get(1));
        assertEquals(IAGeofence.GEOFENCE_TRANSITION_ENTER, enter.getGeofenceTransition());
        assertEquals(IAGeofence.GEOFENCE_TRANSITION_EXIT, exit.getGeofenceTransition());
        // The event's geofence is read back from the engine, which drops the closing point: equal
        // edges (3 points, not 2) show the engine got the closed polygon A, B, C, A.
        assertEquals(Collections.singletonList(fence), enter.getTriggeringGeofences());
        assertEquals(Collections.singletonList(fence), exit.getTriggeringGeofences());
    }

    @Test
    public void removedGeofenceGivesNoEvent() throws Exception {
        manager.addGeofences(new IAGeofenceRequest.Builder()
                .withGeofences(Arrays.asList(triangle("gone"), triangle("kept"))).build(),
                broadcast(GEOFENCE_ACTION));
        // The removal comes before any location, so only "kept" is registered when the inside
        // point arrives.
        manager.removeGeofenceUpdates(Collections.singletonList("gone"));

        sdk.setLocation(60.002, 24.002, 0f);
        // Waiting for the first event alone could not show the absence of a second. drain then
        // lets any later event for "gone" surface before the count is checked.
        await(() -> !sent(GEOFENCE_ACTION).isEmpty());
        drain();

        List<Intent> intents = sent(GEOFENCE_ACTION);
        assertEquals(1, intents.size());
        assertEquals("kept", IAGeofenceEvent.from(intents.get(0)).getTriggeringGeofences().get(0).getId());
    }

    @Test
    public void routesReachListenerThenIntentUntilRemoved() throws Exception {
        final List<IARoute> routes = new CopyOnWriteArrayList<IARoute>();
        IAWayfindingRequest east = new IAWayfindingRequest.Builder()
                .withLatitude(60.000).withLongitude(24.001).withFloor(2).build();
        manager.requestWayfindingUpdates(east, new IAWayfindingListener() {
            @Override public void onWayfindingUpdate(IARoute route) {
                routes.add(route);
            }
        });

        // The request was made before any location, so this first location is what produces the
        // route. Its point becomes the leg's begin.
        sdk.setLocation(60.000, 24.000, 0f);
        await(() -> !routes.isEmpty());
        IARoute route = routes.get(0);
        assertTrue(route.isSuccessful());
        assertEquals(1, route.getLegs().size());
        IARoute.Leg leg = route.getLegs().get(0);
        assertEquals(60.000, leg.getBegin().getLatitude(), 1e-9);
        assertEquals(24.000, leg.getBegin().getLongitude(), 1e-9);
        assertEquals(east.getLatLngFloor(), leg.getEnd().getLatLngFloor());
        // 0.001 degrees of longitude at 60 N, due east.
        assertEquals(55.6, leg.getLength(), 0.2);
        // A bearing of 90 degrees means due east. It matches a destination that differs only in
        // longitude.
        assertEquals(90.0, leg.getDirection(), 0.1);

        // The PendingIntent form takes over from the listener.
        IAWayfindingRequest north = new IAWayfindingRequest.Builder()
                .withLatitude(60.001).withLongitude(24.000).withFloor(0).build();
        // No location is fed before the wait below, so this route must come from the position
        // already known.
        manager.requestWayfindingUpdates(north, broadcast(ROUTE_ACTION));
        await(() -> sent(ROUTE_ACTION).size() == 1);
        IARoute sentRoute = IARoute.from(sent(ROUTE_ACTION).get(0));
        assertEquals(1, sentRoute.getLegs().size());
        assertEquals(north.getLatLngFloor(), sentRoute.getLegs().get(0).getEnd().getLatLngFloor());

        // A heading of 123 shows the engine has taken the next fix; drain lets its update finish.
        final List<Double> headings = new CopyOnWriteArrayList<Double>();
        manager.registerOrientationListener(new IAOrientationListener() {
            @Override public void onHeadingChanged(long timestamp, double heading) {
                headings.add(heading);
            }

            @Override public void onOrientationChange(long timestamp, double[] quaternion) {
            }
        });
        // Wayfinding is removed before the next location. Otherwise that location would produce a
        // fresh route for both counts below.
        manager.removeWayfindingUpdates();
        sdk.setLocation(60.0005, 24.000, 123f);
        await(() -> headings.contains(123.0));
        drain();
        // One route in total shows the listener got nothing after the PendingIntent request
        // replaced it. One sent intent shows nothing followed the removal.
        assertEquals(1, routes.size());
        assertEquals(1, sent(ROUTE_ACTION).size());
    }
}
