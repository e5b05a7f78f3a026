package com.alrirex.android.sdk._internal;

import android.os.Handler;
import android.os.SystemClock;

import com.alrirex.android.sdk._internal.nativesdk.IntList;
import com.alrirex.android.sdk._internal.nativesdk.Radio;
import com.alrirex.android.sdk._internal.nativesdk.RadioNode;
import com.alrirex.android.sdk._internal.nativesdk.SdkWrapper;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects scan entries on the handler's thread (one per device) and hands them to the engine
 * together, every {@link #interval} ms while it is posted on the handler.
 */
public class ScanBuffer implements Runnable {

  /** Handler whose thread owns the entries. */
  public final Handler handler;

  /** The engine the entries are handed to. */
  public final SdkWrapper engine;

  /** Flush period in milliseconds. */
  public final long interval;

  /** Entries gathered since the last flush. */
  public final List<ScanEntry> entries = new ArrayList<>();

  public ScanBuffer(final Handler handler, final SdkWrapper engine, final long interval) {
    this.handler = handler;
    this.engine = engine;
    this.interval = interval;
  }

  /** Flushes, then runs again after the interval. */
  @Override
  public void run() {
    flush();
    handler.postDelayed(this, interval);
  }

  /**
   * Hands the entries to the engine as one RadioNode and clears them. Nothing is sent when there
   * are no entries.
   */
  public void flush() {
    if (entries.isEmpty()) {
      return;
    }
    // Offsets are the entry times relative to now (ms, so zero or negative), on the same
    // elapsed-realtime clock as the scan result timestamps.
    final long nowMicros = SystemClock.elapsedRealtimeNanos() / 1000;
    final RadioNode node = new RadioNode();
    for (final ScanEntry entry : entries) {
      final Radio radio = new Radio();
      radio.setHwAddress(Long.parseLong(entry.address.replace(":", ""), 16));
      radio.setRssi(new IntList(new int[] {entry.rssi}));
      radio.setOffsets(new IntList(new int[] {(int) ((entry.timestamp - nowMicros) / 1000)}));
      if (entry.beacon != null) {
        radio.setType(Radio.Type.BEACON);
        radio.setAddress(entry.beacon.uuid);
        radio.setMajor(entry.beacon.major);
        radio.setMinor(entry.beacon.minor);
        radio.setTxpower(entry.beacon.txPower);
      } else {
        radio.setType(Radio.Type.BLE);
        radio.setAddress(entry.address);
        radio.setTxpower(entry.txPower);
      }
      node.add(radio);
      radio.delete();
    }
    engine.onRadio(node);
    node.delete();
    entries.clear();
  }
}
