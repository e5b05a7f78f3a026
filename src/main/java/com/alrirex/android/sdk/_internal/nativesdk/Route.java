/*
 * Wraps a native route through the long handle swigCPtr. The route holds a RouteLegList of legs
 * and an Error status. Each Leg joins a begin and an end Point and carries a length, a direction
 * and an edge index. Each Point holds a Wgs84 coordinate, a floor and a node index. All fields are
 * read and written through alrirexJNI, and each wrapper's delete frees its native object only when
 * swigCMemOwn is true.
 */
package com.alrirex.android.sdk._internal.nativesdk;

import com.alrirex.android.sdk._internal.MessageBuilder;

public class Route {
  private transient long swigCPtr;

  public transient boolean swigCMemOwn;

  public Route(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(Route obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public Route() {
    this(alrirexJNI.new_Route(), true);
  }

  public void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        alrirexJNI.delete_Route(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setLegs(RouteLegList value) {
    // A null list is passed as handle 0 through RouteLegList.getCPtr.
    alrirexJNI.Route_legs_set(swigCPtr, this,
        RouteLegList.getCPtr(value), value);
  }

  public RouteLegList getLegs() {
    long cPtr = alrirexJNI.Route_legs_get(swigCPtr, this);
    // The returned list is built with cMemoryOwn false, so deleting it leaves the route's legs in
    // place; handle 0 gives null.
    return (cPtr == 0) ? null : new RouteLegList(cPtr, false);
  }

  public void setError(Error value) {
    // A null Error throws NullPointerException, since swigValue is read first.
    alrirexJNI.Route_error_set(swigCPtr, this, value.swigValue());
  }

  public Error getError() {
    return Error.swigToEnum(alrirexJNI.Route_error_get(swigCPtr, this));
  }

  public static final class Error {
    public static final Error NO_ERROR = new Error("NO_ERROR");

    public static final Error ROUTING_FAILED = new Error("ROUTING_FAILED");

    public static final Error GRAPH_NOT_AVAILABLE = new Error(
        "GRAPH_NOT_AVAILABLE");

    public final int swigValue() {
      return swigValue;
    }

    public String toString() {
      return swigName;
    }

    /**
     * Values 0 to 2 map to NO_ERROR, ROUTING_FAILED and GRAPH_NOT_AVAILABLE by array position. Any
     * other value falls through to the scan and then to IllegalArgumentException.
     */
    public static Error swigToEnum(int swigValue) {
      if (swigValue < swigValues.length && swigValue >= 0
          && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      for (int i = 0; i < swigValues.length; i++)
        if (swigValues[i].swigValue == swigValue)
          return swigValues[i];
      throw new IllegalArgumentException(MessageBuilder.build("No enum ",
          Error.class, " with value ", swigValue));
    }

    private Error(String swigName) {
      this.swigName = swigName;
      // Each single-argument constant takes the next number, starting from swigNext's default 0.
      this.swigValue = swigNext++;
    }

    private Error(String swigName, int swigValue) {
      this.swigName = swigName;
      this.swigValue = swigValue;
      swigNext = swigValue + 1;
    }

    /**
     * Copies another constant's number, so two names share one value, and swigToEnum returns the
     * one listed first in swigValues.
     */
    private Error(String swigName, Error swigEnum) {
      this.swigName = swigName;
      this.swigValue = swigEnum.swigValue;
      swigNext = this.swigValue + 1;
    }

    private static Error[] swigValues = {NO_ERROR, ROUTING_FAILED,
        GRAPH_NOT_AVAILABLE};

    private static int swigNext = 0;

    private final int swigValue;

    private final String swigName;
  }

  public static class Point {
    private transient long swigCPtr;

    public transient boolean swigCMemOwn;

    public Point(long cPtr, boolean cMemoryOwn) {
      swigCMemOwn = cMemoryOwn;
      swigCPtr = cPtr;
    }

    public static long getCPtr(Point obj) {
      return (obj == null) ? 0 : obj.swigCPtr;
    }

    /**
     * A Point built here owns its native object; one obtained from Leg.getBegin or getEnd does
     * not.
     */
    public Point() {
      this(alrirexJNI.new_Route_Point(), true);
    }

    public void finalize() {
      delete();
    }

    /**
     * Zeroing the handle makes a second call, such as the one from finalize, a no-op.
     */
    public synchronized void delete() {
      if (swigCPtr != 0) {
        if (swigCMemOwn) {
          swigCMemOwn = false;
          alrirexJNI.delete_Route_Point(swigCPtr);
        }
        swigCPtr = 0;
      }
    }

    public void setCoordinate(Wgs84 value) {
      alrirexJNI.Route_Point_coordinate_set(swigCPtr, this,
          Wgs84.getCPtr(value), value);
    }

    public Wgs84 getCoordinate() {
      long cPtr = alrirexJNI.Route_Point_coordinate_get(swigCPtr, this);
      // Handle 0 maps to null; otherwise the coordinate wrapper is built with cMemoryOwn false.
      return (cPtr == 0) ? null : new Wgs84(cPtr, false);
    }

    public void setFloor(int value) {
      alrirexJNI.Route_Point_floor_set(swigCPtr, this, value);
    }

    public int getFloor() {
      return alrirexJNI.Route_Point_floor_get(swigCPtr, this);
    }

    public void setNodeIndex(int value) {
      alrirexJNI.Route_Point_nodeIndex_set(swigCPtr, this, value);
    }

    public int getNodeIndex() {
      return alrirexJNI.Route_Point_nodeIndex_get(swigCPtr, this);
    }
  }

  public static class Leg {
    private transient long swigCPtr;

    public transient boolean swigCMemOwn;

    public Leg(long cPtr, boolean cMemoryOwn) {
      swigCMemOwn = cMemoryOwn;
      swigCPtr = cPtr;
    }

    public static long getCPtr(Leg obj) {
      return (obj == null) ? 0 : obj.swigCPtr;
    }

    public Leg() {
      this(alrirexJNI.new_Route_Leg(), true);
    }

    public void finalize() {
      delete();
    }

    public synchronized void delete() {
      if (swigCPtr != 0) {
        if (swigCMemOwn) {
          swigCMemOwn = false;
          alrirexJNI.delete_Route_Leg(swigCPtr);
        }
        swigCPtr = 0;
      }
    }

    public void setBegin(Point value) {
      // A null Point is sent as handle 0.
      alrirexJNI.Route_Leg_begin_set(swigCPtr, this,
          Point.getCPtr(value), value);
    }

    public Point getBegin() {
      long cPtr = alrirexJNI.Route_Leg_begin_get(swigCPtr, this);
      // The returned Point is built with cMemoryOwn false; handle 0 gives null.
      return (cPtr == 0) ? null : new Point(cPtr, false);
    }

    public void setEnd(Point value) {
      alrirexJNI.Route_Leg_end_set(swigCPtr, this,
          Point.getCPtr(value), value);
    }

    public Point getEnd() {
      long cPtr = alrirexJNI.Route_Leg_end_get(swigCPtr, this);
      return (cPtr == 0) ? null : new Point(cPtr, false);
    }

    public void setLength(double value) {
      alrirexJNI.Route_Leg_length_set(swigCPtr, this, value);
    }

    public double getLength() {
      return alrirexJNI.Route_Leg_length_get(swigCPtr, this);
    }

    public void setDirection(double value) {
      alrirexJNI.Route_Leg_direction_set(swigCPtr, this, value);
    }

    public double getDirection() {
      return alrirexJNI.Route_Leg_direction_get(swigCPtr, this);
    }

    public void setEdgeIndex(int value) {
      alrirexJNI.Route_Leg_edgeIndex_set(swigCPtr, this, value);
    }

    public int getEdgeIndex() {
      return alrirexJNI.Route_Leg_edgeIndex_get(swigCPtr, this);
    }
  }

}
