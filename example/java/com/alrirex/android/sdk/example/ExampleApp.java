/*
 * Drives an app's use of the SDK end to end under Robolectric, one stage after another: location
 * updates, a geofence, wayfinding, an AR session, and finally the session upload. It starts a
 * BackendStandIn on a temporary directory and creates an IALocationManager pointed at it through
 * the extras Bundle. Each stage registers a callback that sets the shared volatile done flag, then
 * blocks in waitUntilDone until that happens. waitFor idles the main looper while it waits, so
 * callbacks posted there get to run. The run ends by destroying the manager and listing the files
 * the backend stored under "sessions".
 */
package com.alrirex.android.sdk.example;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import com.alrirex.android.sdk.IAARSession;
import com.alrirex.android.sdk.IAGeofence;
import com.alrirex.android.sdk.IAGeofenceEvent;
import com.alrirex.android.sdk.IAGeofenceRequest;
import com.alrirex.android.sdk.IALocation;
import com.alrirex.android.sdk.IALocationListener;
import com.alrirex.android.sdk.IALocationManager;
import com.alrirex.android.sdk.IALocationRequest;
import com.alrirex.android.sdk.IARoute;
import com.alrirex.android.sdk.IAWayfindingRequest;
import com.alrirex.android.sdk.backend.BackendStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.function.BooleanSupplier;
import java.util.stream.Stream;

/**
 * An app's use of the SDK, with Robolectric as the Android host (it plays the device) and the
 * backend stand-in on loopback. Run with {@code mvn -B -q -Pexample test}.
 */
@RunWith(RobolectricTestRunner.class)
public class ExampleApp {

  /**
   * Test coordinates; the geofence square and the wayfinding target are both built as small degree
   * offsets from them.
   */
  private static final double LAT = 60.1699;
  private static final double LON = 24.9384;
  private static final String GEOFENCE_ACTION = "com.alrirex.example.GEOFENCE";

  /**
   * Set true by each stage's callback and reset by waitUntilDone; volatile, so a write from any
   * thread is seen by the polling loop in waitFor.
   */
  private volatile boolean done;

  @Test
  public void run() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    // The permission is granted through the shadow before the SDK is created, so the app holds
    // fine location from the start.
    shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
    File store = Files.createTempDirectory("backend").toFile();
    BackendStandIn backend = new BackendStandIn(store);
    // Started with port 0; the URL printed next is read back from the backend rather than built
    // here.
    backend.start(0);
    System.out.println("backend stand-in at " + backend.url());

    Bundle extras = new Bundle();
    // EXTRA_UPLOAD_DIRECTLY is true so session data goes out right away instead of through
    // JobScheduler, which is what lets the end of the test find files under "sessions".
    extras.putString(IALocationManager.EXTRA_BACKEND, backend.url());
    extras.putBoolean(IALocationManager.EXTRA_UPLOAD_DIRECTLY, true);
    IALocationManager manager = IALocationManager.create(app, extras);

    manager.requestLocationUpdates(IALocationRequest.create(), new IALocationListener() {
      @Override public void onLocationChanged(IALocation location) {
        System.out.println("location: " + location);
        done = true;
      }

      @Override public void onStatusChanged(String provider, int status, Bundle bundle) {
        System.out.println("status: " + status);
      }
    });
    // The listener is registered before the fix is simulated, so the first fix already has a
    // receiver.
    setLocation(app, LAT, LON);
    waitUntilDone();

    // The receiver is not exported; the PendingIntent below still reaches it because its Intent is
    // pinned to this package with setPackage.
    app.registerReceiver(new BroadcastReceiver() {
      @Override public void onReceive(Context context, Intent intent) {
        System.out.println("geofence event: " + IAGeofenceEvent.from(intent));
        done = true;
      }
    }, new IntentFilter(GEOFENCE_ACTION), Context.RECEIVER_NOT_EXPORTED);
    // A square 0.002 degrees on a side centred on LAT, LON; the later fix at exactly LAT, LON
    // falls inside it.
    IAGeofence geofence = new IAGeofence.Builder().withId("lobby").withName("Lobby")
        .withEdges(Arrays.asList(new double[] {LAT - 0.001, LON - 0.001}, new double[] {LAT - 0.001, LON + 0.001},
            new double[] {LAT + 0.001, LON + 0.001}, new double[] {LAT + 0.001, LON - 0.001}))
        .build();
    // FLAG_MUTABLE lets the sender fill in extras on the broadcast, which IAGeofenceEvent.from
    // then reads in the receiver.
    manager.addGeofences(new IAGeofenceRequest.Builder().withGeofence(geofence).build(),
        PendingIntent.getBroadcast(app, 0, new Intent(GEOFENCE_ACTION).setPackage(app.getPackageName()),
            PendingIntent.FLAG_MUTABLE));
    // The same fix is sent again after the geofence is added, so a position inside the new
    // geofence is seen.
    setLocation(app, LAT, LON);
    waitUntilDone();

    // The target is 0.0005 degrees of latitude north of the test point, on floor 0.
    IAWayfindingRequest target = new IAWayfindingRequest.Builder()
        .withLatitude(LAT + 0.0005).withLongitude(LON).withFloor(0).build();
    manager.requestWayfindingUpdates(target, route -> {
      for (IARoute.Leg leg : route.getLegs()) {
        System.out.println("route leg: " + leg.getLength() + " m, direction " + leg.getDirection());
      }
      done = true;
    });
    waitUntilDone();
    // Removing updates after the first route stops later routes from setting done during the AR
    // stage.
    manager.removeWayfindingUpdates();

    IAARSession ar = manager.requestArUpdates();
    // The identity 4x4 matrix serves as the camera pose.
    ar.setPoseMatrix(new float[] {1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1});
    // waitFor gives up after ten seconds, so the print below also shows whether convergence was
    // actually reached.
    waitFor(ar::converged);
    float[] position = new float[3];
    // This four-argument form passes altitude 0 and heading 0 to the engine.
    ar.geoToAr(target.getLatitude(), target.getLongitude(), target.getFloor(), position);
    System.out.println("AR position: " + Arrays.toString(position) + ", converged " + ar.converged());
    System.out.println("back to geo: " + ar.arToGeo(position));
    ar.destroy();

    manager.destroy();
    Path sessions = store.toPath().resolve("sessions");
    // Polled for up to ten seconds until the backend has created the sessions directory after
    // destroy.
    waitFor(() -> Files.isDirectory(sessions));
    try (Stream<Path> files = Files.list(sessions)) {
      files.forEach(file -> System.out.println("uploaded session file: " + file.getFileName()));
    }
    backend.stop();
  }

  /** The device's GPS reports a fix. */
  private static void setLocation(Context context, double latitude, double longitude) {
    // The fix uses the GPS provider, 5 m accuracy and the current wall-clock time, and is
    // delivered through the shadow LocationManager.
    Location location = new Location(LocationManager.GPS_PROVIDER);
    location.setLatitude(latitude);
    location.setLongitude(longitude);
    location.setAccuracy(5f);
    location.setTime(System.currentTimeMillis());
    shadowOf((LocationManager) context.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(location);
  }

  /** Lets the main thread run until a callback says it is done. */
  private void waitUntilDone() {
    waitFor(() -> done);
    // Reset after every wait, including one that timed out, so the next stage starts from false.
    done = false;
  }

  /** Lets the main thread run until the condition holds, for at most ten seconds. */
  private static void waitFor(BooleanSupplier condition) {
    // Deadline of 10000 ms; each round idles the main looper and then sleeps 20 ms, so there are
    // at most about 500 rounds. The condition is checked first, so a condition that already holds
    // returns without idling.
    long end = System.currentTimeMillis() + 10000;
    while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
      shadowOf(Looper.getMainLooper()).idle();
      try {
        Thread.sleep(20);
      } catch (InterruptedException e) {
        // Restores the interrupt flag. From then on each Thread.sleep throws at once, so the loop
        // keeps idling without pausing until the condition holds or the deadline passes.
        Thread.currentThread().interrupt();
      }
    }
  }
}
