/*
 * Exposes a native SDK object to Java by holding its native address and passing that address, with
 * the wrapper itself, to static alrirexJNI calls from most instance methods. A wrapper either
 * wraps an existing address, owning it or not, or is made by the constructor that takes a platform
 * handle and a Config, which creates the native object and owns it. Callback slots are written and
 * read through paired set/get methods, while locations, geofences, thresholds and AR data are
 * pushed in. delete frees an owned native object at most once and leaves the address at 0.
 */
package com.alrirex.android.sdk._internal.nativesdk;

import com.alrirex.android.sdk._internal.MessageBuilder;

public class Sdk {
  /**
   * Native address of the wrapped object. 0 means there is none, which is also what getCPtr
   * reports for a null wrapper and what delete leaves behind.
   */
  private transient long swigCPtr;
  /**
   * True while this wrapper must free the native object. delete clears it before freeing, and
   * because it is public, code outside this class can change it.
   */
  public transient boolean swigCMemOwn;

  /**
   * Wraps an address without creating anything. With cMemoryOwn false, delete only forgets the
   * address, which is how SdkWrapper.get hands out its Sdk.
   */
  public Sdk(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(Sdk obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Runs delete when the collector reclaims the wrapper, so an owned native object that was never
   * deleted is freed then. After an explicit delete this is a no-op, because the address is
   * already 0.
   */
  @Override
  public void finalize() {
    delete();
  }

  /**
   * Synchronized so an explicit call and the finalizer cannot both free the same object. A
   * borrowed wrapper just has its address set to 0. An owned one clears the flag, frees the native
   * object, then zeroes the address, so a second call finds 0 and does nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        alrirexJNI.delete_Sdk(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public Sdk(SWIGTYPE_p_alrirex__Platform platformSdk, Sdk.Config config) {
    // The Config is passed both as an address and as a Java object, which keeps it reachable
    // during the native call; a null config is sent as address 0. This wrapper owns the new native
    // object.
    this(alrirexJNI.new_Sdk(SWIGTYPE_p_alrirex__Platform.getCPtr(platformSdk), Sdk.Config.getCPtr(config), config), true);
  }

  public void start() {
    alrirexJNI.Sdk_start(swigCPtr, this);
  }

  /**
   * Stores the callback by address; a null value is sent as address 0.
   */
  public void setOnRegionChange(SWIGTYPE_p_std__functionT_void_findooratlas__Region_const_R_bool_constF_t value) {
    alrirexJNI.Sdk_onRegionChange_set(swigCPtr, this, SWIGTYPE_p_std__functionT_void_findooratlas__Region_const_R_bool_constF_t.getCPtr(value));
  }

  /**
   * The returned wrapper is marked as owning, but an opaque pointer wrapper frees nothing. It is
   * never null, unlike the getters that check for address 0.
   */
  public SWIGTYPE_p_std__functionT_void_findooratlas__Region_const_R_bool_constF_t getOnRegionChange() {
    return new SWIGTYPE_p_std__functionT_void_findooratlas__Region_const_R_bool_constF_t(alrirexJNI.Sdk_onRegionChange_get(swigCPtr, this), true);
  }

  public void setOnLocation(SWIGTYPE_p_std__functionT_void_findooratlas__Location_const_RF_t value) {
    alrirexJNI.Sdk_onLocation_set(swigCPtr, this, SWIGTYPE_p_std__functionT_void_findooratlas__Location_const_RF_t.getCPtr(value));
  }

  public SWIGTYPE_p_std__functionT_void_findooratlas__Location_const_RF_t getOnLocation() {
    long cPtr = alrirexJNI.Sdk_onLocation_get(swigCPtr, this);
    // Returns null for a 0 address and otherwise a non-owning wrapper, so deleting the result
    // leaves the native callback slot untouched.
    return (cPtr == 0) ? null : new SWIGTYPE_p_std__functionT_void_findooratlas__Location_const_RF_t(cPtr, false);
  }

  public void setOnOrientationChange(SWIGTYPE_p_std__functionT_void_fstd__arrayT_double_4_t_const_RF_t value) {
    alrirexJNI.Sdk_onOrientationChange_set(swigCPtr, this, SWIGTYPE_p_std__functionT_void_fstd__arrayT_double_4_t_const_RF_t.getCPtr(value));
  }

  public SWIGTYPE_p_std__functionT_void_fstd__arrayT_double_4_t_const_RF_t getOnOrientationChange() {
    long cPtr = alrirexJNI.Sdk_onOrientationChange_get(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_std__functionT_void_fstd__arrayT_double_4_t_const_RF_t(cPtr, false);
  }

  public void setOnHeadingChange(SWIGTYPE_p_std__functionT_void_fdouble_constF_t value) {
    alrirexJNI.Sdk_onHeadingChange_set(swigCPtr, this, SWIGTYPE_p_std__functionT_void_fdouble_constF_t.getCPtr(value));
  }

  public SWIGTYPE_p_std__functionT_void_fdouble_constF_t getOnHeadingChange() {
    // Like getOnRegionChange, this wraps the result with ownership set and no 0 check, unlike
    // getOnLocation.
    return new SWIGTYPE_p_std__functionT_void_fdouble_constF_t(alrirexJNI.Sdk_onHeadingChange_get(swigCPtr, this), true);
  }

  public void setOnAvailability(SWIGTYPE_p_std__functionT_void_findooratlas__Sdk__Availability_constF_t value) {
    alrirexJNI.Sdk_onAvailability_set(swigCPtr, this, SWIGTYPE_p_std__functionT_void_findooratlas__Sdk__Availability_constF_t.getCPtr(value));
  }

  public SWIGTYPE_p_std__functionT_void_findooratlas__Sdk__Availability_constF_t getOnAvailability() {
    return new SWIGTYPE_p_std__functionT_void_findooratlas__Sdk__Availability_constF_t(alrirexJNI.Sdk_onAvailability_get(swigCPtr, this), true);
  }

  public void setOnRoute(SWIGTYPE_p_std__functionT_void_findooratlas__Route_const_RF_t value) {
    alrirexJNI.Sdk_onRoute_set(swigCPtr, this, SWIGTYPE_p_std__functionT_void_findooratlas__Route_const_RF_t.getCPtr(value));
  }

  public SWIGTYPE_p_std__functionT_void_findooratlas__Route_const_RF_t getOnRoute() {
    long cPtr = alrirexJNI.Sdk_onRoute_get(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_std__functionT_void_findooratlas__Route_const_RF_t(cPtr, false);
  }

  public void setOnArUpdate(SWIGTYPE_p_std__functionT_void_findooratlas__ArTransforms_const_RF_t value) {
    alrirexJNI.Sdk_onArUpdate_set(swigCPtr, this, SWIGTYPE_p_std__functionT_void_findooratlas__ArTransforms_const_RF_t.getCPtr(value));
  }

  public SWIGTYPE_p_std__functionT_void_findooratlas__ArTransforms_const_RF_t getOnArUpdate() {
    long cPtr = alrirexJNI.Sdk_onArUpdate_get(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_std__functionT_void_findooratlas__ArTransforms_const_RF_t(cPtr, false);
  }

  public void setOnArCameraToWorldMatrix(SWIGTYPE_p_std__functionT_void_funsigned_long_std__arrayT_float_16_t_const_RF_t value) {
    alrirexJNI.Sdk_onArCameraToWorldMatrix_set(swigCPtr, this, SWIGTYPE_p_std__functionT_void_funsigned_long_std__arrayT_float_16_t_const_RF_t.getCPtr(value));
  }

  public SWIGTYPE_p_std__functionT_void_funsigned_long_std__arrayT_float_16_t_const_RF_t getOnArCameraToWorldMatrix() {
    long cPtr = alrirexJNI.Sdk_onArCameraToWorldMatrix_get(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_std__functionT_void_funsigned_long_std__arrayT_float_16_t_const_RF_t(cPtr, false);
  }

  public void setOnRequestWayfinding(SWIGTYPE_p_std__functionT_void_funsigned_long_bool_double_double_intF_t value) {
    alrirexJNI.Sdk_onRequestWayfinding_set(swigCPtr, this, SWIGTYPE_p_std__functionT_void_funsigned_long_bool_double_double_intF_t.getCPtr(value));
  }

  public SWIGTYPE_p_std__functionT_void_funsigned_long_bool_double_double_intF_t getOnRequestWayfinding() {
    return new SWIGTYPE_p_std__functionT_void_funsigned_long_bool_double_double_intF_t(alrirexJNI.Sdk_onRequestWayfinding_get(swigCPtr, this), true);
  }

  public void setFloorLock(boolean enabled, int floor) {
    alrirexJNI.Sdk_setFloorLock(swigCPtr, this, enabled, floor);
  }

  public void setIndoorLock(boolean enabled) {
    alrirexJNI.Sdk_setIndoorLock(swigCPtr, this, enabled);
  }

  /**
   * The two setLocation overloads call separate native entry points, and only this one sends the
   * soft flag.
   */
  public void setLocation(Location location, boolean soft) {
    alrirexJNI.Sdk_setLocation__SWIG_0(swigCPtr, this, Location.getCPtr(location), location, soft);
  }

  public void setLocation(Location location) {
    alrirexJNI.Sdk_setLocation__SWIG_1(swigCPtr, this, Location.getCPtr(location), location);
  }

  public void setPositioningMode(PositioningMode mode) {
    // Converts the mode to its native integer first, so a null mode throws NullPointerException
    // before any native call.
    alrirexJNI.Sdk_setPositioningMode(swigCPtr, this, mode.swigValue());
  }

  public void requestWayfinding(boolean enabled, double lat, double lng, int floor) {
    alrirexJNI.Sdk_requestWayfinding(swigCPtr, this, enabled, lat, lng, floor);
  }

  public Route requestWayfindingRoute(LatLngFloor start, LatLngFloor destination) {
    // Each call wraps the native result in a new Route whose ownership flag is true.
    return new Route(alrirexJNI.Sdk_requestWayfindingRoute(swigCPtr, this, LatLngFloor.getCPtr(start), start, LatLngFloor.getCPtr(destination), destination), true);
  }

  public boolean addDynamicGeofence(Geofence geofence) {
    return alrirexJNI.Sdk_addDynamicGeofence(swigCPtr, this, Geofence.getCPtr(geofence), geofence);
  }

  public void removeDynamicGeofence(String geofenceId) {
    alrirexJNI.Sdk_removeDynamicGeofence(swigCPtr, this, geofenceId);
  }

  public void setOrientationOutputThresholds(float headingThresholdDegrees, float orientationThresholdDegrees) {
    alrirexJNI.Sdk_setOrientationOutputThresholds(swigCPtr, this, headingThresholdDegrees, orientationThresholdDegrees);
  }

  public void setLocationOutputThresholds(float minDistanceMeters, float minTimeSeconds) {
    alrirexJNI.Sdk_setLocationOutputThresholds(swigCPtr, this, minDistanceMeters, minTimeSeconds);
  }

  public String traceId() {
    return alrirexJNI.Sdk_traceId(swigCPtr, this);
  }

  public void setGroundTruth(Location location) {
    alrirexJNI.Sdk_setGroundTruth(swigCPtr, this, Location.getCPtr(location), location);
  }

  public void setArCameraMatrix(FloatArray16 matrix) {
    alrirexJNI.Sdk_setArCameraMatrix(swigCPtr, this, FloatArray16.getCPtr(matrix), matrix);
  }

  public void setArPlanes(ArPlaneList list) {
    alrirexJNI.Sdk_setArPlanes(swigCPtr, this, ArPlaneList.getCPtr(list), list);
  }

  public boolean isArLoggingEnabled() {
    return alrirexJNI.Sdk_isArLoggingEnabled(swigCPtr, this);
  }

  public void logArCameraToWorldMatrix(FloatArray16 matrix) {
    alrirexJNI.Sdk_logArCameraToWorldMatrix(swigCPtr, this, FloatArray16.getCPtr(matrix), matrix);
  }

  public boolean replayFile(String filePath) {
    return alrirexJNI.Sdk_replayFile(swigCPtr, this, filePath);
  }

  /**
   * Fixed set of constants standing for native availability codes. The private constructors number
   * them, and swigToEnum turns a native integer back into a constant.
   */
  public final static class Availability {
    public final static Availability
      UNAVAILABLE = new Availability("UNAVAILABLE"),
      AVAILABLE = new Availability("AVAILABLE"),
      LIMITED = new Availability("LIMITED"),
      OUT_OF_SERVICE = new Availability("OUT_OF_SERVICE");

    public final int swigValue() {
      return swigValue;
    }

    @Override
    public String toString() {
      return swigName;
    }

    public static Availability swigToEnum(int swigValue) {
      // Fast path: when the value is a valid index and the constant there carries that value,
      // return it. For example, 2 hits swigValues[2], LIMITED, directly, while -1 skips to the
      // scan, matches nothing and throws.
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      for (int i = 0; i < swigValues.length; i++)
        if (swigValues[i].swigValue == swigValue)
          return swigValues[i];
      throw new IllegalArgumentException(MessageBuilder.build("No enum ", Availability.class, " with value ", swigValue));
    }

    private Availability(String swigName) {
      this.swigName = swigName;
      // Takes the next counter value, so constants declared in order get 0, 1, 2 and 3.
      this.swigValue = swigNext++;
    }

    private Availability(String swigName, int swigValue) {
      this.swigName = swigName;
      this.swigValue = swigValue;
      // Later counter-numbered constants continue from here; for example, a value of 10 makes the
      // next one 11.
      swigNext = swigValue+1;
    }

    private Availability(String swigName, Availability swigEnum) {
      this.swigName = swigName;
      this.swigValue = swigEnum.swigValue;
      swigNext = this.swigValue+1;
    }

    /**
     * The order must match the numbering so that each constant's value equals its index, which the
     * fast path in swigToEnum relies on.
     */
    private static Availability[] swigValues = { UNAVAILABLE, AVAILABLE, LIMITED, OUT_OF_SERVICE };
    /**
     * Static initializers run in text order, so this reset to 0 happens after the four constants
     * have already counted up from the default 0.
     */
    private static int swigNext = 0;
    private final int swigValue;
    private final String swigName;
  }


  public static class Config {
    private transient long swigCPtr;
    public transient boolean swigCMemOwn;

    public Config(long cPtr, boolean cMemoryOwn) {
      swigCMemOwn = cMemoryOwn;
      swigCPtr = cPtr;
    }

    public static long getCPtr(Sdk.Config obj) {
      return (obj == null) ? 0 : obj.swigCPtr;
    }

    @Override
    public void finalize() {
      delete();
    }

    public synchronized void delete() {
      if (swigCPtr != 0) {
        if (swigCMemOwn) {
          swigCMemOwn = false;
          alrirexJNI.delete_Sdk_Config(swigCPtr);
        }
        swigCPtr = 0;
      }
    }

    /**
     * Creates a native config owned by this wrapper, to be filled through setKey and setBackend
     * before it is passed to the Sdk constructor.
     */
    public Config() {
      this(alrirexJNI.new_Sdk_Config(), true);
    }

    public void setKey(String value) {
      alrirexJNI.Sdk_Config_key_set(swigCPtr, this, value);
    }

    public String getKey() {
      return alrirexJNI.Sdk_Config_key_get(swigCPtr, this);
    }

    public void setBackend(String value) {
      alrirexJNI.Sdk_Config_backend_set(swigCPtr, this, value);
    }

    public String getBackend() {
      return alrirexJNI.Sdk_Config_backend_get(swigCPtr, this);
    }

  }

  /**
   * Needs no instance, but like every alrirexJNI call it needs the native library loaded, which
   * SdkFactory.ensureLibrary does.
   */
  public static String version() {
    return alrirexJNI.Sdk_version();
  }

  public static double distance(Wgs84 p1, Wgs84 p2) {
    return alrirexJNI.Sdk_distance(Wgs84.getCPtr(p1), p1, Wgs84.getCPtr(p2), p2);
  }

  public static boolean geofenceContainsPoint(Geofence geofence, Wgs84 point, int floor) {
    return alrirexJNI.Sdk_geofenceContainsPoint(Geofence.getCPtr(geofence), geofence, Wgs84.getCPtr(point), point, floor);
  }

}
