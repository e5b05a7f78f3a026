/*
 * Enum-like positioning modes whose int values are read from native code at class initialization,
 * not counted in Java. swigToEnum maps a native int back to a constant, and swigValue gives the
 * int to send.
 */
package com.alrirex.android.sdk._internal.nativesdk;

import com.alrirex.android.sdk._internal.MessageBuilder;

public final class PositioningMode {
  /**
   * Each constant's value comes from a native getter, so the Java ordinals are whatever the native
   * side reports.
   */
  public final static PositioningMode OFF = new PositioningMode("OFF", alrirexJNI.PositioningMode_OFF_get());
  public final static PositioningMode HIGH_ACCURACY = new PositioningMode("HIGH_ACCURACY", alrirexJNI.PositioningMode_HIGH_ACCURACY_get());
  public final static PositioningMode LOW_POWER = new PositioningMode("LOW_POWER", alrirexJNI.PositioningMode_LOW_POWER_get());
  public final static PositioningMode CART_MODE = new PositioningMode("CART_MODE", alrirexJNI.PositioningMode_CART_MODE_get());

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * Direct indexing works only if a native value happens to equal its array position. Otherwise
   * the linear scan finds it, and an unknown int throws IllegalArgumentException.
   */
  public static PositioningMode swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException(MessageBuilder.build("No enum ", PositioningMode.class, " with value ", swigValue));
  }

  private PositioningMode(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  /**
   * This is the constructor every constant here uses, so swigNext is set but then reset to 0 by
   * its own later initializer.
   */
  private PositioningMode(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private PositioningMode(String swigName, PositioningMode swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private final int swigValue;
  private final String swigName;
  private static PositioningMode[] swigValues = { OFF, HIGH_ACCURACY, LOW_POWER, CART_MODE };
  private static int swigNext = 0;
}
