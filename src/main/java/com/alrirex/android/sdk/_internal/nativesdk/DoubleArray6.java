/*
 * Holds a native array of doubles behind a pointer, with sizing, filling and element access all
 * run in alrirexJNI and this object passed along. FloorPlan hands these out from its two mapping
 * getters as wrappers that don't own the memory.
 */
package com.alrirex.android.sdk._internal.nativesdk;

public class DoubleArray6 {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public DoubleArray6(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(DoubleArray6 obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public DoubleArray6() {
    this(alrirexJNI.new_DoubleArray6__SWIG_0(), true);
  }

  public DoubleArray6(DoubleArray6 other) {
    this(alrirexJNI.new_DoubleArray6__SWIG_1(DoubleArray6.getCPtr(other), other), true);
  }

  public void finalize() {
    delete();
  }

  /**
   * Clears the ownership flag before the native free and zeroes the pointer after it, so a second
   * call, such as from finalize after an explicit delete, does nothing.
   */
  public synchronized void delete() {
    if(swigCPtr != 0) {
      if(swigCMemOwn) {
        swigCMemOwn = false;
        alrirexJNI.delete_DoubleArray6(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public long size() {
    return alrirexJNI.DoubleArray6_size(swigCPtr, this);
  }

  public boolean isEmpty() {
    return alrirexJNI.DoubleArray6_isEmpty(swigCPtr, this);
  }

  public void fill(double u) {
    alrirexJNI.DoubleArray6_fill(swigCPtr, this, u);
  }

  public double get(int i) {
    return alrirexJNI.DoubleArray6_get(swigCPtr, this, i);
  }

  public void set(int i, double val) {
    alrirexJNI.DoubleArray6_set(swigCPtr, this, i, val);
  }

}
