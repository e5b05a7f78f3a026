/*
 * Holds a native AR session that turns geographic positions into AR model matrices and back.
 * create builds the session. The caller feeds it transforms and location accuracy, and it produces
 * POI objects and wayfinding sessions. Every object it returns owns its native memory, and a
 * native pointer of 0 becomes null.
 */
package com.alrirex.android.sdk._internal.nativesdk;

/**
 * Instantiates and holds AR session
 */
public class ArSession {
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;

  public ArSession(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(ArSession obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Returns null when native creation yields a zero pointer. Otherwise the session owns its native
   * memory.
   */
  static public ArSession create() {
    long cPtr = alrirexJNI.ArSession_create();
    return (cPtr == 0) ? null : new ArSession(cPtr, true);
  }

  /**
   * Passing false hands ownership back to native code, so delete then only drops the pointer
   * without freeing.
   */
  public void swigSetCMemOwn(boolean own) {
    swigCMemOwn = own;
  }

  @Override
  public void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        alrirexJNI.delete_ArSession(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * The returned wayfinding session owns its native memory, and deleting it is the caller's job.
   */
  public ArWayfindingSession startWayfinding(Wgs84 coords, int floorNumber) {
    long cPtr = alrirexJNI.ArSession_startWayfinding(swigCPtr, this, Wgs84.getCPtr(coords), coords, floorNumber);
    return (cPtr == 0) ? null : new ArWayfindingSession(cPtr, true);
  }

  public void updateTransforms(ArTransforms transforms) {
    alrirexJNI.ArSession_updateTransforms(swigCPtr, this, ArTransforms.getCPtr(transforms), transforms);
  }

  public void updateLocationAccuracy(double accuracyMeters) {
    alrirexJNI.ArSession_updateLocationAccuracy(swigCPtr, this, accuracyMeters);
  }

  public ArObject createArPOI(Wgs84 coords, int floorNumber) {
    long cPtr = alrirexJNI.ArSession_createArPOI__SWIG_0(swigCPtr, this, Wgs84.getCPtr(coords), coords, floorNumber);
    return (cPtr == 0) ? null : new ArObject(cPtr, true);
  }

  /**
   * Unlike the two-argument overload, this one also passes a heading and a z offset to native
   * code.
   */
  public ArObject createArPOI(Wgs84 coords, int floorNumber, double heading, double zOffset) {
    long cPtr = alrirexJNI.ArSession_createArPOI__SWIG_1(swigCPtr, this, Wgs84.getCPtr(coords), coords, floorNumber, heading, zOffset);
    return (cPtr == 0) ? null : new ArObject(cPtr, true);
  }

  /**
   * Writes into the caller's modelMatrix through its native pointer. The boolean result comes from
   * native code.
   */
  public boolean geoToAr(Wgs84 coords, int floorNumber, double heading, double zOffset, FloatArray16 modelMatrix) {
    return alrirexJNI.ArSession_geoToAr(swigCPtr, this, Wgs84.getCPtr(coords), coords, floorNumber, heading, zOffset, FloatArray16.getCPtr(modelMatrix), modelMatrix);
  }

  public boolean arToGeo(FloatArray16 modelMatrix, Location iaLocation) {
    return alrirexJNI.ArSession_arToGeo__SWIG_0(swigCPtr, this, FloatArray16.getCPtr(modelMatrix), modelMatrix, Location.getCPtr(iaLocation), iaLocation);
  }

  /**
   * Takes a bare AR-space point instead of a full 16-float model matrix.
   */
  public boolean arToGeo(float x, float y, float z, Location iaLocation) {
    return alrirexJNI.ArSession_arToGeo__SWIG_1(swigCPtr, this, x, y, z, Location.getCPtr(iaLocation), iaLocation);
  }

  public boolean converged() {
    return alrirexJNI.ArSession_converged(swigCPtr, this);
  }

}
