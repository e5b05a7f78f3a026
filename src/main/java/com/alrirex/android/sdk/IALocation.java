/*
 * An immutable fix of latitude, longitude, floor, accuracy, bearing, altitude and time: all seven
 * fields are final and set only by the constructor. ArSessionImpl.arToGeo builds one with the AR z
 * coordinate as altitude.
 */
package com.alrirex.android.sdk;

/**
 * A location given by the SDK.
 */
public class IALocation {

  private final double latitude;
  private final double longitude;
  /**
   * The floor level stored as given, with no range check.
   */
  private final int floor;
  private final float accuracy;
  private final float bearing;
  private final double altitude;
  private final long time;

  public IALocation(double latitude, double longitude, int floor, float accuracy, float bearing,
                    double altitude, long time) {
    this.latitude = latitude;
    this.longitude = longitude;
    this.floor = floor;
    this.accuracy = accuracy;
    this.bearing = bearing;
    this.altitude = altitude;
    this.time = time;
  }

  public double getLatitude() {
    return latitude;
  }

  public double getLongitude() {
    return longitude;
  }

  public int getFloorLevel() {
    return floor;
  }

  public float getAccuracy() {
    return accuracy;
  }

  /** Bearing in degrees clockwise from north. */
  public float getBearing() {
    return bearing;
  }

  /** Altitude in metres. */
  public double getAltitude() {
    return altitude;
  }

  /** UTC time in milliseconds. */
  public long getTime() {
    return time;
  }

  @Override
  public String toString() {
    // Lists all seven fields in constructor order.
    return "IALocation{latitude=" + latitude + ", longitude=" + longitude + ", floor=" + floor
        + ", accuracy=" + accuracy + ", bearing=" + bearing + ", altitude=" + altitude
        + ", time=" + time + '}';
  }
}
