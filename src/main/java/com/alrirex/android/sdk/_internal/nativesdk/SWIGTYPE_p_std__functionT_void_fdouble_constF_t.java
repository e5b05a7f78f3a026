/*
 * Opaque handle over a native address: the constructor stores it, the no-argument form stores 0,
 * and getCPtr hands it back, giving 0 for null.
 */
package com.alrirex.android.sdk._internal.nativesdk;

public class SWIGTYPE_p_std__functionT_void_fdouble_constF_t {
  private transient long swigCPtr;

  public SWIGTYPE_p_std__functionT_void_fdouble_constF_t(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  public SWIGTYPE_p_std__functionT_void_fdouble_constF_t() {
    swigCPtr = 0;
  }

  public static long getCPtr(SWIGTYPE_p_std__functionT_void_fdouble_constF_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
