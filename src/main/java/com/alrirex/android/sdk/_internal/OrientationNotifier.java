/*
 * Runnable that carries one orientation reading, made of a timestamp and its values array, and
 * hands it to the wrapped listener's callback when run, on whichever thread runs it.
 */
package com.alrirex.android.sdk._internal;

/**
 * OrientationNotifier runnable.
 */
public class OrientationNotifier implements Runnable {

  public final ListenerWrappers.OrientationListener listener;
  public final long timestamp;
  public final double[] values;

  public OrientationNotifier(
      final ListenerWrappers.OrientationListener listener,
      final long timestamp,
      final double[] values
  ) {
    this.listener = listener;
    this.timestamp = timestamp;
    this.values = values;
  }

  @Override
  public void run() {
    this.listener.callback.onOrientationChange(this.timestamp, this.values);
  }

}
