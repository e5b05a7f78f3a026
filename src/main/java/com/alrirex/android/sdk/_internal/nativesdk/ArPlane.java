/*
 * Wraps a native plane record whose centre (x, y, z) and extents (x, z) live in native memory.
 * Each getter and setter reads or writes that memory through the stored pointer, with no copy on
 * the Java side. Planes built here own their memory. Wrappers handed out by ArPlaneList.get do
 * not.
 */
package com.alrirex.android.sdk._internal.nativesdk;

/**
 * Represents a plane in AR space.
 */
public class ArPlane {
  private transient long swigCPtr;
  /**
   * This flag is public, so other code can change whether delete frees the native plane.
   */
  public transient boolean swigCMemOwn;

  public ArPlane(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(ArPlane obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  public void finalize() {
    delete();
  }

  /**
   * The ownership flag is cleared before the native free, and the pointer is zeroed afterwards. A
   * second call or finalize therefore never frees the same plane twice.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        alrirexJNI.delete_ArPlane(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setCenterX(float value) {
    alrirexJNI.ArPlane_centerX_set(swigCPtr, this, value);
  }

  public float getCenterX() {
    return alrirexJNI.ArPlane_centerX_get(swigCPtr, this);
  }

  public void setCenterY(float value) {
    alrirexJNI.ArPlane_centerY_set(swigCPtr, this, value);
  }

  public float getCenterY() {
    return alrirexJNI.ArPlane_centerY_get(swigCPtr, this);
  }

  public void setCenterZ(float value) {
    alrirexJNI.ArPlane_centerZ_set(swigCPtr, this, value);
  }

  public float getCenterZ() {
    return alrirexJNI.ArPlane_centerZ_get(swigCPtr, this);
  }

  public void setExtentX(float value) {
    alrirexJNI.ArPlane_extentX_set(swigCPtr, this, value);
  }

  public float getExtentX() {
    return alrirexJNI.ArPlane_extentX_get(swigCPtr, this);
  }

  public void setExtentZ(float value) {
    alrirexJNI.ArPlane_extentZ_set(swigCPtr, this, value);
  }

  public float getExtentZ() {
    return alrirexJNI.ArPlane_extentZ_get(swigCPtr, this);
  }

  /**
   * Allocates a new native plane, and this wrapper owns it and frees it in delete.
   */
  public ArPlane() {
    this(alrirexJNI.new_ArPlane(), true);
  }

}
