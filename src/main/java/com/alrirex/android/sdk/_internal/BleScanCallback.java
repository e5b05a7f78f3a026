package com.alrirex.android.sdk._internal;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;

import java.util.List;

/**
 * The scan callback.
 */
public class BleScanCallback extends ScanCallback {

  /** The scanner we're attached to. */
  public final BleScanner scanner;

  /**
   * Creates a new scan callback.
   * @param scanner The Bluetooth scanner we're attached to
   */
  public BleScanCallback(BleScanner scanner) {
    this.scanner = scanner;
  }

  /**
   * BLE scan.
   * @param callbackType Determines how this callback was triggered
   * @param result A successful Bluetooth LE scan result
   */
  @Override
  public void onScanResult(final int callbackType, final ScanResult result) {
    // Results arriving after stop() are dropped.
    if (!this.scanner.running) {
      return;
    }
    final ScanRecord record = result.getScanRecord();
    final BluetoothDevice device = result.getDevice();
    final String address = (device != null) ? device.getAddress() : null;
    // Entries are keyed by address, so results without a record or address are skipped.
    if (record == null || address == null) {
      return;
    }

    // Use the buffer handler in order to extract actual data on its thread
    scanner.buffer.handler.post(new ScanResultTask(this, address, result, record));
  }

  /**
   * Batch of scan results. The results are not processed, only their count is logged.
   * @param results List of scan results that are previously scanned (not used)
   */
  @Override
  public void onBatchScanResults(final List<ScanResult> results) {
    // A null list is logged as count 0. The batched results themselves are discarded.
    final int count = (results != null) ? results.size() : 0;
    Logger.instance.warn(SensorProviders.logTag, "Ignoring batched BLE scan, count: " + count);
  }

  /**
   * Scan failed.
   * @param errorCode Error code (one of ScanCallback.SCAN_FAILED_*) for scan failure
   */
  @Override
  public void onScanFailed(final int errorCode) {
    Logger.instance.warn(SensorProviders.logTag, "BLE scan failed, errorCode: " + errorCode);
  }
}
