/*
 * Holds a connection type and a connected flag in a native struct, with getters and setters that
 * read and write those fields through alrirexJNI. Type is a closed, enum-like class. Its constants
 * carry integer codes, which are the form the type takes when crossing to native code and back.
 */
package com.alrirex.android.sdk._internal.nativesdk;

import com.alrirex.android.sdk._internal.MessageBuilder;

public class ConnectivityStatus {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public ConnectivityStatus(long cPtr, boolean cMemoryOwn) {
    this.swigCMemOwn = cMemoryOwn;
    this.swigCPtr = cPtr;
  }

  public static long getCPtr(ConnectivityStatus obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public ConnectivityStatus() {
    this(alrirexJNI.new_ConnectivityStatus(), true);
  }

  @Override
  public void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        alrirexJNI.delete_ConnectivityStatus(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setType(Type value) {
    // Stores only the integer code, so a null value throws NullPointerException.
    alrirexJNI.ConnectivityStatus_type_set(swigCPtr, this, value.swigValue());
  }

  public Type getType() {
    // A code that no constant matches makes swigToEnum throw IllegalArgumentException.
    return Type.swigToEnum(alrirexJNI.ConnectivityStatus_type_get(swigCPtr, this));
  }

  public void setConnected(boolean value) {
    alrirexJNI.ConnectivityStatus_connected_set(swigCPtr, this, value);
  }

  public boolean getConnected() {
    return alrirexJNI.ConnectivityStatus_connected_get(swigCPtr, this);
  }


  public final static class Type {
    /**
     * Each constant takes the next counter value in declaration order: UNKNOWN 0, CELLULAR 1, WIFI
     * 2, OTHER 3.
     */
    public final static Type UNKNOWN = new Type("UNKNOWN");
    public final static Type CELLULAR = new Type("CELLULAR");
    public final static Type WIFI = new Type("WIFI");
    public final static Type OTHER = new Type("OTHER");

    public final int swigValue() {
      return swigValue;
    }

    @Override
    public String toString() {
      return swigName;
    }

    public static Type swigToEnum(int swigValue) {
      // Fast path for when codes equal array positions. For example, 2 passes the check and
      // returns swigValues[2], which is WIFI.
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      // The linear scan handles constants whose code differs from their index. Here it is reached
      // only for codes outside 0 to 3, which then throw.
      for (int i = 0; i < swigValues.length; i++)
        if (swigValues[i].swigValue == swigValue)
          return swigValues[i];
      throw new IllegalArgumentException(MessageBuilder.build("No enum ", Type.class, " with value ", swigValue));
    }

    private Type(String swigName) {
      this.swigName = swigName;
      this.swigValue = swigNext++;
    }

    /**
     * Sets an explicit code, and any constant declared after it would continue from value + 1.
     */
    private Type(String swigName, int swigValue) {
      this.swigName = swigName;
      this.swigValue = swigValue;
      swigNext = swigValue+1;
    }

    private Type(String swigName, Type swigEnum) {
      this.swigName = swigName;
      this.swigValue = swigEnum.swigValue;
      swigNext = this.swigValue+1;
    }

    /**
     * The array order must match the codes for swigToEnum's index check to succeed.
     */
    private static Type[] swigValues = { UNKNOWN, CELLULAR, WIFI, OTHER };
    private static int swigNext = 0;
    private final int swigValue;
    private final String swigName;
  }

}
