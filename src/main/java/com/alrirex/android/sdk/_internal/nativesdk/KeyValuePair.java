/*
 * Wraps a native pair of two strings, read and written through alrirexJNI on each call rather than
 * copied into Java. The copy constructor builds a separate native pair from another one, and
 * delete frees the native side only when this wrapper owns it.
 */
package com.alrirex.android.sdk._internal.nativesdk;

public class KeyValuePair {
  private transient long swigCPtr;

  public transient boolean swigCMemOwn;

  public KeyValuePair(long cPtr, boolean cMemoryOwn) {
    super();
    this.swigCMemOwn = cMemoryOwn;
    this.swigCPtr = cPtr;
  }

  public static long getCPtr(KeyValuePair obj) {
    return obj == null ? 0 : obj.swigCPtr;
  }

  
  public KeyValuePair() {
    this(alrirexJNI.new_KeyValuePair__SWIG_0(), true);
  }

  public KeyValuePair(String first, String second) {
    this(alrirexJNI.new_KeyValuePair__SWIG_1(first, second), true);
  }

  public KeyValuePair(KeyValuePair other) {
    this(alrirexJNI.new_KeyValuePair__SWIG_2(KeyValuePair.getCPtr(other), other), true);
  }

  @SuppressWarnings("deprecation")
  @Override
  public void finalize() {
    delete();
  }

  /**
   * Ownership is cleared before freeing and the pointer zeroed after, so a second call, whether
   * from finalize or user code, does nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        alrirexJNI.delete_KeyValuePair(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setFirst(String value) {
    alrirexJNI.KeyValuePair_first_set(swigCPtr, this, value);
  }

  public String getFirst() {
    return alrirexJNI.KeyValuePair_first_get(swigCPtr, this);
  }

  public void setSecond(String value) {
    alrirexJNI.KeyValuePair_second_set(swigCPtr, this, value);
  }

  public String getSecond() {
    return alrirexJNI.KeyValuePair_second_get(swigCPtr, this);
  }

}
