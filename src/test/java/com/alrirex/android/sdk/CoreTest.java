/*
 * Robolectric tests that drive IALocationManager and its core thread through SdkTestSupport. Each
 * test injects locations or lifecycle events and uses await to wait for their effects on the
 * core's thread. It then checks listener callbacks, core fields or the session log written by the
 * engine. Tests that read the log first destroy the manager and wait for the core thread to end,
 * so the log is complete.
 */
package com.alrirex.android.sdk;

import static com.alrirex.android.sdk.SdkTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.alrirex.android.sdk._internal.CrashReporter;
import com.alrirex.android.sdk._internal.IACore;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * The SDK's start and location updates, then the core's rules: orientation, thresholds, shutdown
 * order, crash and foreground reports.
 */
@RunWith(RobolectricTestRunner.class)
public class CoreTest {

  private SdkTestSupport sdk;
  /**
   * Records statuses and locations. JUnit makes a new test instance for each method, so every test
   * gets an empty recorder.
   */
  private final SdkTestSupport.Recorder listener = new SdkTestSupport.Recorder();

  @Before
  public void setUp() throws Exception {
    sdk = new SdkTestSupport();
  }

  @After
  public void tearDown() {
    sdk.stop();
  }

  @Test
  public void locationsAndStatusReachTheListener() {
    IALocationManager manager = IALocationManager.create(sdk.app, sdk.extras(false));
    manager.requestLocationUpdates(IALocationRequest.create(), listener);
    // STATUS_AVAILABLE shows the request has reached the core before any location is injected.
    await(() -> listener.statuses.contains(IALocationManager.STATUS_AVAILABLE));

    sdk.setLocation(60.1699, 24.9384, 45f);
    await(() -> !listener.locations.isEmpty());
    assertEquals(60.1699, listener.locations.get(0).getLatitude(), 1e-9);
    assertEquals(24.9384, listener.locations.get(0).getLongitude(), 1e-9);
    assertEquals(3f, listener.locations.get(0).getAccuracy(), 0f);
    assertEquals(45f, listener.locations.get(0).getBearing(), 0f);

    manager.removeLocationUpdates(listener);
    // Waits until the core has dropped the listener, so the next location cannot reach it.
    await(() -> manager.core.statusListeners.isEmpty());
    sdk.setLocation(60.17, 24.94, 45f);
    manager.destroy();
    await(() -> !manager.core.thread.isAlive());
    // Waiting for the thread to end first lets any queued delivery run. Only the fix from before
    // the removal was delivered.
    assertEquals(1, listener.locations.size());
  }

  @Test
  public void headingAndOrientationFollowTheBearing() {
    IALocationManager manager = sdk.start(false);
    List<Double> headings = new CopyOnWriteArrayList<>();
    List<double[]> orientations = new CopyOnWriteArrayList<>();
    manager.registerOrientationListener(new IAOrientationListener() {
      @Override public void onHeadingChanged(long timestamp, double heading) {
        headings.add(heading);
      }

      @Override public void onOrientationChange(long timestamp, double[] quaternion) {
        orientations.add(quaternion);
      }
    });
    await(() -> manager.core.orientationListener != null);
    sdk.setLocation(60.0, 25.0, 90f);
    await(() -> !headings.isEmpty() && !orientations.isEmpty());
    assertEquals(90.0, headings.get(0), 1e-6);
    // A bearing of 90° gives a quaternion with w = cos(45°) ≈ 0.7071 and last component sin(45°):
    // a 90° turn about one axis, using half the angle in each component.
    assertEquals(Math.cos(Math.PI / 4), orientations.get(0)[0], 1e-6);
    assertEquals(Math.sin(Math.PI / 4), orientations.get(0)[3], 1e-6);
    manager.destroy();
  }

  @Test
  public void requestSetsModeAndThresholds() throws Exception {
    IALocationManager manager = sdk.start(false);
    // A 1000 m smallest displacement with a fastest interval of 0 leaves distance as the only
    // filter.
    manager.requestLocationUpdates(IALocationRequest.create().setSmallestDisplacement(1000f)
        .setFastestInterval(0L).setPriority(IALocationRequest.PRIORITY_LOW_POWER), listener);
    await(() -> !manager.core.statusListeners.isEmpty());
    sdk.setLocation(60.0, 25.0, 0f);
    await(() -> listener.locations.size() == 1);
    // 60.001 is about 111 m north of the delivered fix, under 1000 m, so it is dropped. 60.02 is
    // about 2.2 km away, so it is delivered.
    sdk.setLocation(60.001, 25.0, 0f);
    sdk.setLocation(60.02, 25.0, 0f);
    await(() -> listener.locations.size() == 2);
    assertEquals(60.02, listener.locations.get(1).getLatitude(), 1e-9);
    manager.destroy();
    await(() -> !manager.core.thread.isAlive());
    // The low-power priority reaches the engine as a positioning mode written to the session log.
    assertTrue(sdk.sessionLog().contains("positioning mode LOW_POWER"));
  }

  @Test
  public void shutdownJumpsAheadOfQueuedCalls() throws Exception {
    IALocationManager manager = sdk.start(false);
    IACore core = manager.core;
    CountDownLatch release = new CountDownLatch(1);
    // Blocks the core thread, so the request and destroy() both queue up behind this task.
    core.handler.post(() -> {
      try {
        release.await(5, TimeUnit.SECONDS);
      } catch (InterruptedException e) {
        throw new AssertionError(e);
      }
    });
    manager.requestLocationUpdates(IALocationRequest.create(), listener);
    manager.destroy();
    // Released only after both calls are queued, so the core finds the request and the shutdown
    // waiting together.
    release.countDown();
    await(() -> !core.thread.isAlive());
    assertTrue(core.closed);
    // No listener remains, whether the request ran and was then cleared or was skipped.
    assertTrue(core.statusListeners.isEmpty());
    // Later calls are dropped without harm.
    manager.requestLocationUpdates(IALocationRequest.create(), listener);
    manager.destroy();
    assertTrue(core.statusListeners.isEmpty());
  }

  @Test
  public void crashOnTheCoreThreadIsLoggedAndHandedOn() throws Exception {
    IALocationManager manager = sdk.start(false);
    IACore core = manager.core;
    List<Throwable> handled = new CopyOnWriteArrayList<>();
    Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
    // Replaces the default handler to capture what CrashReporter hands on; the finally block
    // restores the previous one for other tests.
    Thread.setDefaultUncaughtExceptionHandler((thread, error) -> handled.add(error));
    try {
      // Another thread's crash is handed on but not logged.
      IllegalStateException elsewhere = new IllegalStateException("elsewhere");
      // A reporter watching core.thread, called for the test thread: it hands the error on, but
      // core.crashed stays false.
      new CrashReporter(core, core.thread).uncaughtException(Thread.currentThread(), elsewhere);
      assertSame(elsewhere, handled.get(0));
      assertFalse(core.crashed);

      core.handler.post(() -> {
        // Throwing on the core's handler crashes the core thread. A second captured error shows
        // the crash was handed on after being reported.
        throw new IllegalStateException("boom");
      });
      await(() -> handled.size() == 2);
      assertTrue(core.crashed);
      // The core thread ended with the crash, so the engine is destroyed by hand before its
      // session log is read.
      core.engine.destroy();
      String log = sdk.sessionLog();
      // The crash entry is CRASH, the exception class and its message, each on its own line.
      assertTrue(log, log.contains("CRASH\njava.lang.IllegalStateException\nboom\n"));
      assertFalse(log.contains("elsewhere"));
    } finally {
      Thread.setDefaultUncaughtExceptionHandler(previous);
    }
  }

  @Test
  public void foregroundStatesReachTheEngine() throws Exception {
    IALocationManager manager = sdk.start(false);
    IACore core = manager.core;
    assertNotNull(core.foregroundMonitor);
    ActivityController<Activity> activity = Robolectric.buildActivity(Activity.class).setup();
    // Waits until the monitor has recorded the started activity.
    await(() -> core.foregroundMonitor.state == 4);
    activity.pause().stop();
    // The monitor waits 700 ms after the last pause before it reports the background.
    shadowOf(core.thread.getLooper()).idleFor(Duration.ofMillis(800));
    await(() -> core.foregroundMonitor.state == 6);
    manager.destroy();
    await(() -> !core.thread.isAlive());
    String log = sdk.sessionLog();
    int foreground = log.indexOf("event ApplicationLifecycle ENTER_FOREGROUND");
    int background = log.indexOf("event ApplicationLifecycle ENTER_BACKGROUND");
    // The log must hold a foreground event, followed later by a background one.
    assertTrue(log, foreground >= 0 && background > foreground);
  }
}
