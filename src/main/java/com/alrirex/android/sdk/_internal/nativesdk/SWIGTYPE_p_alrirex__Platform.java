/*
 * Carries a raw native address as a typed handle. getCPtr returns it, or 0 for null, and nothing
 * here ever releases that memory.
 */
package com.alrirex.android.sdk._internal.nativesdk;

public class SWIGTYPE_p_alrirex__Platform {
  private transient long swigCPtr;

  public SWIGTYPE_p_alrirex__Platform(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  public SWIGTYPE_p_alrirex__Platform() {
    swigCPtr = 0;
  }

  public static long getCPtr(SWIGTYPE_p_alrirex__Platform obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
