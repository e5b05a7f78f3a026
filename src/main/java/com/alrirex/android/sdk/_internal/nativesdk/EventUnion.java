/*
 * Holds one native event record and exposes each of its fields through a getter and setter pair
 * that call alrirexJNI with the record's pointer. Flags cross as booleans. Enum fields cross as
 * their swigValue integers and come back through swigToEnum. Struct fields cross as pointers.
 * Struct getters wrap the returned pointer without ownership, so those wrappers never free what
 * they point to.
 */
package com.alrirex.android.sdk._internal.nativesdk;

public class EventUnion {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public EventUnion(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Null maps to 0 rather than throwing.
   */
  public static long getCPtr(EventUnion obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Allocates a fresh native record that this wrapper owns, so delete or finalize frees it.
   */
  public EventUnion() {
    this(alrirexJNI.new_EventUnion(), true);
  }

  public void finalize() {
    delete();
  }

  /**
   * Synchronized so that only one thread frees the record. The pointer is zeroed after the first
   * run, so later calls skip the native free, and a non-owning wrapper only has its pointer
   * cleared.
   */
  public synchronized void delete() {
    if(swigCPtr != 0) {
      if(swigCMemOwn) {
        swigCMemOwn = false;
        alrirexJNI.delete_EventUnion(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setBatteryStatus(BatteryStatus value) {
    // Passes the value's Java reference along with its pointer, so the value stays reachable and
    // cannot be finalized while the native call runs. A null value sends pointer 0.
    alrirexJNI.EventUnion_batteryStatus_set(swigCPtr, this, BatteryStatus.getCPtr(value), value);
  }

  public BatteryStatus getBatteryStatus() {
    long cPtr = alrirexJNI.EventUnion_batteryStatus_get(swigCPtr, this);
    // A 0 pointer yields null. Otherwise the new BatteryStatus has ownership false, so deleting it
    // never frees native memory.
    return (cPtr == 0) ? null : new BatteryStatus(cPtr, false);
  }

  public void setApplicationLifecycle(ApplicationLifecycle value) {
    // Unlike the struct setters, a null enum throws NullPointerException here because swigValue is
    // called on it.
    alrirexJNI.EventUnion_applicationLifecycle_set(swigCPtr, this, value.swigValue());
  }

  public ApplicationLifecycle getApplicationLifecycle() {
    // swigToEnum maps the stored integer back to an ApplicationLifecycle constant.
    return ApplicationLifecycle.swigToEnum(alrirexJNI.EventUnion_applicationLifecycle_get(swigCPtr, this));
  }

  public void setScreenStatus(boolean value) {
    // Boolean fields cross JNI directly, with no wrapper or conversion.
    alrirexJNI.EventUnion_screenStatus_set(swigCPtr, this, value);
  }

  public boolean getScreenStatus() {
    return alrirexJNI.EventUnion_screenStatus_get(swigCPtr, this);
  }

  public void setApplicationFocus(boolean value) {
    alrirexJNI.EventUnion_applicationFocus_set(swigCPtr, this, value);
  }

  public boolean getApplicationFocus() {
    return alrirexJNI.EventUnion_applicationFocus_get(swigCPtr, this);
  }

  public void setMemoryWarning(MemoryWarning value) {
    alrirexJNI.EventUnion_memoryWarning_set(swigCPtr, this, value.swigValue());
  }

  public MemoryWarning getMemoryWarning() {
    return MemoryWarning.swigToEnum(alrirexJNI.EventUnion_memoryWarning_get(swigCPtr, this));
  }

  public void setConnectivityStatus(ConnectivityStatus value) {
    alrirexJNI.EventUnion_connectivityStatus_set(swigCPtr, this, ConnectivityStatus.getCPtr(value), value);
  }

  public ConnectivityStatus getConnectivityStatus() {
    long cPtr = alrirexJNI.EventUnion_connectivityStatus_get(swigCPtr, this);
    return (cPtr == 0) ? null : new ConnectivityStatus(cPtr, false);
  }

  public void setBleStatus(BLEStatus value) {
    alrirexJNI.EventUnion_bleStatus_set(swigCPtr, this, BLEStatus.getCPtr(value), value);
  }

  public BLEStatus getBleStatus() {
    long cPtr = alrirexJNI.EventUnion_bleStatus_get(swigCPtr, this);
    return (cPtr == 0) ? null : new BLEStatus(cPtr, false);
  }

  public void setWifiStatus(WifiStatus value) {
    alrirexJNI.EventUnion_wifiStatus_set(swigCPtr, this, WifiStatus.getCPtr(value), value);
  }

  public WifiStatus getWifiStatus() {
    long cPtr = alrirexJNI.EventUnion_wifiStatus_get(swigCPtr, this);
    return (cPtr == 0) ? null : new WifiStatus(cPtr, false);
  }

  public void setPlatformLocationStatus(PlatformLocationStatus value) {
    alrirexJNI.EventUnion_platformLocationStatus_set(swigCPtr, this, PlatformLocationStatus.getCPtr(value), value);
  }

  public PlatformLocationStatus getPlatformLocationStatus() {
    long cPtr = alrirexJNI.EventUnion_platformLocationStatus_get(swigCPtr, this);
    return (cPtr == 0) ? null : new PlatformLocationStatus(cPtr, false);
  }

  public void setSdkStatus(SDKStatus value) {
    // Like the other enum setters, this needs a non-null SDKStatus.
    alrirexJNI.EventUnion_sdkStatus_set(swigCPtr, this, value.swigValue());
  }

  public SDKStatus getSdkStatus() {
    return SDKStatus.swigToEnum(alrirexJNI.EventUnion_sdkStatus_get(swigCPtr, this));
  }

  public void setPowerSaveMode(boolean value) {
    alrirexJNI.EventUnion_powerSaveMode_set(swigCPtr, this, value);
  }

  public boolean getPowerSaveMode() {
    return alrirexJNI.EventUnion_powerSaveMode_get(swigCPtr, this);
  }

  public void setDozeMode(boolean value) {
    alrirexJNI.EventUnion_dozeMode_set(swigCPtr, this, value);
  }

  public boolean getDozeMode() {
    return alrirexJNI.EventUnion_dozeMode_get(swigCPtr, this);
  }

  public void setAirplaneMode(boolean value) {
    alrirexJNI.EventUnion_airplaneMode_set(swigCPtr, this, value);
  }

  public boolean getAirplaneMode() {
    return alrirexJNI.EventUnion_airplaneMode_get(swigCPtr, this);
  }

  public void setGroundTruth(GroundTruth value) {
    alrirexJNI.EventUnion_groundTruth_set(swigCPtr, this, GroundTruth.getCPtr(value), value);
  }

  public GroundTruth getGroundTruth() {
    long cPtr = alrirexJNI.EventUnion_groundTruth_get(swigCPtr, this);
    return (cPtr == 0) ? null : new GroundTruth(cPtr, false);
  }

  public void setImuStatus(IMUStatus value) {
    alrirexJNI.EventUnion_imuStatus_set(swigCPtr, this, IMUStatus.getCPtr(value), value);
  }

  public IMUStatus getImuStatus() {
    long cPtr = alrirexJNI.EventUnion_imuStatus_get(swigCPtr, this);
    // Each call builds a new non-owning wrapper, so two calls give distinct Java objects and an
    // identity comparison between them fails.
    return (cPtr == 0) ? null : new IMUStatus(cPtr, false);
  }

}
