/*
 * Bundles a sensor provider, a handler and a fresh cache store with five channels resolved from
 * that provider at construction, so code that receives this holder can reach all of them through
 * one object.
 */
package com.alrirex.android.sdk._internal;

import android.os.Handler;

/** Channel handle proxy. */
public class ChannelHolder {

  /** Sensor provider. */
  public final SensorProviders factory;

  /** Cache store. */
  public CacheStore cache;

  /** Handler. */
  public final Handler handler;

  public final Channel channelA;
  public final Channel channelB;
  public final Channel channelC;
  public final Channel channelD;
  public final Channel channelE;

  /** Creates new holder. */
  public ChannelHolder(final SensorProviders factory, final Handler handler) {
    this.factory = factory;
    this.cache = new CacheStore();
    this.handler = handler;

    // Each channel is looked up once here by a fixed key, and the final fields keep the references
    // resolved at construction.
    this.channelA = factory.findSensor(-100);
    this.channelB = factory.findSensor(-201);
    this.channelC = factory.findSensor(-302);
    this.channelD = factory.findSensor(-300);
    this.channelE = factory.findSensor(-301);
  }
}
