/*
 * Wraps a native battery record holding a percentage and a charge state, with each accessor making
 * one alrirexJNI call on the stored pointer. State maps its constants to the native ints and back.
 */
package com.alrirex.android.sdk._internal.nativesdk;

import com.alrirex.android.sdk._internal.MessageBuilder;

public class BatteryStatus {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public BatteryStatus(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(BatteryStatus obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  @SuppressWarnings("deprecation")
  public void finalize() {
    delete();
  }

  /**
   * Only an owning wrapper frees native memory. The flag is cleared first, so finalize after an
   * explicit delete does nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        alrirexJNI.delete_BatteryStatus(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setPercentage(int value) {
    // Stored as given; no range check on the percentage happens here.
    alrirexJNI.BatteryStatus_percentage_set(swigCPtr, this, value);
  }

  public int getPercentage() {
    return alrirexJNI.BatteryStatus_percentage_get(swigCPtr, this);
  }

  public void setState(BatteryStatus.State value) {
    alrirexJNI.BatteryStatus_state_set(swigCPtr, this, value.swigValue());
  }

  public BatteryStatus.State getState() {
    // Unknown native ints throw IllegalArgumentException instead of returning null.
    return BatteryStatus.State.swigToEnum(alrirexJNI.BatteryStatus_state_get(swigCPtr, this));
  }

  public BatteryStatus() {
    this(alrirexJNI.new_BatteryStatus(), true);
  }

  public final static class State {
    /**
     * Numbered by declaration order from swigNext: UNKNOWN=0, PLUGGED=1, UNPLUGGED=2.
     */
    public final static BatteryStatus.State UNKNOWN = new BatteryStatus.State("UNKNOWN");
    public final static BatteryStatus.State PLUGGED = new BatteryStatus.State("PLUGGED");
    public final static BatteryStatus.State UNPLUGGED = new BatteryStatus.State("UNPLUGGED");

    public final int swigValue() {
      return swigValue;
    }

    public String toString() {
      return swigName;
    }

    public static BatteryStatus.State swigToEnum(int swigValue) {
      // Example: 1 passes the bounds check and swigValues[1].swigValue is 1, so PLUGGED is
      // returned at once. 7 fails the bounds check, the scan finds nothing, and the call throws.
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      for (int i = 0; i < swigValues.length; i++)
        if (swigValues[i].swigValue == swigValue)
          return swigValues[i];
      throw new IllegalArgumentException(MessageBuilder.build("No enum ", State.class, " with value ", swigValue));
    }

    private State(String swigName) {
      this.swigName = swigName;
      swigValue = swigNext++;
    }

    private State(String swigName, int swigValue) {
      this.swigName = swigName;
      this.swigValue = swigValue;
      swigNext = swigValue+1;
    }

    private State(String swigName, BatteryStatus.State swigEnum) {
      this.swigName = swigName;
      this.swigValue = swigEnum.swigValue;
      swigNext = this.swigValue+1;
    }

    /**
     * Must follow the constants because static fields initialize in text order. Resetting swigNext
     * to 0 has no effect on values already assigned.
     */
    private static BatteryStatus.State[] swigValues = { UNKNOWN, PLUGGED, UNPLUGGED };
    private static int swigNext = 0;
    private final int swigValue;
    private final String swigName;
  }

}
