/*
 * Wraps a native address in its own Java type. getCPtr returns the address, or 0 for a null
 * handle, and this class never releases the memory behind it.
 */
package com.alrirex.android.sdk._internal.nativesdk;

public class SWIGTYPE_p_std__functionT_void_findooratlas__Route_const_RF_t {
  private transient long swigCPtr;

  public SWIGTYPE_p_std__functionT_void_findooratlas__Route_const_RF_t(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  public SWIGTYPE_p_std__functionT_void_findooratlas__Route_const_RF_t() {
    swigCPtr = 0;
  }

  public static long getCPtr(SWIGTYPE_p_std__functionT_void_findooratlas__Route_const_RF_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
