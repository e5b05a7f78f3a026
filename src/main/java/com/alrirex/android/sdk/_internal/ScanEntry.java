package com.alrirex.android.sdk._internal;

import android.os.ParcelUuid;
import android.util.SparseArray;

import java.util.List;
import java.util.Map;

/** One device seen by a scan: what its latest advertisement said, and the beacon it carries. */
public class ScanEntry {

  /** Hardware address of the device, "AA:BB:CC:DD:EE:FF". */
  public final String address;
  public final String id;
  /** Time of the scan result in microseconds (elapsed realtime). */
  public final long timestamp;
  public final int rssi;
  public final List<ParcelUuid> serviceUuids;
  public final SparseArray<byte[]> manufacturerData;
  public final Map<ParcelUuid, byte[]> serviceData;
  public final int flags;
  public final int txPower;
  public final String deviceName;

  /** Id of the iBeacon found in the advertisement, or null. */
  public String beaconId;
  /** The iBeacon found in the advertisement, or null. */
  public BeaconData beacon;

  public ScanEntry(
      final String address,
      final String id,
      final long timestamp,
      final int rssi,
      final List<ParcelUuid> serviceUuids,
      final SparseArray<byte[]> manufacturerData,
      final Map<ParcelUuid, byte[]> serviceData,
      final int flags,
      final int txPower,
      final String deviceName) {
    this.address = address;
    this.id = id;
    this.timestamp = timestamp;
    this.rssi = rssi;
    this.serviceUuids = serviceUuids;
    this.manufacturerData = manufacturerData;
    this.serviceData = serviceData;
    this.flags = flags;
    this.txPower = txPower;
    this.deviceName = deviceName;
  }
}
