/*
 * Wraps a native record of one location reading: coordinate, timestamp, bearing, accuracy,
 * optional values and the source that produced it. Plain fields go straight through alrirexJNI,
 * optional floats and ints travel as opaque pointer wrappers, and the source crosses as an integer
 * mapped by Source. Object getters never take ownership.
 */
package com.alrirex.android.sdk._internal.nativesdk;

import com.alrirex.android.sdk._internal.MessageBuilder;

public class LocationInput {
  private transient long swigCPtr;

  public transient boolean swigCMemOwn;

  public LocationInput(long cPtr, boolean cMemoryOwn) {
    super();
    this.swigCMemOwn = cMemoryOwn;
    this.swigCPtr = cPtr;
  }

  public static long getCPtr(LocationInput obj) {
    return obj == null ? 0 : obj.swigCPtr;
  }

  
  public LocationInput() {
    this(alrirexJNI.new_LocationInput(), true);
  }

  @SuppressWarnings("deprecation")
  @Override
  public void finalize() {
    delete();
  }

  /**
   * Ownership is cleared before the free and the pointer zeroed after, so the record is freed at
   * most once.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        alrirexJNI.delete_LocationInput(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setCoordinate(Wgs84 value) {
    alrirexJNI.LocationInput_coordinate_set(swigCPtr, this, Wgs84.getCPtr(value), value);
  }

  public Wgs84 getCoordinate() {
    long cPtr = alrirexJNI.LocationInput_coordinate_get(swigCPtr, this);
    return (cPtr == 0) ? null : new Wgs84(cPtr, false);
  }

  public void setTimestamp(long value) {
    alrirexJNI.LocationInput_timestamp_set(swigCPtr, this, value);
  }

  public long getTimestamp() {
    return alrirexJNI.LocationInput_timestamp_get(swigCPtr, this);
  }

  public void setBearing(float value) {
    alrirexJNI.LocationInput_bearing_set(swigCPtr, this, value);
  }

  public float getBearing() {
    return alrirexJNI.LocationInput_bearing_get(swigCPtr, this);
  }

  public void setAccuracy(float value) {
    alrirexJNI.LocationInput_accuracy_set(swigCPtr, this, value);
  }

  public float getAccuracy() {
    return alrirexJNI.LocationInput_accuracy_get(swigCPtr, this);
  }

  public void setAltitude(SWIGTYPE_p_alrirex__optionalT_float_t value) {
    alrirexJNI.LocationInput_altitude_set(swigCPtr, this, SWIGTYPE_p_alrirex__optionalT_float_t.getCPtr(value));
  }

  /**
   * A zero address gives null; otherwise the returned wrapper does not own the optional, so
   * discarding it frees nothing.
   */
  public SWIGTYPE_p_alrirex__optionalT_float_t getAltitude() {
    long cPtr = alrirexJNI.LocationInput_altitude_get(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_alrirex__optionalT_float_t(cPtr, false);
  }

  public void setSpeed(SWIGTYPE_p_alrirex__optionalT_float_t value) {
    alrirexJNI.LocationInput_speed_set(swigCPtr, this, SWIGTYPE_p_alrirex__optionalT_float_t.getCPtr(value));
  }

  public SWIGTYPE_p_alrirex__optionalT_float_t getSpeed() {
    long cPtr = alrirexJNI.LocationInput_speed_get(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_alrirex__optionalT_float_t(cPtr, false);
  }

  public void setVerticalAccuracy(SWIGTYPE_p_alrirex__optionalT_float_t value) {
    alrirexJNI.LocationInput_verticalAccuracy_set(swigCPtr, this, SWIGTYPE_p_alrirex__optionalT_float_t.getCPtr(value));
  }

  public SWIGTYPE_p_alrirex__optionalT_float_t getVerticalAccuracy() {
    long cPtr = alrirexJNI.LocationInput_verticalAccuracy_get(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_alrirex__optionalT_float_t(cPtr, false);
  }

  public void setFloor(SWIGTYPE_p_alrirex__optionalT_int_t value) {
    alrirexJNI.LocationInput_floor_set(swigCPtr, this, SWIGTYPE_p_alrirex__optionalT_int_t.getCPtr(value));
  }

  public SWIGTYPE_p_alrirex__optionalT_int_t getFloor() {
    long cPtr = alrirexJNI.LocationInput_floor_get(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_alrirex__optionalT_int_t(cPtr, false);
  }

  public void setSatelliteCount(SWIGTYPE_p_alrirex__optionalT_int_t value) {
    alrirexJNI.LocationInput_satelliteCount_set(swigCPtr, this, SWIGTYPE_p_alrirex__optionalT_int_t.getCPtr(value));
  }

  public SWIGTYPE_p_alrirex__optionalT_int_t getSatelliteCount() {
    long cPtr = alrirexJNI.LocationInput_satelliteCount_get(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_alrirex__optionalT_int_t(cPtr, false);
  }

  /**
   * Only the constant's integer crosses to native code, so a null Source throws
   * NullPointerException here.
   */
  public void setProvider(LocationInput.Source value) {
    alrirexJNI.LocationInput_provider_set(swigCPtr, this, value.swigValue());
  }

  /**
   * Maps the native integer back through Source.swigToEnum, which throws for a value no constant
   * carries.
   */
  public LocationInput.Source getProvider() {
    return LocationInput.Source.swigToEnum(alrirexJNI.LocationInput_provider_get(swigCPtr, this));
  }

  /**
   * Enum-like class whose constants carry the integers exchanged with native code: platform 0,
   * platform_gps 1, platform_network 2.
   */
  public final static class Source {
    public final static LocationInput.Source platform = new LocationInput.Source("platform");
    public final static LocationInput.Source platform_gps = new LocationInput.Source("platform_gps");
    public final static LocationInput.Source platform_network = new LocationInput.Source("platform_network");

    public final int swigValue() {
      return swigValue;
    }

    public String toString() {
      return swigName;
    }

    /**
     * Tries the value as an array index first and accepts it only if the constant there carries
     * that value, so 1 returns platform_gps at once. Any other value falls to a linear scan, and
     * one no constant carries, such as 5, throws.
     */
    public static LocationInput.Source swigToEnum(int swigValue) {
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      for (int i = 0; i < swigValues.length; i++)
        if (swigValues[i].swigValue == swigValue)
          return swigValues[i];
      throw new IllegalArgumentException(MessageBuilder.build("No enum ", LocationInput.Source.class, " with value ", swigValue));
    }

    /**
     * Takes the next number from swigNext, which is still at its default zero while the constants
     * are built because its initializer runs after them.
     */
    private Source(String swigName) {
      this.swigName = swigName;
      this.swigValue = swigNext++;
    }

    /**
     * Fixes an explicit value and sets swigNext one past it, so a following name-only constant
     * continues the numbering from there.
     */
    private Source(String swigName, int swigValue) {
      this.swigName = swigName;
      this.swigValue = swigValue;
      swigNext = swigValue+1;
    }

    private Source(String swigName, LocationInput.Source swigEnum) {
      this.swigName = swigName;
      this.swigValue = swigEnum.swigValue;
      swigNext = this.swigValue+1;
    }

    /**
     * Declared after the constants so it holds them rather than nulls; its index order matches the
     * values 0, 1, 2 that the fast path relies on.
     */
    private static LocationInput.Source[] swigValues = { platform, platform_gps, platform_network };
    /**
     * This initializer runs after the constants have already used the counter, so the reset to
     * zero leaves their values unchanged.
     */
    private static int swigNext = 0;
    private final int swigValue;
    private final String swigName;
  }

}
