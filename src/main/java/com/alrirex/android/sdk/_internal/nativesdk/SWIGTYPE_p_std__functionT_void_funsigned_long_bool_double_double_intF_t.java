/*
 * Keeps an opaque native address under a distinct Java type and never frees it. getCPtr returns
 * that address, or 0 if the handle is null, when it is passed back to native code.
 */
package com.alrirex.android.sdk._internal.nativesdk;

public class SWIGTYPE_p_std__functionT_void_funsigned_long_bool_double_double_intF_t {
  private transient long swigCPtr;

  public SWIGTYPE_p_std__functionT_void_funsigned_long_bool_double_double_intF_t(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  public SWIGTYPE_p_std__functionT_void_funsigned_long_bool_double_double_intF_t() {
    swigCPtr = 0;
  }

  public static long getCPtr(SWIGTYPE_p_std__functionT_void_funsigned_long_bool_double_double_intF_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
