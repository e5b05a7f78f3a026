/*
 * Holds one native address behind a distinct Java type. The no-argument constructor gives address
 * 0, and getCPtr maps a null handle to 0 as well.
 */
package com.alrirex.android.sdk._internal.nativesdk;

public class SWIGTYPE_p_alrirex__optionalT_float_t {
  private transient long swigCPtr;

  public SWIGTYPE_p_alrirex__optionalT_float_t(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  public SWIGTYPE_p_alrirex__optionalT_float_t() {
    swigCPtr = 0;
  }

  public static long getCPtr(SWIGTYPE_p_alrirex__optionalT_float_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
