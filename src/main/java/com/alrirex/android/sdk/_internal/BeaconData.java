package com.alrirex.android.sdk._internal;

/** An iBeacon read from an advertisement, with the estimated distance to it. */
public class BeaconData {

  /** uuid:major:minor */
  public final String id;
  public final String uuid;
  public final int major;
  public final int minor;
  public final int rssi;
  /** Calibrated transmit power at 1 m, dBm. */
  public final byte txPower;
  /** Estimated distance in metres, -1 if unknown. */
  public final double distance;

  public BeaconData(
      final String uuid,
      final int major,
      final int minor,
      final int rssi,
      final byte txPower,
      final double distance) {
    this.id = uuid + ":" + major + ":" + minor;
    this.uuid = uuid;
    this.major = major;
    this.minor = minor;
    this.rssi = rssi;
    this.txPower = txPower;
    this.distance = distance;
  }
}
