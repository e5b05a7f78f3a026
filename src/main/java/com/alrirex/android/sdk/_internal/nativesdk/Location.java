/*
 * Wraps a native location record holding a Wgs84 coordinate, bearing, accuracy, floor certainty
 * and floor, with every accessor forwarding to alrirexJNI instead of keeping a Java copy. The
 * native record is freed in delete only by a wrapper that owns it, as the no-argument
 * constructor's does.
 */
package com.alrirex.android.sdk._internal.nativesdk;

public class Location {
  private transient long swigCPtr;

  public transient boolean swigCMemOwn;

  public Location(long cPtr, boolean cMemoryOwn) {
    super();
    this.swigCMemOwn = cMemoryOwn;
    this.swigCPtr = cPtr;
  }

  public static long getCPtr(Location obj) {
    return obj == null ? 0 : obj.swigCPtr;
  }

  
  public Location() {
    this(alrirexJNI.new_Location(), true);
  }

  @SuppressWarnings("deprecation")
  @Override
  public void finalize() {
    delete();
  }

  /**
   * Ownership is dropped before the native free and the address zeroed after, so later calls do
   * nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        alrirexJNI.delete_Location(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setCoordinate(Wgs84 value) {
    alrirexJNI.Location_coordinate_set(swigCPtr, this, Wgs84.getCPtr(value), value);
  }

  /**
   * A zero native address yields null; any other result is wrapped without ownership, so the
   * coordinate is not freed through it.
   */
  public Wgs84 getCoordinate() {
    long cPtr = alrirexJNI.Location_coordinate_get(swigCPtr, this);
    return (cPtr == 0) ? null : new Wgs84(cPtr, false);
  }

  public void setBearing(float value) {
    alrirexJNI.Location_bearing_set(swigCPtr, this, value);
  }

  public float getBearing() {
    return alrirexJNI.Location_bearing_get(swigCPtr, this);
  }

  public void setAccuracy(float value) {
    alrirexJNI.Location_accuracy_set(swigCPtr, this, value);
  }

  public float getAccuracy() {
    return alrirexJNI.Location_accuracy_get(swigCPtr, this);
  }

  public void setFloorCertainty(float value) {
    alrirexJNI.Location_floorCertainty_set(swigCPtr, this, value);
  }

  public float getFloorCertainty() {
    return alrirexJNI.Location_floorCertainty_get(swigCPtr, this);
  }

  public void setFloor(int value) {
    alrirexJNI.Location_floor_set(swigCPtr, this, value);
  }

  public int getFloor() {
    return alrirexJNI.Location_floor_get(swigCPtr, this);
  }

}
