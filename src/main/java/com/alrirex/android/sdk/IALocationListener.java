package com.alrirex.android.sdk;

import android.os.Bundle;

/**
 * Receives locations and the availability of positioning.
 */
public interface IALocationListener {

  void onLocationChanged(IALocation location);

  /**
   * @param status one of the {@code IALocationManager.STATUS_*} values
   */
  void onStatusChanged(String provider, int status, Bundle extras);
}
