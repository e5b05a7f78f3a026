package com.alrirex.android.sdk;

import static com.alrirex.android.sdk.SdkTestSupport.await;
import static org.junit.Assert.assertEquals;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LocationManagerTest {

  private SdkTestSupport sdk;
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
    await(() -> listener.statuses.contains(IALocationManager.STATUS_AVAILABLE));

    sdk.setLocation(60.1699, 24.9384, 45f);
    await(() -> !listener.locations.isEmpty());
    assertEquals(60.1699, listener.locations.get(0).getLatitude(), 1e-9);
    assertEquals(24.9384, listener.locations.get(0).getLongitude(), 1e-9);
    assertEquals(3f, listener.locations.get(0).getAccuracy(), 0f);
    assertEquals(45f, listener.locations.get(0).getBearing(), 0f);

    manager.removeLocationUpdates(listener);
    await(() -> manager.core.statusListeners.isEmpty());
    sdk.setLocation(60.17, 24.94, 45f);
    manager.destroy();
    await(() -> !manager.core.thread.isAlive());
    assertEquals(1, listener.locations.size());
  }
}
