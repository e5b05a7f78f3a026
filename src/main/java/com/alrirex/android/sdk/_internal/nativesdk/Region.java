/*
 * Wraps a native region record held by the long handle swigCPtr, with one getter and setter pair
 * per field, each passed to alrirexJNI. Type tags which kind of region this is, and FloorPlan,
 * Venue and Geofence are the linked objects.
 */
package com.alrirex.android.sdk._internal.nativesdk;

import com.alrirex.android.sdk._internal.MessageBuilder;

public class Region {
  private transient long swigCPtr;

  public transient boolean swigCMemOwn;

  public Region(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(Region obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public Region() {
    this(alrirexJNI.new_Region(), true);
  }

  public void finalize() {
    delete();
  }

  /**
   * The handle is cleared even when not owned, so this wrapper stops referring to it; only an
   * owning wrapper calls delete_Region.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        alrirexJNI.delete_Region(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setType(Type value) {
    // A null Type throws NullPointerException here, because swigValue is read before the native
    // call.
    alrirexJNI.Region_type_set(swigCPtr, this, value.swigValue());
  }

  public Type getType() {
    return Type.swigToEnum(alrirexJNI.Region_type_get(swigCPtr, this));
  }

  public void setFloorPlan(FloorPlan value) {
    // A null FloorPlan is sent as handle 0 by getCPtr.
    alrirexJNI.Region_floorPlan_set(swigCPtr, this,
        FloorPlan.getCPtr(value), value);
  }

  public FloorPlan getFloorPlan() {
    long cPtr = alrirexJNI.Region_floorPlan_get(swigCPtr, this);
    // Handle 0 becomes null; any other handle gets a wrapper built with cMemoryOwn false.
    return (cPtr == 0) ? null : new FloorPlan(cPtr, false);
  }

  public void setVenue(Venue value) {
    alrirexJNI
        .Region_venue_set(swigCPtr, this, Venue.getCPtr(value), value);
  }

  public Venue getVenue() {
    long cPtr = alrirexJNI.Region_venue_get(swigCPtr, this);
    return (cPtr == 0) ? null : new Venue(cPtr, false);
  }

  public void setGeofence(Geofence value) {
    alrirexJNI.Region_geofence_set(swigCPtr, this,
        Geofence.getCPtr(value), value);
  }

  public Geofence getGeofence() {
    long cPtr = alrirexJNI.Region_geofence_get(swigCPtr, this);
    return (cPtr == 0) ? null : new Geofence(cPtr, false);
  }

  public static final class Type {
    public static final Type FLOOR_PLAN = new Type("FLOOR_PLAN");

    public static final Type VENUE = new Type("VENUE");

    public static final Type GEOFENCE = new Type("GEOFENCE");

    public final int swigValue() {
      return swigValue;
    }

    public String toString() {
      return swigName;
    }

    /**
     * Fast path: when values match array positions, swigToEnum(1) checks swigValues[1], finds
     * VENUE with value 1, and returns it. Otherwise a linear scan runs, and an unmatched value
     * such as 7 throws IllegalArgumentException.
     */
    public static Type swigToEnum(int swigValue) {
      if (swigValue < swigValues.length && swigValue >= 0
          && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      for (int i = 0; i < swigValues.length; i++)
        if (swigValues[i].swigValue == swigValue)
          return swigValues[i];
      throw new IllegalArgumentException(MessageBuilder.build("No enum ",
          Type.class, " with value ", swigValue));
    }

    private Type(String swigName) {
      this.swigName = swigName;
      // The constants are built in declaration order from swigNext's default 0, giving FLOOR_PLAN
      // 0, VENUE 1 and GEOFENCE 2.
      this.swigValue = swigNext++;
    }

    private Type(String swigName, int swigValue) {
      this.swigName = swigName;
      this.swigValue = swigValue;
      // With an explicit value, numbering for later single-argument constants continues from value
      // plus one.
      swigNext = swigValue + 1;
    }

    private Type(String swigName, Type swigEnum) {
      this.swigName = swigName;
      this.swigValue = swigEnum.swigValue;
      swigNext = this.swigValue + 1;
    }

    private static Type[] swigValues = {FLOOR_PLAN, VENUE, GEOFENCE};

    private static int swigNext = 0;

    private final int swigValue;

    private final String swigName;
  }

}
