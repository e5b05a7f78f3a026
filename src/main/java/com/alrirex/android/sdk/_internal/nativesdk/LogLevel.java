/*
 * Enum-like class whose constants carry the integers exchanged with native code, numbered in
 * declaration order: error 0, warn 1, info 2, debug 3, fatal 4.
 */
package com.alrirex.android.sdk._internal.nativesdk;

import com.alrirex.android.sdk._internal.MessageBuilder;

public final class LogLevel {
  public final static LogLevel error = new LogLevel("error");
  public final static LogLevel warn = new LogLevel("warn");
  public final static LogLevel info = new LogLevel("info");
  public final static LogLevel debug = new LogLevel("debug");
  public final static LogLevel fatal = new LogLevel("fatal");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * Checks the value as an index first, so 3 returns debug directly. A value out of range or
   * carried by no constant at its index falls to a scan, and one matching nothing, such as 5,
   * throws IllegalArgumentException.
   */
  public static LogLevel swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException(MessageBuilder.build("No enum ", LogLevel.class, " with value ", swigValue));
  }

  private LogLevel(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private LogLevel(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private LogLevel(String swigName, LogLevel swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  /**
   * Declared after the constants so it holds them rather than nulls; swigNext is reset to zero
   * only after they have taken 0 to 4.
   */
  private static LogLevel[] swigValues = { error, warn, info, debug, fatal };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
