package com.alrirex.android.sdk;

import android.app.PendingIntent;
import android.content.Context;
import android.os.Bundle;

import com.alrirex.android.sdk._internal.ArSessionImpl;
import com.alrirex.android.sdk._internal.Config;
import com.alrirex.android.sdk._internal.CoreCalls;
import com.alrirex.android.sdk._internal.IACore;
import com.alrirex.android.sdk._internal.ProxyDispatcher;
import com.alrirex.android.sdk.resources.IALatLngFloorCompatible;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

/**
 * The SDK's start: one manager runs the positioning engine on its own thread until
 * {@link #destroy()}. Listeners are called on the main thread.
 */
public class IALocationManager {

  /** Extra (String): the backend URL, {@code BuildConfig.ENDPOINT_REST} when not set. */
  public static final String EXTRA_BACKEND = "com.alrirex.android.sdk.extras.backend";
  /** Extra (boolean): upload session data right away instead of through JobScheduler. */
  public static final String EXTRA_UPLOAD_DIRECTLY = "com.alrirex.android.sdk.extras.uploadDirectly";

  public static final int STATUS_OUT_OF_SERVICE = 0;
  public static final int STATUS_TEMPORARILY_UNAVAILABLE = 1;
  public static final int STATUS_AVAILABLE = 2;
  public static final int STATUS_LIMITED = 10;

  final IACore core;
  private final CoreCalls calls;

  private IALocationManager(Context context, Config config) {
    core = new IACore(context, config);
    calls = (CoreCalls) Proxy.newProxyInstance(CoreCalls.class.getClassLoader(),
        new Class<?>[] {CoreCalls.class}, new ProxyDispatcher(new IACore[] {core}));
  }

  public static IALocationManager create(Context context) {
    return create(context, null);
  }

  /**
   * @param extras settings such as {@link #EXTRA_BACKEND}, or null
   */
  public static IALocationManager create(Context context, Bundle extras) {
    Config.Builder builder = new Config.Builder();
    builder.extras = extras;
    return new IALocationManager(context, new Config(builder));
  }

  public void requestLocationUpdates(IALocationRequest request, IALocationListener listener) {
    calls.requestLocationUpdates(request, listener);
  }

  public void removeLocationUpdates(IALocationListener listener) {
    calls.removeLocationUpdates(listener);
  }

  public void registerOrientationListener(IAOrientationListener listener) {
    calls.registerOrientationListener(listener);
  }

  public void unregisterOrientationListener(IAOrientationListener listener) {
    calls.unregisterOrientationListener(listener);
  }

  /**
   * Geofence transitions are sent to the intent as an {@link IAGeofenceEvent}.
   */
  public void addGeofences(IAGeofenceRequest request, PendingIntent intent) {
    calls.addGeofences(request, intent);
  }

  public void removeGeofenceUpdates(List<String> geofenceIds) {
    calls.removeGeofenceUpdates(new ArrayList<String>(geofenceIds));
  }

  public void requestWayfindingUpdates(IALatLngFloorCompatible to, IAWayfindingListener listener) {
    calls.requestWayfindingUpdates(to, listener);
  }

  /**
   * Routes are sent to the intent; read them with {@link IARoute#from}.
   */
  public void requestWayfindingUpdates(IALatLngFloorCompatible to, PendingIntent intent) {
    calls.requestWayfindingUpdates(to, intent);
  }

  public void removeWayfindingUpdates() {
    calls.removeWayfindingUpdates();
  }

  /**
   * Opens an AR session on the engine; the app feeds it its camera poses.
   */
  public IAARSession requestArUpdates() {
    return new ArSessionImpl(core, this);
  }

  /**
   * Stops the engine; later calls do nothing.
   */
  public void destroy() {
    calls.shutdown();
  }
}
