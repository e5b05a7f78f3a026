/*
 * Wraps a native wayfinding session, usually obtained from ArSession.startWayfinding. Route
 * updates are pushed in through updateRoute. The waypoints are read into a caller-supplied
 * ArRoute, and the arrow and target come back as owning ArObject wrappers.
 */
package com.alrirex.android.sdk._internal.nativesdk;

public class ArWayfindingSession {
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;

  public ArWayfindingSession(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(ArWayfindingSession obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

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
        alrirexJNI.delete_ArWayfindingSession(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Passes the caller's ArRoute to native code. The boolean result comes from the native call.
   */
  public boolean getWaypoints(ArRoute waypoints) {
    return alrirexJNI.ArWayfindingSession_getWaypoints(swigCPtr, this, ArRoute.getCPtr(waypoints), waypoints);
  }

  public ArObject getArrow() {
    // Each call wraps a fresh pointer as an owner. A zero pointer gives null.
    long cPtr = alrirexJNI.ArWayfindingSession_getArrow(swigCPtr, this);
    return (cPtr == 0) ? null : new ArObject(cPtr, true);
  }

  public ArObject getTarget() {
    long cPtr = alrirexJNI.ArWayfindingSession_getTarget(swigCPtr, this);
    return (cPtr == 0) ? null : new ArObject(cPtr, true);
  }

  public void updateRoute(Route route) {
    alrirexJNI.ArWayfindingSession_updateRoute(swigCPtr, this, Route.getCPtr(route), route);
  }

}
