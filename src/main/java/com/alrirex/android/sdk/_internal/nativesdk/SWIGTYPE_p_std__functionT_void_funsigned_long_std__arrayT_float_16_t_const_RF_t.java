/*
 * Wraps one native address as its own Java type so it cannot be confused with others. The handle
 * neither owns nor frees the memory, and getCPtr returns the address, with 0 for a null handle.
 */
package com.alrirex.android.sdk._internal.nativesdk;

public class SWIGTYPE_p_std__functionT_void_funsigned_long_std__arrayT_float_16_t_const_RF_t {
  private transient long swigCPtr;

  public SWIGTYPE_p_std__functionT_void_funsigned_long_std__arrayT_float_16_t_const_RF_t(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  public SWIGTYPE_p_std__functionT_void_funsigned_long_std__arrayT_float_16_t_const_RF_t() {
    swigCPtr = 0;
  }

  public static long getCPtr(SWIGTYPE_p_std__functionT_void_funsigned_long_std__arrayT_float_16_t_const_RF_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
