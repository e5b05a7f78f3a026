/*
 * Wraps a native address so it can be passed back through getCPtr, which yields 0 for null. The
 * handle owns nothing and frees nothing.
 */
package com.alrirex.android.sdk._internal.nativesdk;

public class SWIGTYPE_p_alrirex__optionalT_int_t {
  private transient long swigCPtr;

  public SWIGTYPE_p_alrirex__optionalT_int_t(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  public SWIGTYPE_p_alrirex__optionalT_int_t() {
    swigCPtr = 0;
  }

  public static long getCPtr(SWIGTYPE_p_alrirex__optionalT_int_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
