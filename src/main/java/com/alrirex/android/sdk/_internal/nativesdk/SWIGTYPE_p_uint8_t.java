/*
 * Holds a native address behind a distinct type. getCPtr returns it, or 0 for null, and the memory
 * is never freed here.
 */
package com.alrirex.android.sdk._internal.nativesdk;

public class SWIGTYPE_p_uint8_t {
  private transient long swigCPtr;

  public SWIGTYPE_p_uint8_t(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  public SWIGTYPE_p_uint8_t() {
    swigCPtr = 0;
  }

  public static long getCPtr(SWIGTYPE_p_uint8_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
