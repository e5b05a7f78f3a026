/*
 * Wraps a native float array behind a raw pointer, with size, isEmpty, fill, get and set each
 * forwarding to alrirexJNI with the pointer and this object.
 */
package com.alrirex.android.sdk._internal.nativesdk;

public class FloatArray16 {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public FloatArray16(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(FloatArray16 obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public FloatArray16() {
    this(alrirexJNI.new_FloatArray16__SWIG_0(), true);
  }

  /**
   * Creates a new owned native array from the other array's pointer. Passing other itself keeps it
   * reachable, so its finalizer cannot free the source mid-call.
   */
  public FloatArray16(FloatArray16 other) {
    this(alrirexJNI.new_FloatArray16__SWIG_1(FloatArray16.getCPtr(other), other), true);
  }

  public void finalize() {
    delete();
  }

  public synchronized void delete() {
    if(swigCPtr != 0) {
      if(swigCMemOwn) {
        swigCMemOwn = false;
        alrirexJNI.delete_FloatArray16(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public long size() {
    return alrirexJNI.FloatArray16_size(swigCPtr, this);
  }

  public boolean isEmpty() {
    return alrirexJNI.FloatArray16_isEmpty(swigCPtr, this);
  }

  public void fill(float u) {
    alrirexJNI.FloatArray16_fill(swigCPtr, this, u);
  }

  /**
   * This side forwards i unchanged, so any index check happens in native code.
   */
  public float get(int i) {
    return alrirexJNI.FloatArray16_get(swigCPtr, this, i);
  }

  public void set(int i, float val) {
    alrirexJNI.FloatArray16_set(swigCPtr, this, i, val);
  }

}
