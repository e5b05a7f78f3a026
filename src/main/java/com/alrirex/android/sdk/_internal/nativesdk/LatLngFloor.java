/*
 * Holds a native coordinate plus an integer floor, with each field read or written straight
 * through alrirexJNI.
 */
package com.alrirex.android.sdk._internal.nativesdk;

public class LatLngFloor {
  private transient long swigCPtr;

  public transient boolean swigCMemOwn;

  public LatLngFloor(long cPtr, boolean cMemoryOwn) {
    super();
    this.swigCMemOwn = cMemoryOwn;
    this.swigCPtr = cPtr;
  }

  public static long getCPtr(LatLngFloor obj) {
    return obj == null ? 0 : obj.swigCPtr;
  }

  
  public LatLngFloor() {
    this(alrirexJNI.new_LatLngFloor(), true);
  }

  @SuppressWarnings("deprecation")
  @Override
  public void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        alrirexJNI.delete_LatLngFloor(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setCoordinate(Wgs84 value) {
    alrirexJNI.LatLngFloor_coordinate_set(swigCPtr, this, Wgs84.getCPtr(value), value);
  }

  /**
   * Returns null when the native side gives a zero address; otherwise the Wgs84 wrapper does not
   * own the coordinate, so deleting it frees nothing.
   */
  public Wgs84 getCoordinate() {
    long cPtr = alrirexJNI.LatLngFloor_coordinate_get(swigCPtr, this);
    return (cPtr == 0) ? null : new Wgs84(cPtr, false);
  }

  public void setFloor(int value) {
    alrirexJNI.LatLngFloor_floor_set(swigCPtr, this, value);
  }

  public int getFloor() {
    return alrirexJNI.LatLngFloor_floor_get(swigCPtr, this);
  }

}
