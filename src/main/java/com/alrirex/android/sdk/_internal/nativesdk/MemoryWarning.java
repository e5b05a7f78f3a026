/*
 * Enum-like class mapping native memory warning integers to constants numbered in declaration
 * order: UNKNOWN 0, MODERATE 1, LOW 2, CRITICAL 3. Values go out through swigValue and come back
 * through swigToEnum.
 */
package com.alrirex.android.sdk._internal.nativesdk;

import com.alrirex.android.sdk._internal.MessageBuilder;

public final class MemoryWarning {
  public final static MemoryWarning UNKNOWN = new MemoryWarning("UNKNOWN");
  public final static MemoryWarning MODERATE = new MemoryWarning("MODERATE");
  public final static MemoryWarning LOW = new MemoryWarning("LOW");
  public final static MemoryWarning CRITICAL = new MemoryWarning("CRITICAL");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * A value used as an index must find a constant carrying that same value there, as 2 does with
   * LOW. Otherwise a linear scan runs, and a value such as -1 or 4 throws
   * IllegalArgumentException.
   */
  public static MemoryWarning swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException(MessageBuilder.build("No enum ", MemoryWarning.class, " with value ", swigValue));
  }

  /**
   * The numbering relies on static order: swigNext still holds its default zero while these
   * constants are built.
   */
  private MemoryWarning(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private MemoryWarning(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private MemoryWarning(String swigName, MemoryWarning swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private static MemoryWarning[] swigValues = { UNKNOWN, MODERATE, LOW, CRITICAL };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
