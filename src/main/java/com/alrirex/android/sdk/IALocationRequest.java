package com.alrirex.android.sdk;

/**
 * What an app asks of location updates: a priority and how often they come.
 */
public class IALocationRequest {

  public static final int PRIORITY_HIGH_ACCURACY = 100;
  public static final int PRIORITY_LOW_POWER = 104;
  public static final int PRIORITY_CART_MODE = 106;

  private int priority = PRIORITY_HIGH_ACCURACY;
  private long fastestInterval = 1000L;
  private float smallestDisplacement = 0f;

  public static IALocationRequest create() {
    return new IALocationRequest();
  }

  public IALocationRequest setPriority(int priority) {
    this.priority = priority;
    return this;
  }

  public int getPriority() {
    return priority;
  }

  /** The fastest rate of updates, in milliseconds. */
  public IALocationRequest setFastestInterval(long millis) {
    this.fastestInterval = millis;
    return this;
  }

  public long getFastestInterval() {
    return fastestInterval;
  }

  /** The smallest move between updates, in metres. */
  public IALocationRequest setSmallestDisplacement(float meters) {
    this.smallestDisplacement = meters;
    return this;
  }

  public float getSmallestDisplacement() {
    return smallestDisplacement;
  }
}
