/*
 * Exposes a native sample record to Java as a handle holding its address plus an ownership flag.
 * Each accessor forwards that address to a native getter or setter. The type and accuracy fields
 * are converted between the nested int-coded constant classes and native integers. An owning
 * handle frees its record once in delete, reached directly or through finalize, after which the
 * stored address is 0.
 */
package com.alrirex.android.sdk._internal.nativesdk;

import com.alrirex.android.sdk._internal.MessageBuilder;

public class Sample {
  private transient long swigCPtr;
  /**
   * True only when this handle must free the native record. delete clears it before freeing, so
   * the release happens at most once.
   */
  public transient boolean swigCMemOwn;

  /**
   * Passing true makes this handle responsible for freeing cPtr, so any one native record should
   * have at most one owning handle. Passing false wraps memory owned elsewhere.
   */
  public Sample(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Returns 0 for null so native calls receive a null address. Ownership stays with obj.
   */
  public static long getCPtr(Sample obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void finalize() {
    delete();
  }

  /**
   * The first call frees an owned record and zeroes the address, and later calls see 0 and do
   * nothing. A non-owning handle only forgets its address. The method is synchronized, so
   * concurrent calls cannot both reach the free.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        alrirexJNI.delete_Sample(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * A null value is sent as address 0.
   */
  public void setVector(SWIGTYPE_p_float value) {
    alrirexJNI.Sample_vector_set(swigCPtr, this, SWIGTYPE_p_float.getCPtr(value));
  }

  public SWIGTYPE_p_float getVector() {
    long cPtr = alrirexJNI.Sample_vector_get(swigCPtr, this);
    // The result wraps the address without ownership, so dropping it never frees the memory. null
    // means the native getter returned 0.
    return (cPtr == 0) ? null : new SWIGTYPE_p_float(cPtr, false);
  }

  public void setTNano(long value) {
    alrirexJNI.Sample_tNano_set(swigCPtr, this, value);
  }

  public long getTNano() {
    return alrirexJNI.Sample_tNano_get(swigCPtr, this);
  }

  /**
   * Sends only the constant's int code. A null value throws NullPointerException before any native
   * call.
   */
  public void setType(Sample.imu value) {
    alrirexJNI.Sample_type_set(swigCPtr, this, value.swigValue());
  }

  /**
   * Throws IllegalArgumentException if the native field holds a code that no imu constant carries.
   */
  public Sample.imu getType() {
    return Sample.imu.swigToEnum(alrirexJNI.Sample_type_get(swigCPtr, this));
  }

  public void setAccuracy(Sample.Accuracy value) {
    alrirexJNI.Sample_accuracy_set(swigCPtr, this, value.swigValue());
  }

  public Sample.Accuracy getAccuracy() {
    return Sample.Accuracy.swigToEnum(alrirexJNI.Sample_accuracy_get(swigCPtr, this));
  }

  /**
   * Allocates a fresh native record and takes ownership, so delete or finalize will free it.
   */
  public Sample() {
    this(alrirexJNI.new_Sample(), true);
  }

  /**
   * Accuracy levels as int codes. The first takes its code from native code, and each later one is
   * one higher, in declaration order. If that native code were 0, ACCURACY_NO_CONTACT would get 5.
   */
  public static final class Accuracy {
    public final static Sample.Accuracy ACCURACY_UNKNOWN = new Sample.Accuracy("ACCURACY_UNKNOWN", alrirexJNI.Sample_ACCURACY_UNKNOWN_get());
    public final static Sample.Accuracy ACCURACY_LOW = new Sample.Accuracy("ACCURACY_LOW");
    public final static Sample.Accuracy ACCURACY_MEDIUM = new Sample.Accuracy("ACCURACY_MEDIUM");
    public final static Sample.Accuracy ACCURACY_HIGH = new Sample.Accuracy("ACCURACY_HIGH");
    public final static Sample.Accuracy ACCURACY_UNRELIABLE = new Sample.Accuracy("ACCURACY_UNRELIABLE");
    public final static Sample.Accuracy ACCURACY_NO_CONTACT = new Sample.Accuracy("ACCURACY_NO_CONTACT");

    public final int swigValue() {
      return swigValue;
    }

    public String toString() {
      return swigName;
    }

    /**
     * Uses the code as an index when it equals that position, as with a native base of 0.
     * Otherwise it scans every entry, so a non-zero base still resolves. Unknown codes throw
     * IllegalArgumentException.
     */
    public static Sample.Accuracy swigToEnum(int swigValue) {
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      for (int i = 0; i < swigValues.length; i++)
        if (swigValues[i].swigValue == swigValue)
          return swigValues[i];
      throw new IllegalArgumentException(MessageBuilder.build("No enum ", Sample.Accuracy.class, " with value ", swigValue));
    }

    private Accuracy(String swigName) {
      this.swigName = swigName;
      this.swigValue = swigNext++;
    }

    /**
     * Moves the counter past the given code so numbering continues from it. With code 7, the next
     * one-argument constant gets 8.
     */
    private Accuracy(String swigName, int swigValue) {
      this.swigName = swigName;
      this.swigValue = swigValue;
      swigNext = swigValue+1;
    }

    private Accuracy(String swigName, Sample.Accuracy swigEnum) {
      this.swigName = swigName;
      this.swigValue = swigEnum.swigValue;
      swigNext = this.swigValue+1;
    }

    /**
     * Static initializers run in textual order, so this array is built after all the constants
     * exist. Its order drives the index fast path in swigToEnum.
     */
    private static Sample.Accuracy[] swigValues = { ACCURACY_UNKNOWN, ACCURACY_LOW, ACCURACY_MEDIUM, ACCURACY_HIGH, ACCURACY_UNRELIABLE, ACCURACY_NO_CONTACT };
    /**
     * Runs after the constants are built, so it only resets the counter once numbering is
     * finished. The earlier default 0 had already been replaced by ACCURACY_UNKNOWN's constructor.
     */
    private static int swigNext = 0;
    private final int swigValue;
    private final String swigName;
  }


  /**
   * Sensor kinds numbered the same way as Accuracy. IMU_MAGNETOMETER takes a native code and the
   * rest follow in declaration order, so Count ends up six above it.
   */
  public static final class imu {
    public final static Sample.imu IMU_MAGNETOMETER = new Sample.imu("IMU_MAGNETOMETER", alrirexJNI.Sample_IMU_MAGNETOMETER_get());
    public final static Sample.imu IMU_GYROSCOPE_CALIBRATED = new Sample.imu("IMU_GYROSCOPE_CALIBRATED");
    public final static Sample.imu IMU_ACCELEROMETER = new Sample.imu("IMU_ACCELEROMETER");
    public final static Sample.imu IMU_MAGNETOMETER_CALIBRATED = new Sample.imu("IMU_MAGNETOMETER_CALIBRATED");
    public final static Sample.imu IMU_GYROSCOPE = new Sample.imu("IMU_GYROSCOPE");
    public final static Sample.imu IMU_BAROMETER = new Sample.imu("IMU_BAROMETER");
    public final static Sample.imu Count = new Sample.imu("Count");

    public final int swigValue() {
      return swigValue;
    }

    public String toString() {
      return swigName;
    }

    /**
     * Same lookup as Accuracy.swigToEnum: index fast path, then a full scan, then
     * IllegalArgumentException.
     */
    public static Sample.imu swigToEnum(int swigValue) {
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      for (int i = 0; i < swigValues.length; i++)
        if (swigValues[i].swigValue == swigValue)
          return swigValues[i];
      throw new IllegalArgumentException(MessageBuilder.build("No enum ", Sample.imu.class, " with value ", swigValue));
    }

    private imu(String swigName) {
      this.swigName = swigName;
      this.swigValue = swigNext++;
    }

    private imu(String swigName, int swigValue) {
      this.swigName = swigName;
      this.swigValue = swigValue;
      swigNext = swigValue+1;
    }

    private imu(String swigName, Sample.imu swigEnum) {
      this.swigName = swigName;
      this.swigValue = swigEnum.swigValue;
      swigNext = this.swigValue+1;
    }

    private static Sample.imu[] swigValues = { IMU_MAGNETOMETER, IMU_GYROSCOPE_CALIBRATED, IMU_ACCELEROMETER, IMU_MAGNETOMETER_CALIBRATED, IMU_GYROSCOPE, IMU_BAROMETER, Count };
    /**
     * Reset to 0 only after every imu constant has been numbered.
     */
    private static int swigNext = 0;
    private final int swigValue;
    private final String swigName;
  }

}
