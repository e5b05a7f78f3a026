/*
 * Wraps a native set of transformation matrices that can be copied, serialized to a byte array and
 * restored from one. It offers the same geo-to-AR and AR-to-geo conversions as ArSession, but
 * these return nothing.
 */
package com.alrirex.android.sdk._internal.nativesdk;

/**
 * Wraps transformation matrices.
 */
public class ArTransforms {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public ArTransforms(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(ArTransforms obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  public void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        alrirexJNI.delete_ArTransforms(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Allocates a new native instance, which this wrapper owns.
   */
  public ArTransforms() {
    this(alrirexJNI.new_ArTransforms(), true);
  }

  public boolean hasValue() {
    return alrirexJNI.ArTransforms_hasValue(swigCPtr, this);
  }

  /**
   * Copies other's native state into this instance, so the two stay separate objects.
   */
  public void set(ArTransforms other) {
    alrirexJNI.ArTransforms_set(swigCPtr, this, ArTransforms.getCPtr(other), other);
  }

  /**
   * Writes into the caller's ByteArray through its native pointer.
   */
  public void serialize(ByteArray data) {
    alrirexJNI.ArTransforms_serialize(swigCPtr, this, ByteArray.getCPtr(data), data);
  }

  /**
   * Reads the state back from a buffer made by serialize. The boolean result comes from native
   * code.
   */
  public boolean deserialize(ByteArray data) {
    return alrirexJNI.ArTransforms_deserialize(swigCPtr, this, ByteArray.getCPtr(data), data);
  }

  /**
   * Writes the result into modelMatrix. Unlike ArSession.geoToAr, it returns no success flag.
   */
  public void geoToAr(Wgs84 coords, int floorNumber, double heading, double zOffset, FloatArray16 modelMatrix) {
    alrirexJNI.ArTransforms_geoToAr(swigCPtr, this, Wgs84.getCPtr(coords), coords, floorNumber, heading, zOffset, FloatArray16.getCPtr(modelMatrix), modelMatrix);
  }

  public void arToGeo(FloatArray16 modelMatrix, Location iaLocation) {
    alrirexJNI.ArTransforms_arToGeo__SWIG_0(swigCPtr, this, FloatArray16.getCPtr(modelMatrix), modelMatrix, Location.getCPtr(iaLocation), iaLocation);
  }

  public void arToGeo(float x, float y, float z, Location iaLocation) {
    alrirexJNI.ArTransforms_arToGeo__SWIG_1(swigCPtr, this, x, y, z, Location.getCPtr(iaLocation), iaLocation);
  }

}
