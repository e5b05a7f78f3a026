/*
 * Wraps a native beacon scan configuration that holds a list of BLE service filters, a list of
 * iBeacon UUID strings, a lifetime and two scanning switches. List getters hand back non-owning
 * views into the config, and setters pass a list's pointer across. BLEServiceFilter pairs a
 * service id string with a BLEFilter type. BLEFilter's ints cross alrirexJNI in both directions.
 */
package com.alrirex.android.sdk._internal.nativesdk;

import com.alrirex.android.sdk._internal.MessageBuilder;

public class BeaconScanConfig {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public BeaconScanConfig(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(BeaconScanConfig obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  @SuppressWarnings("deprecation")
  public void finalize() {
    delete();
  }

  /**
   * Frees the native config only if this wrapper owns it. Clearing the flag first keeps finalize
   * from freeing it a second time.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        alrirexJNI.delete_BeaconScanConfig(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setBleFilters(BLEServiceFilterList value) {
    // Passes the list's pointer (0 for null) together with the list object, which keeps the list
    // reachable during the call.
    alrirexJNI.BeaconScanConfig_bleFilters_set(swigCPtr, this, BLEServiceFilterList.getCPtr(value), value);
  }

  public BLEServiceFilterList getBleFilters() {
    // A zero pointer yields null. Otherwise the list wrapper does not own its vector, so edits
    // through it act on this config's own filters and deleting it frees nothing.
    long cPtr = alrirexJNI.BeaconScanConfig_bleFilters_get(swigCPtr, this);
    return (cPtr == 0) ? null : new BLEServiceFilterList(cPtr, false);
  }

  public void setIbeaconUuids(StringList value) {
    alrirexJNI.BeaconScanConfig_ibeaconUuids_set(swigCPtr, this, StringList.getCPtr(value), value);
  }

  public StringList getIbeaconUuids() {
    // Same rule as getBleFilters: null for a zero pointer, and a non-owning view otherwise.
    long cPtr = alrirexJNI.BeaconScanConfig_ibeaconUuids_get(swigCPtr, this);
    return (cPtr == 0) ? null : new StringList(cPtr, false);
  }

  public void setLifetime(int value) {
    // Passed through unchanged; any unit or range check would happen on the native side.
    alrirexJNI.BeaconScanConfig_lifetime_set(swigCPtr, this, value);
  }

  public int getLifetime() {
    return alrirexJNI.BeaconScanConfig_lifetime_get(swigCPtr, this);
  }

  public void setUseIbeaconScanning(boolean value) {
    alrirexJNI.BeaconScanConfig_useIbeaconScanning_set(swigCPtr, this, value);
  }

  public boolean getUseIbeaconScanning() {
    return alrirexJNI.BeaconScanConfig_useIbeaconScanning_get(swigCPtr, this);
  }

  public void setUseBleScanning(boolean value) {
    alrirexJNI.BeaconScanConfig_useBleScanning_set(swigCPtr, this, value);
  }

  public boolean getUseBleScanning() {
    return alrirexJNI.BeaconScanConfig_useBleScanning_get(swigCPtr, this);
  }

  public BeaconScanConfig() {
    this(alrirexJNI.new_BeaconScanConfig(), true);
  }

  /**
   * Enum-like class numbered in declaration order: UNKNOWN=0, PASS_EVERYTHING=1,
   * EDDYSTONE_UID_ONLY=2. Reordering changes the ints native code sees.
   */
  public final static class BLEFilter {
    public final static BeaconScanConfig.BLEFilter UNKNOWN = new BeaconScanConfig.BLEFilter("UNKNOWN");
    public final static BeaconScanConfig.BLEFilter PASS_EVERYTHING = new BeaconScanConfig.BLEFilter("PASS_EVERYTHING");
    public final static BeaconScanConfig.BLEFilter EDDYSTONE_UID_ONLY = new BeaconScanConfig.BLEFilter("EDDYSTONE_UID_ONLY");

    public final int swigValue() {
      return swigValue;
    }

    public String toString() {
      return swigName;
    }

    public static BeaconScanConfig.BLEFilter swigToEnum(int swigValue) {
      // Example: 2 is in range and swigValues[2].swigValue is 2, so EDDYSTONE_UID_ONLY is returned
      // without scanning. Negative or unmatched ints fall through to the throw.
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      for (int i = 0; i < swigValues.length; i++)
        if (swigValues[i].swigValue == swigValue)
          return swigValues[i];
      throw new IllegalArgumentException(MessageBuilder.build("No enum ", BLEFilter.class, " with value ", swigValue));
    }

    private BLEFilter(String swigName) {
      this.swigName = swigName;
      swigValue = swigNext++;
    }

    private BLEFilter(String swigName, int swigValue) {
      this.swigName = swigName;
      this.swigValue = swigValue;
      swigNext = swigValue+1;
    }

    private BLEFilter(String swigName, BeaconScanConfig.BLEFilter swigEnum) {
      this.swigName = swigName;
      this.swigValue = swigEnum.swigValue;
      swigNext = this.swigValue+1;
    }

    /**
     * Must follow the three constants, because static fields initialize in text order and an
     * earlier array would hold nulls.
     */
    private static BeaconScanConfig.BLEFilter[] swigValues = { UNKNOWN, PASS_EVERYTHING, EDDYSTONE_UID_ONLY };
    private static int swigNext = 0;
    private final int swigValue;
    private final String swigName;
  }

  /**
   * A nested native object with its own pointer and ownership flag. Wrappers taken from
   * BLEServiceFilterList get or remove differ in whether they free it.
   */
  public static class BLEServiceFilter {
    private transient long swigCPtr;
    public transient boolean swigCMemOwn;

    public BLEServiceFilter(long cPtr, boolean cMemoryOwn) {
      swigCMemOwn = cMemoryOwn;
      swigCPtr = cPtr;
    }

    public static long getCPtr(BLEServiceFilter obj) {
      return (obj == null) ? 0 : obj.swigCPtr;
    }

    @Override
    @SuppressWarnings("deprecation")
    public void finalize() {
      delete();
    }

    /**
     * Synchronized, and the flag is cleared before freeing, so only the first of several deletes
     * releases an owned filter.
     */
    public synchronized void delete() {
      if (swigCPtr != 0) {
        if (swigCMemOwn) {
          swigCMemOwn = false;
          alrirexJNI.delete_BeaconScanConfig_BLEServiceFilter(swigCPtr);
        }
        swigCPtr = 0;
      }
    }

    public void setServiceId(String value) {
      alrirexJNI.BeaconScanConfig_BLEServiceFilter_serviceId_set(swigCPtr, this, value);
    }

    public String getServiceId() {
      return alrirexJNI.BeaconScanConfig_BLEServiceFilter_serviceId_get(swigCPtr, this);
    }

    public void setType(BeaconScanConfig.BLEFilter value) {
      // Sends the constant's int. A null type throws NullPointerException before any native call.
      alrirexJNI.BeaconScanConfig_BLEServiceFilter_type_set(swigCPtr, this, value.swigValue());
    }

    public BeaconScanConfig.BLEFilter getType() {
      // Throws IllegalArgumentException if the stored int matches no BLEFilter constant.
      return BeaconScanConfig.BLEFilter.swigToEnum(alrirexJNI.BeaconScanConfig_BLEServiceFilter_type_get(swigCPtr, this));
    }

    public BLEServiceFilter() {
      this(alrirexJNI.new_BeaconScanConfig_BLEServiceFilter(), true);
    }

  }

}
