/*
 * Wraps a native AR object, which is reached through a raw pointer and may be owned by this
 * wrapper. The camera matrix, model matrix and occlusion flag are passed straight to native code.
 */
package com.alrirex.android.sdk._internal.nativesdk;

/**
 * Represents an AR object.
 */
public class ArObject {
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;

  public ArObject(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(ArObject obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void swigSetCMemOwn(boolean own) {
    swigCMemOwn = own;
  }

  @Override
  public void finalize() {
    delete();
  }

  /**
   * Frees native memory only when this wrapper owns it. Zeroing the pointer makes later calls,
   * including the one from finalize, do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        alrirexJNI.delete_ArObject(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setCameraMatrix(FloatArray16 curCameraMatrix) {
    alrirexJNI.ArObject_setCameraMatrix(swigCPtr, this, FloatArray16.getCPtr(curCameraMatrix), curCameraMatrix);
  }

  /**
   * Passes the caller's 16-float matrix to native code. The boolean result comes from the native
   * call.
   */
  public boolean getModelMatrix(FloatArray16 modelMatrix) {
    return alrirexJNI.ArObject_getModelMatrix(swigCPtr, this, FloatArray16.getCPtr(modelMatrix), modelMatrix);
  }

  public void setOccluded(boolean occluded) {
    alrirexJNI.ArObject_setOccluded(swigCPtr, this, occluded);
  }

}
