/*
 * Wraps a native decryption setting that has a type, a string value and a set of UUID strings.
 * Scalar fields are copied across alrirexJNI on each get and set. The UUID set is handled as an
 * opaque pointer wrapper rather than a Java collection. Type takes its numbers from the native
 * side instead of counting them in Java.
 */
package com.alrirex.android.sdk._internal.nativesdk;

import com.alrirex.android.sdk._internal.MessageBuilder;

public class BeaconDecryptionConfig {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public BeaconDecryptionConfig(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(BeaconDecryptionConfig obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  @SuppressWarnings("deprecation")
  public void finalize() {
    delete();
  }

  /**
   * Frees native memory only when this wrapper owns it, and zeroes the pointer either way. Later
   * calls then pass a null pointer.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        alrirexJNI.delete_BeaconDecryptionConfig(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setType(BeaconDecryptionConfig.Type value) {
    alrirexJNI.BeaconDecryptionConfig_type_set(swigCPtr, this, value.swigValue());
  }

  public BeaconDecryptionConfig.Type getType() {
    return BeaconDecryptionConfig.Type.swigToEnum(alrirexJNI.BeaconDecryptionConfig_type_get(swigCPtr, this));
  }

  public void setValue(String value) {
    alrirexJNI.BeaconDecryptionConfig_value_set(swigCPtr, this, value);
  }

  public String getValue() {
    return alrirexJNI.BeaconDecryptionConfig_value_get(swigCPtr, this);
  }

  public void setUuids(SWIGTYPE_p_std__unordered_setT_std__string_t value) {
    // A null set passes pointer 0. Only the pointer goes across, not the Java object.
    alrirexJNI.BeaconDecryptionConfig_uuids_set(swigCPtr, this, SWIGTYPE_p_std__unordered_setT_std__string_t.getCPtr(value));
  }

  public SWIGTYPE_p_std__unordered_setT_std__string_t getUuids() {
    // A zero pointer becomes null. Otherwise the returned wrapper does not own the set, so
    // deleting it leaves this config's data intact.
    long cPtr = alrirexJNI.BeaconDecryptionConfig_uuids_get(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_std__unordered_setT_std__string_t(cPtr, false);
  }

  public BeaconDecryptionConfig() {
    this(alrirexJNI.new_BeaconDecryptionConfig(), true);
  }

  public final static class Type {
    /**
     * Each value is read from alrirexJNI when the class loads, so Java declaration order does not
     * define the numbering. The two-argument constructor also sets swigNext to that value plus
     * one.
     */
    public final static BeaconDecryptionConfig.Type NOT_USED = new BeaconDecryptionConfig.Type("NOT_USED", alrirexJNI.BeaconDecryptionConfig_Type_NOT_USED_get());
    public final static BeaconDecryptionConfig.Type STARBEACON_16BIT = new BeaconDecryptionConfig.Type("STARBEACON_16BIT", alrirexJNI.BeaconDecryptionConfig_Type_STARBEACON_16BIT_get());
    public final static BeaconDecryptionConfig.Type STARBEACON_24BIT = new BeaconDecryptionConfig.Type("STARBEACON_24BIT", alrirexJNI.BeaconDecryptionConfig_Type_STARBEACON_24BIT_get());
    public final static BeaconDecryptionConfig.Type NON_STATIC_MINOR = new BeaconDecryptionConfig.Type("NON_STATIC_MINOR", alrirexJNI.BeaconDecryptionConfig_Type_NON_STATIC_MINOR_get());

    public final int swigValue() {
      return swigValue;
    }

    public String toString() {
      return swigName;
    }

    public static BeaconDecryptionConfig.Type swigToEnum(int swigValue) {
      // The array index hits only if the native numbers happen to match positions 0 to 3.
      // Otherwise the loop matches by value, and an int with no match throws
      // IllegalArgumentException.
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      for (int i = 0; i < swigValues.length; i++)
        if (swigValues[i].swigValue == swigValue)
          return swigValues[i];
      throw new IllegalArgumentException(MessageBuilder.build("No enum ", Type.class, " with value ", swigValue));
    }

    private Type(String swigName) {
      this.swigName = swigName;
      swigValue = swigNext++;
    }

    private Type(String swigName, int swigValue) {
      this.swigName = swigName;
      this.swigValue = swigValue;
      swigNext = swigValue+1;
    }

    private Type(String swigName, BeaconDecryptionConfig.Type swigEnum) {
      this.swigName = swigName;
      this.swigValue = swigEnum.swigValue;
      swigNext = this.swigValue+1;
    }

    /**
     * Placed after the constants so that static initialization fills it with them rather than with
     * nulls.
     */
    private static BeaconDecryptionConfig.Type[] swigValues = { NOT_USED, STARBEACON_16BIT, STARBEACON_24BIT, NON_STATIC_MINOR };
    private static int swigNext = 0;
    private final int swigValue;
    private final String swigName;
  }

}
