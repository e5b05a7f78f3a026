/*
 * Stores a native address for typed passing. getCPtr returns it, or 0 when given null, and the
 * handle never frees the memory.
 */
package com.alrirex.android.sdk._internal.nativesdk;

public class SWIGTYPE_p_float {
  private transient long swigCPtr;

  public SWIGTYPE_p_float(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  public SWIGTYPE_p_float() {
    swigCPtr = 0;
  }

  public static long getCPtr(SWIGTYPE_p_float obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
