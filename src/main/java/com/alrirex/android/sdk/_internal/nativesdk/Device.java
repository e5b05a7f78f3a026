/*
 * Stores device and app identification strings in a native struct, with one setter and one getter
 * per field, each going through alrirexJNI. A wrapper from the no-argument constructor owns its
 * struct, as does one returned by Callbacks.device().
 */
package com.alrirex.android.sdk._internal.nativesdk;

public class Device {
  /**
   * Native struct address, reset to 0 by delete().
   */
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  /**
   * Wraps an existing struct. Pass cMemoryOwn true only when this wrapper should free it.
   */
  public Device(long cPtr, boolean cMemoryOwn) {
    this.swigCMemOwn = cMemoryOwn;
    this.swigCPtr = cPtr;
  }

  /**
   * Returns 0 for null, so native calls receive a null address.
   */
  public static long getCPtr(Device obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public Device() {
    this(alrirexJNI.new_Device(), true);
  }

  @Override
  public void finalize() {
    delete();
  }

  /**
   * Frees the struct once, only if owned, then zeroes the pointer. Repeat calls do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        alrirexJNI.delete_Device(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setOs(String value) {
    alrirexJNI.Device_os_set(swigCPtr, this, value);
  }

  public String getOs() {
    return alrirexJNI.Device_os_get(swigCPtr, this);
  }

  public void setOsVersion(String value) {
    alrirexJNI.Device_osVersion_set(swigCPtr, this, value);
  }

  public String getOsVersion() {
    return alrirexJNI.Device_osVersion_get(swigCPtr, this);
  }

  public void setManufacturer(String value) {
    alrirexJNI.Device_manufacturer_set(swigCPtr, this, value);
  }

  public String getManufacturer() {
    return alrirexJNI.Device_manufacturer_get(swigCPtr, this);
  }

  public void setDevice(String value) {
    alrirexJNI.Device_device_set(swigCPtr, this, value);
  }

  public String getDevice() {
    return alrirexJNI.Device_device_get(swigCPtr, this);
  }

  public void setProduct(String value) {
    alrirexJNI.Device_product_set(swigCPtr, this, value);
  }

  public String getProduct() {
    return alrirexJNI.Device_product_get(swigCPtr, this);
  }

  public void setModel(String value) {
    alrirexJNI.Device_model_set(swigCPtr, this, value);
  }

  public String getModel() {
    return alrirexJNI.Device_model_get(swigCPtr, this);
  }

  public void setBundleId(String value) {
    alrirexJNI.Device_bundleId_set(swigCPtr, this, value);
  }

  public String getBundleId() {
    return alrirexJNI.Device_bundleId_get(swigCPtr, this);
  }

  public void setBundleVersion(String value) {
    alrirexJNI.Device_bundleVersion_set(swigCPtr, this, value);
  }

  public String getBundleVersion() {
    return alrirexJNI.Device_bundleVersion_get(swigCPtr, this);
  }

}
