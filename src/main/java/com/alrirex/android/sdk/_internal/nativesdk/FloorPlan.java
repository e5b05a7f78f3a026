/*
 * Wraps a native floor plan holding identifiers, image size, floor number, an optional altitude,
 * and two six-value arrays for pixel and WGS mapping, all stored natively and reached through
 * alrirexJNI. Converting between pixels, meters and WGS84 coordinates, and computing the map
 * rectangle, also run natively against this plan's pointer. The nested Rect and OptionalFloat
 * follow the same ownership rules: their getters return wrappers that never free, and their
 * no-argument constructors own and free their native object.
 */
package com.alrirex.android.sdk._internal.nativesdk;

public class FloorPlan {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public FloorPlan(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Null maps to 0 when a FloorPlan is passed to native code.
   */
  public static long getCPtr(FloorPlan obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public FloorPlan() {
    this(alrirexJNI.new_FloorPlan(), true);
  }

  public void finalize() {
    delete();
  }

  /**
   * Zeroes the pointer even when not owned, so after delete every accessor passes 0 to native
   * code.
   */
  public synchronized void delete() {
    if(swigCPtr != 0) {
      if(swigCMemOwn) {
        swigCMemOwn = false;
        alrirexJNI.delete_FloorPlan(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setPixelToWgs(DoubleArray6 value) {
    // Sends the array's pointer together with the array itself, and a null array sends 0.
    alrirexJNI.FloorPlan_pixelToWgs_set(swigCPtr, this, DoubleArray6.getCPtr(value), value);
  }

  public DoubleArray6 getPixelToWgs() {
    long cPtr = alrirexJNI.FloorPlan_pixelToWgs_get(swigCPtr, this);
    // Wraps the returned pointer without ownership, or gives null for 0, so deleting that wrapper
    // never frees native memory.
    return (cPtr == 0) ? null : new DoubleArray6(cPtr, false);
  }

  public void setWgsToPixel(DoubleArray6 value) {
    alrirexJNI.FloorPlan_wgsToPixel_set(swigCPtr, this, DoubleArray6.getCPtr(value), value);
  }

  public DoubleArray6 getWgsToPixel() {
    long cPtr = alrirexJNI.FloorPlan_wgsToPixel_get(swigCPtr, this);
    return (cPtr == 0) ? null : new DoubleArray6(cPtr, false);
  }

  public void setId(String value) {
    alrirexJNI.FloorPlan_id_set(swigCPtr, this, value);
  }

  public String getId() {
    return alrirexJNI.FloorPlan_id_get(swigCPtr, this);
  }

  public void setName(String value) {
    alrirexJNI.FloorPlan_name_set(swigCPtr, this, value);
  }

  public String getName() {
    return alrirexJNI.FloorPlan_name_get(swigCPtr, this);
  }

  public void setImageUrl(String value) {
    alrirexJNI.FloorPlan_imageUrl_set(swigCPtr, this, value);
  }

  public String getImageUrl() {
    return alrirexJNI.FloorPlan_imageUrl_get(swigCPtr, this);
  }

  public void setImageWidth(long value) {
    alrirexJNI.FloorPlan_imageWidth_set(swigCPtr, this, value);
  }

  public long getImageWidth() {
    return alrirexJNI.FloorPlan_imageWidth_get(swigCPtr, this);
  }

  public void setImageHeight(long value) {
    alrirexJNI.FloorPlan_imageHeight_set(swigCPtr, this, value);
  }

  public long getImageHeight() {
    return alrirexJNI.FloorPlan_imageHeight_get(swigCPtr, this);
  }

  /**
   * A null OptionalFloat reaches native code as pointer 0.
   */
  public void setFloorAltitude(OptionalFloat value) {
    alrirexJNI.FloorPlan_floorAltitude_set(swigCPtr, this, OptionalFloat.getCPtr(value), value);
  }

  public OptionalFloat getFloorAltitude() {
    long cPtr = alrirexJNI.FloorPlan_floorAltitude_get(swigCPtr, this);
    return (cPtr == 0) ? null : new OptionalFloat(cPtr, false);
  }

  public void setFloorNumber(int value) {
    alrirexJNI.FloorPlan_floorNumber_set(swigCPtr, this, value);
  }

  public int getFloorNumber() {
    return alrirexJNI.FloorPlan_floorNumber_get(swigCPtr, this);
  }

  /**
   * Returns nothing and takes a caller-supplied Rect, which the caller creates, for example with
   * new FloorPlan.Rect(), so the caller owns it and later frees it.
   */
  public void getMapRect(FloorPlan.Rect rect) {
    alrirexJNI.FloorPlan_getMapRect(swigCPtr, this, FloorPlan.Rect.getCPtr(rect), rect);
  }

  /**
   * Both scale conversions run in native code on this plan's data, and the Java side adds no
   * rounding or checks.
   */
  public double pixels2meters(double pixels) {
    return alrirexJNI.FloorPlan_pixels2meters(swigCPtr, this, pixels);
  }

  public double meters2pixels(double meters) {
    return alrirexJNI.FloorPlan_meters2pixels(swigCPtr, this, meters);
  }

  /**
   * The pixel array is passed by pointer only, while coord also passes its Java reference.
   */
  public void pixel2wgs(SWIGTYPE_p_std__arrayT_double_2_t pixel, Wgs84 coord) {
    alrirexJNI.FloorPlan_pixel2wgs(swigCPtr, this, SWIGTYPE_p_std__arrayT_double_2_t.getCPtr(pixel), Wgs84.getCPtr(coord), coord);
  }

  public void wgs2pixel(Wgs84 coord, SWIGTYPE_p_std__arrayT_double_2_t pixel) {
    alrirexJNI.FloorPlan_wgs2pixel(swigCPtr, this, Wgs84.getCPtr(coord), coord, SWIGTYPE_p_std__arrayT_double_2_t.getCPtr(pixel));
  }

  /**
   * Rect holds five Wgs84 points and a bearing in a native struct. Each getter wraps the pointer
   * that native code returns without ownership, so the wrapper's delete leaves the Rect intact.
   */
  public static class Rect {
    private transient long swigCPtr;
    public transient boolean swigCMemOwn;

    public Rect(long cPtr, boolean cMemoryOwn) {
      swigCMemOwn = cMemoryOwn;
      swigCPtr = cPtr;
    }

    public static long getCPtr(FloorPlan.Rect obj) {
      return (obj == null) ? 0 : obj.swigCPtr;
    }

    /**
     * Allocates an owned native Rect, which delete or finalize frees.
     */
    public Rect() {
      this(alrirexJNI.new_FloorPlan_Rect(), true);
    }

    public void finalize() {
      delete();
    }

    public synchronized void delete() {
      if(swigCPtr != 0) {
        if(swigCMemOwn) {
          swigCMemOwn = false;
          alrirexJNI.delete_FloorPlan_Rect(swigCPtr);
        }
        swigCPtr = 0;
      }
    }

    public void setTopLeft(Wgs84 value) {
      alrirexJNI.FloorPlan_Rect_topLeft_set(swigCPtr, this, Wgs84.getCPtr(value), value);
    }

    public Wgs84 getTopLeft() {
      long cPtr = alrirexJNI.FloorPlan_Rect_topLeft_get(swigCPtr, this);
      // Gives null for a 0 pointer, and otherwise a new non-owning Wgs84 built afresh on each
      // call.
      return (cPtr == 0) ? null : new Wgs84(cPtr, false);
    }

    public void setTopRight(Wgs84 value) {
      alrirexJNI.FloorPlan_Rect_topRight_set(swigCPtr, this, Wgs84.getCPtr(value), value);
    }

    public Wgs84 getTopRight() {
      long cPtr = alrirexJNI.FloorPlan_Rect_topRight_get(swigCPtr, this);
      return (cPtr == 0) ? null : new Wgs84(cPtr, false);
    }

    public void setBottomLeft(Wgs84 value) {
      alrirexJNI.FloorPlan_Rect_bottomLeft_set(swigCPtr, this, Wgs84.getCPtr(value), value);
    }

    public Wgs84 getBottomLeft() {
      long cPtr = alrirexJNI.FloorPlan_Rect_bottomLeft_get(swigCPtr, this);
      return (cPtr == 0) ? null : new Wgs84(cPtr, false);
    }

    public void setBottomRight(Wgs84 value) {
      alrirexJNI.FloorPlan_Rect_bottomRight_set(swigCPtr, this, Wgs84.getCPtr(value), value);
    }

    public Wgs84 getBottomRight() {
      long cPtr = alrirexJNI.FloorPlan_Rect_bottomRight_get(swigCPtr, this);
      return (cPtr == 0) ? null : new Wgs84(cPtr, false);
    }

    public void setCenter(Wgs84 value) {
      alrirexJNI.FloorPlan_Rect_center_set(swigCPtr, this, Wgs84.getCPtr(value), value);
    }

    public Wgs84 getCenter() {
      long cPtr = alrirexJNI.FloorPlan_Rect_center_get(swigCPtr, this);
      return (cPtr == 0) ? null : new Wgs84(cPtr, false);
    }

    /**
     * The bearing is a plain double, with no unit shown in this code.
     */
    public void setBearing(double value) {
      alrirexJNI.FloorPlan_Rect_bearing_set(swigCPtr, this, value);
    }

    public double getBearing() {
      return alrirexJNI.FloorPlan_Rect_bearing_get(swigCPtr, this);
    }

  }

  /**
   * OptionalFloat pairs a float with a hasValue flag as two separate native fields, and setting
   * one never changes the other on the Java side.
   */
  public static class OptionalFloat {
    private transient long swigCPtr;
    public transient boolean swigCMemOwn;

    public OptionalFloat(long cPtr, boolean cMemoryOwn) {
      swigCMemOwn = cMemoryOwn;
      swigCPtr = cPtr;
    }

    public static long getCPtr(FloorPlan.OptionalFloat obj) {
      return (obj == null) ? 0 : obj.swigCPtr;
    }

    public OptionalFloat() {
      this(alrirexJNI.new_FloorPlan_OptionalFloat(), true);
    }

    public void finalize() {
      delete();
    }

    public synchronized void delete() {
      if(swigCPtr != 0) {
        if(swigCMemOwn) {
          swigCMemOwn = false;
          alrirexJNI.delete_FloorPlan_OptionalFloat(swigCPtr);
        }
        swigCPtr = 0;
      }
    }

    public void setValue(float value) {
      alrirexJNI.FloorPlan_OptionalFloat_value_set(swigCPtr, this, value);
    }

    /**
     * Reads the float without consulting hasValue, so callers who care whether a value exists must
     * check getHasValue themselves.
     */
    public float getValue() {
      return alrirexJNI.FloorPlan_OptionalFloat_value_get(swigCPtr, this);
    }

    public void setHasValue(boolean value) {
      alrirexJNI.FloorPlan_OptionalFloat_hasValue_set(swigCPtr, this, value);
    }

    public boolean getHasValue() {
      return alrirexJNI.FloorPlan_OptionalFloat_hasValue_get(swigCPtr, this);
    }

  }

}
