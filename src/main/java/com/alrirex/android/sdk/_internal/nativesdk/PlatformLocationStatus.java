/*
 * Java view of a native location-status record: three per-source Status sub-records (fused, GPS,
 * network) plus an overall availability flag. Every accessor reads or writes the native field
 * through alrirexJNI, and nothing is cached in Java. Sub-record getters return non-owning Status
 * wrappers around pointers into this record, so deleting one never frees memory. The nested Status
 * type holds a Reason, an enum-like class that converts between constants and native ints.
 */
package com.alrirex.android.sdk._internal.nativesdk;

import com.alrirex.android.sdk._internal.MessageBuilder;

public class PlatformLocationStatus {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public PlatformLocationStatus(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(PlatformLocationStatus obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public PlatformLocationStatus() {
    // Allocates a fresh native record and takes ownership, so delete() or finalize() will free it.
    this(alrirexJNI.new_PlatformLocationStatus(), true);
  }

  @SuppressWarnings("deprecation")
  public void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        alrirexJNI.delete_PlatformLocationStatus(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setFusedStatus(PlatformLocationStatus.Status value) {
    // A null value is passed as pointer 0.
    alrirexJNI.PlatformLocationStatus_fusedStatus_set(swigCPtr, this, PlatformLocationStatus.Status.getCPtr(value), value);
  }

  public PlatformLocationStatus.Status getFusedStatus() {
    long cPtr = alrirexJNI.PlatformLocationStatus_fusedStatus_get(swigCPtr, this);
    // The wrapper is created with ownership false, so its delete() only zeroes its own pointer. A
    // native result of 0 comes back as null.
    return (cPtr == 0) ? null : new PlatformLocationStatus.Status(cPtr, false);
  }

  public void setGpsStatus(PlatformLocationStatus.Status value) {
    alrirexJNI.PlatformLocationStatus_gpsStatus_set(swigCPtr, this, PlatformLocationStatus.Status.getCPtr(value), value);
  }

  public PlatformLocationStatus.Status getGpsStatus() {
    long cPtr = alrirexJNI.PlatformLocationStatus_gpsStatus_get(swigCPtr, this);
    return (cPtr == 0) ? null : new PlatformLocationStatus.Status(cPtr, false);
  }

  public void setNetworkStatus(PlatformLocationStatus.Status value) {
    alrirexJNI.PlatformLocationStatus_networkStatus_set(swigCPtr, this, PlatformLocationStatus.Status.getCPtr(value), value);
  }

  public PlatformLocationStatus.Status getNetworkStatus() {
    long cPtr = alrirexJNI.PlatformLocationStatus_networkStatus_get(swigCPtr, this);
    return (cPtr == 0) ? null : new PlatformLocationStatus.Status(cPtr, false);
  }

  public void setAvailable(boolean value) {
    alrirexJNI.PlatformLocationStatus_available_set(swigCPtr, this, value);
  }

  public boolean getAvailable() {
    return alrirexJNI.PlatformLocationStatus_available_get(swigCPtr, this);
  }

  /**
   * Per-source status with a Reason and an availability flag. It follows the same pointer and
   * ownership rules as the outer class.
   */
  public static class Status {
    private transient long swigCPtr;
    public transient boolean swigCMemOwn;

    public Status(long cPtr, boolean cMemoryOwn) {
      swigCMemOwn = cMemoryOwn;
      swigCPtr = cPtr;
    }

    public static long getCPtr(PlatformLocationStatus.Status obj) {
      return (obj == null) ? 0 : obj.swigCPtr;
    }

    public Status() {
      // Allocates and owns a standalone native Status, separate from any PlatformLocationStatus.
      this(alrirexJNI.new_PlatformLocationStatus_Status(), true);
    }

    @SuppressWarnings("deprecation")
    public void finalize() {
      delete();
    }

    public synchronized void delete() {
      if (swigCPtr != 0) {
        if (swigCMemOwn) {
          swigCMemOwn = false;
          alrirexJNI.delete_PlatformLocationStatus_Status(swigCPtr);
        }
        swigCPtr = 0;
      }
    }

    public void setReason(PlatformLocationStatus.Status.Reason value) {
      // A null Reason throws NullPointerException here.
      alrirexJNI.PlatformLocationStatus_Status_reason_set(swigCPtr, this, value.swigValue());
    }

    public PlatformLocationStatus.Status.Reason getReason() {
      // The native int goes through swigToEnum, so a value matching no constant throws
      // IllegalArgumentException.
      return PlatformLocationStatus.Status.Reason.swigToEnum(alrirexJNI.PlatformLocationStatus_Status_reason_get(swigCPtr, this));
    }

    public void setAvailable(boolean value) {
      alrirexJNI.PlatformLocationStatus_Status_available_set(swigCPtr, this, value);
    }

    public boolean getAvailable() {
      return alrirexJNI.PlatformLocationStatus_Status_available_get(swigCPtr, this);
    }

    /**
     * Enum-like constants numbered in declaration order through swigNext: UNKNOWN 0, NOT_SUPPORTED
     * 1, NOT_ENABLED 2, UNAUTHORIZED 3. The static swigNext = 0 initializer runs after these
     * constants, so it resets the counter without changing their values.
     */
    public final static class Reason {
      public final static PlatformLocationStatus.Status.Reason UNKNOWN = new PlatformLocationStatus.Status.Reason("UNKNOWN");
      public final static PlatformLocationStatus.Status.Reason NOT_SUPPORTED = new PlatformLocationStatus.Status.Reason("NOT_SUPPORTED");
      public final static PlatformLocationStatus.Status.Reason NOT_ENABLED = new PlatformLocationStatus.Status.Reason("NOT_ENABLED");
      public final static PlatformLocationStatus.Status.Reason UNAUTHORIZED = new PlatformLocationStatus.Status.Reason("UNAUTHORIZED");

      public final int swigValue() {
        return swigValue;
      }

      public String toString() {
        return swigName;
      }

      /**
       * Fast path: when the int equals its position in swigValues, for example 2 gives
       * swigValues[2] = NOT_ENABLED, the lookup is direct. Otherwise it scans linearly, and an
       * unmatched value such as 7 or -1 throws.
       */
      public static PlatformLocationStatus.Status.Reason swigToEnum(int swigValue) {
        if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
          return swigValues[swigValue];
        for (int i = 0; i < swigValues.length; i++)
          if (swigValues[i].swigValue == swigValue)
            return swigValues[i];
        throw new IllegalArgumentException(MessageBuilder.build("No enum ", Reason.class, " with value ", swigValue));
      }

      private Reason(String swigName) {
        this.swigName = swigName;
        this.swigValue = swigNext++;
      }

      /**
       * Sets swigNext to value+1, so any later name-only constant would continue from here. None
       * of the declared constants uses this form.
       */
      private Reason(String swigName, int swigValue) {
        this.swigName = swigName;
        this.swigValue = swigValue;
        swigNext = swigValue+1;
      }

      private Reason(String swigName, PlatformLocationStatus.Status.Reason swigEnum) {
        this.swigName = swigName;
        this.swigValue = swigEnum.swigValue;
        swigNext = this.swigValue+1;
      }

      private final int swigValue;
      private final String swigName;
      /**
       * The order must match the numbering for swigToEnum's direct-index path to hit.
       */
      private static PlatformLocationStatus.Status.Reason[] swigValues = { UNKNOWN, NOT_SUPPORTED, NOT_ENABLED, UNAUTHORIZED };
      private static int swigNext = 0;
    }

  }

}
