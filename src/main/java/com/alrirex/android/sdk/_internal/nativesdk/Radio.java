/*
 * Java view of a native Radio record. Every getter and setter goes straight to the native field
 * through alrirexJNI, so values are never held in Java. List and byte fields come back as
 * non-owning wrappers around pointers into this record. Type is an enum-like class mapping its
 * constants to native ints.
 */
package com.alrirex.android.sdk._internal.nativesdk;

import com.alrirex.android.sdk._internal.MessageBuilder;

public class Radio {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public Radio(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(Radio obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public Radio() {
    // Allocates and owns a new native Radio.
    this(alrirexJNI.new_Radio(), true);
  }

  @SuppressWarnings("deprecation")
  public void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        alrirexJNI.delete_Radio(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setAddress(String value) {
    // The String is handed to JNI as is; how null is treated is decided on the native side.
    alrirexJNI.Radio_address_set(swigCPtr, this, value);
  }

  public String getAddress() {
    return alrirexJNI.Radio_address_get(swigCPtr, this);
  }

  public void setOffsets(IntList value) {
    // A null list is sent as pointer 0.
    alrirexJNI.Radio_offsets_set(swigCPtr, this, IntList.getCPtr(value), value);
  }

  public IntList getOffsets() {
    long cPtr = alrirexJNI.Radio_offsets_get(swigCPtr, this);
    // Ownership false means deleting the returned IntList never frees the native list it views. A
    // 0 pointer yields null.
    return (cPtr == 0) ? null : new IntList(cPtr, false);
  }

  public void setRssi(IntList value) {
    alrirexJNI.Radio_rssi_set(swigCPtr, this, IntList.getCPtr(value), value);
  }

  public IntList getRssi() {
    long cPtr = alrirexJNI.Radio_rssi_get(swigCPtr, this);
    // Same non-owning view rule as getOffsets.
    return (cPtr == 0) ? null : new IntList(cPtr, false);
  }

  public void setRawServiceData(ByteArray value) {
    alrirexJNI.Radio_rawServiceData_set(swigCPtr, this, ByteArray.getCPtr(value), value);
  }

  public ByteArray getRawServiceData() {
    long cPtr = alrirexJNI.Radio_rawServiceData_get(swigCPtr, this);
    // Non-owning ByteArray view; 0 yields null.
    return (cPtr == 0) ? null : new ByteArray(cPtr, false);
  }

  public void setHwAddress(long value) {
    // Carried as a Java long, passed through without masking or conversion.
    alrirexJNI.Radio_hwAddress_set(swigCPtr, this, value);
  }

  public long getHwAddress() {
    return alrirexJNI.Radio_hwAddress_get(swigCPtr, this);
  }

  public void setMajor(long value) {
    alrirexJNI.Radio_major_set(swigCPtr, this, value);
  }

  public long getMajor() {
    return alrirexJNI.Radio_major_get(swigCPtr, this);
  }

  public void setMinor(long value) {
    alrirexJNI.Radio_minor_set(swigCPtr, this, value);
  }

  public long getMinor() {
    return alrirexJNI.Radio_minor_get(swigCPtr, this);
  }

  public void setTxpower(int value) {
    alrirexJNI.Radio_txpower_set(swigCPtr, this, value);
  }

  public int getTxpower() {
    return alrirexJNI.Radio_txpower_get(swigCPtr, this);
  }

  public void setRttCapable(boolean value) {
    alrirexJNI.Radio_rttCapable_set(swigCPtr, this, value);
  }

  public boolean getRttCapable() {
    return alrirexJNI.Radio_rttCapable_get(swigCPtr, this);
  }

  public void setType(Radio.Type value) {
    // The constant is sent as its int; a null Type throws NullPointerException.
    alrirexJNI.Radio_type_set(swigCPtr, this, value.swigValue());
  }

  public Radio.Type getType() {
    // Ints with no matching constant make swigToEnum throw IllegalArgumentException.
    return Radio.Type.swigToEnum(alrirexJNI.Radio_type_get(swigCPtr, this));
  }

  /**
   * Values come from declaration order: WIFI_2_4GHZ 0, WIFI_5GHZ 1, BLE 2, BEACON 3. The trailing
   * swigNext = 0 initializer runs after them and leaves these values unchanged.
   */
  public final static class Type {
    public final static Radio.Type WIFI_2_4GHZ = new Radio.Type("WIFI_2_4GHZ");
    public final static Radio.Type WIFI_5GHZ = new Radio.Type("WIFI_5GHZ");
    public final static Radio.Type BLE = new Radio.Type("BLE");
    public final static Radio.Type BEACON = new Radio.Type("BEACON");

    public final int swigValue() {
      return swigValue;
    }

    public String toString() {
      return swigName;
    }

    public static Radio.Type swigToEnum(int swigValue) {
      // With values 0..3 matching their positions, any valid int resolves here without scanning.
      // For example, 3 gives BEACON.
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      for (int i = 0; i < swigValues.length; i++)
        if (swigValues[i].swigValue == swigValue)
          return swigValues[i];
      throw new IllegalArgumentException(MessageBuilder.build("No enum ", Type.class, " with value ", swigValue));
    }

    private Type(String swigName) {
      this.swigName = swigName;
      this.swigValue = swigNext++;
    }

    private Type(String swigName, int swigValue) {
      this.swigName = swigName;
      this.swigValue = swigValue;
      swigNext = swigValue+1;
    }

    private Type(String swigName, Radio.Type swigEnum) {
      this.swigName = swigName;
      this.swigValue = swigEnum.swigValue;
      swigNext = this.swigValue+1;
    }

    private final int swigValue;
    private final String swigName;
    /**
     * This order must stay aligned with the numbering for the direct lookup.
     */
    private static Radio.Type[] swigValues = { WIFI_2_4GHZ, WIFI_5GHZ, BLE, BEACON };
    private static int swigNext = 0;
  }

}
