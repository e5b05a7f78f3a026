package com.alrirex.android.sdk;

/**
 * Receives the device's heading and orientation.
 */
public interface IAOrientationListener {

  /**
   * @param heading degrees clockwise from north
   */
  void onHeadingChanged(long timestamp, double heading);

  /**
   * @param quaternion the orientation as a unit quaternion [w, x, y, z]
   */
  void onOrientationChange(long timestamp, double[] quaternion);
}
