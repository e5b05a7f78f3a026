/*
 * Stores a native address as a typed handle that owns nothing. getCPtr returns it for native
 * calls, and a null handle becomes address 0.
 */
package com.alrirex.android.sdk._internal.nativesdk;

public class SWIGTYPE_p_std__unordered_setT_std__string_t {
  private transient long swigCPtr;

  public SWIGTYPE_p_std__unordered_setT_std__string_t(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  public SWIGTYPE_p_std__unordered_setT_std__string_t() {
    swigCPtr = 0;
  }

  public static long getCPtr(SWIGTYPE_p_std__unordered_setT_std__string_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
