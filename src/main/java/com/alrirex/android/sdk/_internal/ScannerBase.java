package com.alrirex.android.sdk._internal;

import android.bluetooth.BluetoothManager;

/** Base of the radio scanners: the Bluetooth manager, the buffer results go to, and the state. */
public abstract class ScannerBase {

  /** The Bluetooth manager the scanner is attached to. */
  public final BluetoothManager manager;

  /** The buffer which receives scan entries. */
  public final ScanBuffer buffer;

  /** True between a successful start() and the next stop(). */
  public boolean running;

  public ScannerBase(final BluetoothManager manager, final ScanBuffer buffer) {
    this.manager = manager;
    this.buffer = buffer;
  }

  /** Starts scanning; false if already running or not possible. */
  public abstract boolean start();

  /** Stops scanning; false if it was not running. */
  public abstract boolean stop();
}
