/*
 * Wraps a native status record that has an availability flag and a reason code, each read and
 * written through alrirexJNI with the stored pointer. Reason stands in for an enum: it converts
 * its constants to the ints the native side stores and back.
 */
package com.alrirex.android.sdk._internal.nativesdk;

import com.alrirex.android.sdk._internal.MessageBuilder;

public class BLEStatus {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public BLEStatus(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(BLEStatus obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  @SuppressWarnings("deprecation")
  public void finalize() {
    delete();
  }

  /**
   * Clears the ownership flag before freeing, so repeat calls are harmless. After this, swigCPtr
   * is 0 and accessors pass a null pointer.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        alrirexJNI.delete_BLEStatus(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setReason(BLEStatus.Reason value) {
    alrirexJNI.BLEStatus_reason_set(swigCPtr, this, value.swigValue());
  }

  public BLEStatus.Reason getReason() {
    // Throws IllegalArgumentException if the native field holds an int that matches no constant.
    return BLEStatus.Reason.swigToEnum(alrirexJNI.BLEStatus_reason_get(swigCPtr, this));
  }

  public void setAvailable(boolean value) {
    alrirexJNI.BLEStatus_available_set(swigCPtr, this, value);
  }

  public boolean getAvailable() {
    return alrirexJNI.BLEStatus_available_get(swigCPtr, this);
  }

  public BLEStatus() {
    this(alrirexJNI.new_BLEStatus(), true);
  }

  public final static class Reason {
    /**
     * Constants take swigNext in declaration order: UNKNOWN=0, NOT_SUPPORTED=1, NOT_ENABLED=2,
     * UNAUTHORIZED=3. Reordering them changes the ints sent to native code.
     */
    public final static BLEStatus.Reason UNKNOWN = new BLEStatus.Reason("UNKNOWN");
    public final static BLEStatus.Reason NOT_SUPPORTED = new BLEStatus.Reason("NOT_SUPPORTED");
    public final static BLEStatus.Reason NOT_ENABLED = new BLEStatus.Reason("NOT_ENABLED");
    public final static BLEStatus.Reason UNAUTHORIZED = new BLEStatus.Reason("UNAUTHORIZED");

    public final int swigValue() {
      return swigValue;
    }

    public String toString() {
      return swigName;
    }

    public static BLEStatus.Reason swigToEnum(int swigValue) {
      // When a value equals its array position, as every value here does, swigToEnum(2) returns
      // swigValues[2], NOT_ENABLED, without looping. The scan below covers numberings that break
      // that match.
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      for (int i = 0; i < swigValues.length; i++)
        if (swigValues[i].swigValue == swigValue)
          return swigValues[i];
      throw new IllegalArgumentException(MessageBuilder.build("No enum ", Reason.class, " with value ", swigValue));
    }

    private Reason(String swigName) {
      this.swigName = swigName;
      swigValue = swigNext++;
    }

    private Reason(String swigName, int swigValue) {
      this.swigName = swigName;
      this.swigValue = swigValue;
      swigNext = swigValue+1;
    }

    private Reason(String swigName, BLEStatus.Reason swigEnum) {
      this.swigName = swigName;
      this.swigValue = swigEnum.swigValue;
      swigNext = this.swigValue+1;
    }

    /**
     * Static initializers run in text order, so this array must come after the constants or it
     * would hold nulls. swigNext is reset to 0 here, after the constants already counted up from
     * its default of 0.
     */
    private static BLEStatus.Reason[] swigValues = { UNKNOWN, NOT_SUPPORTED, NOT_ENABLED, UNAUTHORIZED };
    private static int swigNext = 0;
    private final int swigValue;
    private final String swigName;
  }

}
