/*
 * Java handle for a native Outputs object, held as a raw pointer in swigCPtr. Each callback method
 * forwards to alrirexJNI, passing that pointer, this handle, and for object arguments both their
 * pointer and their Java reference. There is no allocating constructor, so every instance wraps a
 * pointer supplied by the caller. delete() frees the native object only when this handle owns it,
 * and finalize() routes through the same path.
 */
package com.alrirex.android.sdk._internal.nativesdk;

public class Outputs {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  /**
   * cMemoryOwn decides whether delete() frees the native object or only detaches from it.
   */
  public Outputs(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * A null handle maps to pointer 0, so callers can pass null without a NullPointerException at
   * this point.
   */
  public static long getCPtr(Outputs obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  public void finalize() {
    delete();
  }

  /**
   * swigCMemOwn is cleared before the native free, and swigCPtr is zeroed in both branches, so a
   * later call or finalize() does nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        alrirexJNI.delete_Outputs(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void onRegionChange(Region region, boolean entry) {
    // The Java reference passed next to each pointer keeps that wrapper reachable during the
    // native call.
    alrirexJNI.Outputs_onRegionChange(swigCPtr, this, Region.getCPtr(region), region, entry);
  }

  public void onLocation(Location location) {
    alrirexJNI.Outputs_onLocation(swigCPtr, this, Location.getCPtr(location), location);
  }

  public void onOrientationChange(DoubleArray4 orientation) {
    alrirexJNI.Outputs_onOrientationChange(swigCPtr, this, DoubleArray4.getCPtr(orientation), orientation);
  }

  public void onHeadingChange(double azimuth) {
    alrirexJNI.Outputs_onHeadingChange(swigCPtr, this, azimuth);
  }

  public void onAvailability(Sdk.Availability status) {
    // The enum travels as its int from swigValue(); a null status throws NullPointerException
    // before reaching native code.
    alrirexJNI.Outputs_onAvailability(swigCPtr, this, status.swigValue());
  }

  public void onRoute(Route route) {
    alrirexJNI.Outputs_onRoute(swigCPtr, this, Route.getCPtr(route), route);
  }

  public void onArUpdate(ArTransforms tsf) {
    alrirexJNI.Outputs_onArUpdate(swigCPtr, this, ArTransforms.getCPtr(tsf), tsf);
  }

  public void onArCameraToWorldMatrix(long imageTimeMs, FloatArray16 mstm_matrix) {
    alrirexJNI.Outputs_onArCameraToWorldMatrix(swigCPtr, this, imageTimeMs, FloatArray16.getCPtr(mstm_matrix), mstm_matrix);
  }

  public void onRequestWayfinding(long wayfinding_id, boolean enable, double target_lat, double target_lon, int target_floor) {
    alrirexJNI.Outputs_onRequestWayfinding(swigCPtr, this, wayfinding_id, enable, target_lat, target_lon, target_floor);
  }

  public void setSource(Sdk s) {
    alrirexJNI.Outputs_setSource(swigCPtr, this, Sdk.getCPtr(s), s);
  }

}
