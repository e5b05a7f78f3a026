package com.alrirex.android.sdk._internal;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanSettings;

import java.util.ArrayList;
import java.util.List;

/** Scanner for Bluetooth Low Energy beacons. */
public class BleScanner extends ScannerBase {

  /** Should scan be unfiltered? */
  public final boolean unfiltered;

  /** Scan callback. */
  public ScanCallback scanCallback;

  /**
   * Creates new scanner
   * @param manager The Bluetooth manager the scanner is attached to
   * @param buffer The scan buffer which will receive scan entries
   * @param unfiltered Should scan be unfiltered?
   */
  public BleScanner(
      final BluetoothManager manager,
      final ScanBuffer buffer,
      final boolean unfiltered) {
    super(manager, buffer);
    this.unfiltered = unfiltered;
    // The callback holds this scanner so it can check running and reach the buffer.
    this.scanCallback = new BleScanCallback(this);
  }

  /**
   * Starts the scanner task.
   * @return true if started, false if it was already running or no scanner is available
   */
  @Override
  public boolean start() {
    // First check that the scanner is currently stopped
    if (this.running) {
      // A second start() while running does not register another scan.
      return false;
    }

    // Start scan
    final BluetoothLeScanner scanner = obtainScanner();
    // If there is no adapter or Bluetooth is not on or turning on, nothing starts and false is
    // returned.
    if (scanner != null) {

      // Set settings
      final ScanSettings settings = new ScanSettings.Builder()
          .setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY)
          .build();

      // Invoke scanner
      try {
        List<ScanFilter> filters;
        // Unfiltered mode passes the shared ScanFilters.ALL list. Otherwise the filter list holds
        // a single empty filter.
        if (this.unfiltered) {
          filters = ScanFilters.ALL;
        } else {
          filters = new ArrayList<>();
          filters.add(new ScanFilter.Builder().build());
        }

        scanner.startScan(filters, settings, this.scanCallback);
        scanner.flushPendingScanResults(this.scanCallback);
      } catch (NullPointerException e) {
        Logger.instance.error(SensorProviders.logTag, "Failed to start BLE scan due to Android BLE crash");
      } catch (IllegalStateException e) {
        Logger.instance.error(SensorProviders.logTag, "Failed to start BLE due to broken state");
      }
      // Set whenever a scanner was obtained, even after a caught exception, so a later stop()
      // still calls stopScan.
      this.running = true;
    }

    return this.running;
  }

  /**
   * Stops the scanner task.
   * @return true if stopped, false if it was not running
   */
  @Override
  public boolean stop() {
    if (!this.running) {
      return false;
    }

    final BluetoothLeScanner scanner = obtainScanner();
    if (scanner != null) {
      try {
        scanner.stopScan(this.scanCallback);
      } catch (NullPointerException e) {
        Logger.instance.error(SensorProviders.logTag, "Failed to stop BLE scan due to Android BLE crash");
      } catch (IllegalStateException e) {
        Logger.instance.error(SensorProviders.logTag, "Failed to stop BLE due to broken state");
      }
    }
    // Cleared even when no scanner was available or stopScan threw, so start() can run again.
    this.running = false;
    return true;
  }

  public final BluetoothLeScanner obtainScanner() {
    BluetoothLeScanner scanner = null;

    final BluetoothAdapter adapter = manager.getAdapter();
    // Only the ON and TURNING_ON states give a scanner; every other state gives null.
    if (adapter != null &&
        (
            adapter.getState() == BluetoothAdapter.STATE_ON ||
            adapter.getState() == BluetoothAdapter.STATE_TURNING_ON
        )) {
      scanner = adapter.getBluetoothLeScanner();
    }

    return scanner;
  }
}
