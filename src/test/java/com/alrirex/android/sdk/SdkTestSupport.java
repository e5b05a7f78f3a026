/*
 * Shared setup for the SDK tests. It starts BackendStandIn on a temporary store, builds an
 * IALocationManager pointed at that backend, and drives it through Robolectric's platform
 * LocationManager. Callers construct it, call start, feed positions with setLocation and wait with
 * await. When done, they destroy the manager and then call stop.
 */
package com.alrirex.android.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import com.alrirex.android.sdk._internal.IACore;
import com.alrirex.android.sdk.backend.BackendStandIn;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

/** Starts the SDK on the backend stand-in, feeds it platform locations and waits for answers. */
public final class SdkTestSupport {

  public final Application app = RuntimeEnvironment.getApplication();
  public final File store;
  public final BackendStandIn backend;

  public SdkTestSupport() throws Exception {
    // Each instance gets a new temporary directory, so backends in different tests keep separate
    // stores.
    store = Files.createTempDirectory("backend").toFile();
    backend = new BackendStandIn(store);
    backend.start(0);
    // Grants fine location to the application so the SDK may request GPS updates from the platform
    // LocationManager.
    shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
  }

  public Bundle extras(boolean uploadDirectly) {
    Bundle extras = new Bundle();
    // Points the SDK at this backend's URL instead of any other server.
    extras.putString(IALocationManager.EXTRA_BACKEND, backend.url());
    extras.putBoolean(IALocationManager.EXTRA_UPLOAD_DIRECTLY, uploadDirectly);
    return extras;
  }

  /** A manager whose engine has started and heard from the backend. */
  public IALocationManager start(boolean uploadDirectly) {
    IALocationManager manager = IALocationManager.create(app, extras(uploadDirectly));
    IACore core = manager.core;
    // Polls while idling the main looper until the core has started and heard from the backend,
    // failing after five seconds.
    await(() -> core.ready);
    return manager;
  }

  public void setLocation(double latitude, double longitude, float bearing) {
    Location location = new Location(LocationManager.GPS_PROVIDER);
    location.setLatitude(latitude);
    location.setLongitude(longitude);
    // A 3 m accuracy and the current time are set on each location. The bearing is passed through,
    // and the tests use it as a marker that shows up as a heading.
    location.setAccuracy(3f);
    location.setBearing(bearing);
    location.setTime(System.currentTimeMillis());
    LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
    // Delivers the location to whatever listeners the SDK registered on the platform
    // LocationManager.
    shadowOf(manager).simulateLocation(location);
  }

  /** Runs the main looper until the condition holds, for at most five seconds. */
  public static void await(BooleanSupplier condition) {
    long end = System.currentTimeMillis() + 5000;
    while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
      // Idling the main looper each round lets main-thread callbacks run. Without it, a condition
      // waiting on them would never become true.
      shadowOf(Looper.getMainLooper()).idle();
      try {
        Thread.sleep(10);
      } catch (InterruptedException e) {
        // An interrupt fails the test instead of being swallowed.
        throw new AssertionError(e);
      }
    }
    // The condition is checked once more after the loop, so one that turns true just at the
    // deadline still passes.
    assertTrue("condition not met in time", condition.getAsBoolean());
  }

  /** The engine's session log, written when it is destroyed. */
  public String sessionLog() throws Exception {
    // Exactly one file starting with "session-" is expected in the app's files directory.
    File[] files = app.getFilesDir().listFiles((dir, name) -> name.startsWith("session-"));
    assertEquals(1, files.length);
    return new String(Files.readAllBytes(files[0].toPath()), StandardCharsets.UTF_8);
  }

  public void stop() {
    backend.stop();
  }

  /** An app's location listener that keeps what it hears. */
  public static final class Recorder implements IALocationListener {
    /**
     * CopyOnWriteArrayList lets callbacks add entries from another thread while the test reads the
     * list.
     */
    public final List<IALocation> locations = new CopyOnWriteArrayList<>();
    public final List<Integer> statuses = new CopyOnWriteArrayList<>();

    @Override public void onLocationChanged(IALocation location) {
      locations.add(location);
    }

    @Override public void onStatusChanged(String provider, int status, Bundle extras) {
      statuses.add(status);
    }
  }
}
