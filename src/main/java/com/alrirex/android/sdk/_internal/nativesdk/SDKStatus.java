/*
 * Defines four status constants, each pairing a name with an int code so a status can pass to and
 * from native code as a plain integer. The static block numbers them 0 to 3 in declaration order,
 * and swigToEnum maps a code back to its constant.
 */
package com.alrirex.android.sdk._internal.nativesdk;

import com.alrirex.android.sdk._internal.MessageBuilder;

public final class SDKStatus {
  public final static SDKStatus AVAILABLE;
  public final static SDKStatus LIMITED;
  public final static SDKStatus TEMPORARILY_UNAVAILABLE;
  public final static SDKStatus OUT_OF_SERVICE;

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * Tries the code as an array index first, so swigToEnum(2) returns TEMPORARILY_UNAVAILABLE at
   * once. Otherwise it scans every entry, and it throws IllegalArgumentException for codes such as
   * -1 or 4 that match none.
   */
  public static SDKStatus swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException(MessageBuilder.build("No enum ", SDKStatus.class, " with value ", swigValue));
  }

  private SDKStatus(String swigName) {
    this.swigName = swigName;
    // Takes the next counter value, so each one-argument construction numbers one above the
    // previous.
    this.swigValue = swigNext++;
  }

  private SDKStatus(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private SDKStatus(String swigName, SDKStatus swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private static SDKStatus[] swigValues;
  private static int swigNext;
  private final int swigValue;
  private final String swigName;

  static {
    AVAILABLE = new SDKStatus("AVAILABLE");
    LIMITED = new SDKStatus("LIMITED");
    TEMPORARILY_UNAVAILABLE = new SDKStatus("TEMPORARILY_UNAVAILABLE");
    OUT_OF_SERVICE = new SDKStatus("OUT_OF_SERVICE");
    swigValues = new SDKStatus[] { AVAILABLE, LIMITED, TEMPORARILY_UNAVAILABLE, OUT_OF_SERVICE };
    // Resets the counter once numbering is done. The constructors are private and are called only
    // in this block.
    swigNext = 0;
  }

}
