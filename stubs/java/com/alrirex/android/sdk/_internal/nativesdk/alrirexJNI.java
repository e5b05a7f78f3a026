/*
 * Answers the SWIG entry points in plain Java over a static table of handles to map-backed
 * objects. Getters return handles to members stored in place, while setters, list adds and copy
 * constructors store deep copies; drop releases a handle together with what it holds. An Engine is
 * registered under its own handle and under a separate wrapper handle. start sends one GET to the
 * configured backend, the request callback's answer reports availability, and destroy writes the
 * session log and passes it to uploadAndDelete. Geometry helpers supply haversine distance,
 * bearings, ray-cast geofence tests, flat-earth AR offsets and floor-plan affine maps.
 */
package com.alrirex.android.sdk._internal.nativesdk;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Stand-in for the native positioning engine. The real engine is a native library that cannot be
 * had here, so every entry point the SWIG wrappers call is answered in plain Java.
 *
 * <p>Every native object is a {@link Obj} in a handle table (handle to object): structs keep their
 * fields by name, vectors and fixed arrays keep their elements in order. A struct member is stored
 * inside its owner and its getter returns a handle to that stored value, as a pointer to the member
 * would be; setters copy. Enum constants are numbered in declaration order.
 *
 * <p>The engine behind each SdkWrapper (and Sdk) is an {@link Engine}. It calls back the Java
 * {@link Callbacks} object linked by {@code Callbacks_director_connect}, synchronously on the
 * calling thread, so a subclass's overrides run. The non-virtual base entry points
 * ({@code Outputs_*}, {@code Callbacks_*}) are what runs when a subclass does not override a
 * method: they do nothing, or return a plain default.
 */
public class alrirexJNI {

  private static final double EARTH_RADIUS_M = 6371008.8;

  private static final Map<Long, Object> handles = new ConcurrentHashMap<>();
  private static final AtomicLong lastHandle = new AtomicLong();

  /** One native object: named fields for a struct, ordered items for a vector or array. */
  static class Obj {
    long handle;
    final Map<String, Object> fields = new HashMap<>();
    final List<Object> items = new ArrayList<>();
  }

  // ---------------------------------------------------------------------------------------------
  // Handle table

  /** The handle of an object, registering it on first use. */
  private static synchronized long handleOf(Obj o) {
    if (o.handle == 0) {
      o.handle = lastHandle.incrementAndGet();
      handles.put(o.handle, o);
    }
    return o.handle;
  }

  private static long create() {
    return handleOf(new Obj());
  }

  private static Obj obj(long handle) {
    Object o = handles.get(handle);
    if (!(o instanceof Obj)) {
      throw new NullPointerException("No native object with handle " + handle);
    }
    return (Obj) o;
  }

  /** Drops a handle and the handles of the values stored inside it. */
  private static void drop(long handle) {
    Object o = handles.remove(handle);
    if (o instanceof Obj) {
      ((Obj) o).handle = 0;
      dropContents((Obj) o);
    }
  }

  private static void dropContents(Obj o) {
    for (Object v : o.fields.values()) {
      dropValue(v);
    }
    for (Object v : o.items) {
      dropValue(v);
    }
  }

  private static void dropValue(Object v) {
    if (v instanceof Obj && !(v instanceof Engine)) {
      Obj child = (Obj) v;
      if (child.handle != 0) {
        drop(child.handle);
      } else {
        dropContents(child);
      }
    }
  }

  /** A deep copy of stored values; references to engines and Java objects are shared. */
  private static Obj copy(Obj source) {
    Obj o = new Obj();
    copyInto(o, source);
    return o;
  }

  private static void copyInto(Obj target, Obj source) {
    for (Map.Entry<String, Object> e : source.fields.entrySet()) {
      target.fields.put(e.getKey(), copyValue(e.getValue()));
    }
    for (Object v : source.items) {
      target.items.add(copyValue(v));
    }
  }

  private static Object copyValue(Object v) {
    return (v instanceof Obj && !(v instanceof Engine)) ? copy((Obj) v) : v;
  }

  /** Assignment: the target keeps its handle and takes a copy of the source's contents. */
  private static void assign(Obj target, Obj source) {
    if (target == source) {
      return;
    }
    Obj snapshot = copy(source);
    dropContents(target);
    target.fields.clear();
    target.items.clear();
    target.fields.putAll(snapshot.fields);
    target.items.addAll(snapshot.items);
  }

  private static long copyOf(long handle) {
    return handleOf(copy(obj(handle)));
  }

  private static long array(int size, Object zero) {
    Obj o = new Obj();
    for (int i = 0; i < size; i++) {
      o.items.add(zero);
    }
    return handleOf(o);
  }

  // ---------------------------------------------------------------------------------------------
  // Struct fields

  private static Object field(long handle, String name) {
    return obj(handle).fields.get(name);
  }

  private static void set(long handle, String name, Object value) {
    obj(handle).fields.put(name, value);
  }

  private static int getInt(long handle, String name) {
    Object v = field(handle, name);
    return v == null ? 0 : ((Number) v).intValue();
  }

  private static long getLong(long handle, String name) {
    Object v = field(handle, name);
    return v == null ? 0 : ((Number) v).longValue();
  }

  private static float getFloat(long handle, String name) {
    Object v = field(handle, name);
    return v == null ? 0 : ((Number) v).floatValue();
  }

  private static double getDouble(long handle, String name) {
    Object v = field(handle, name);
    return v == null ? 0 : ((Number) v).doubleValue();
  }

  private static boolean getBool(long handle, String name) {
    return Boolean.TRUE.equals(field(handle, name));
  }

  private static String getString(long handle, String name) {
    Object v = field(handle, name);
    return v == null ? "" : (String) v;
  }

  /** A struct member held by value: created empty on first use. */
  private static Obj memberObj(Obj owner, String name) {
    Obj m = (Obj) owner.fields.get(name);
    if (m == null) {
      m = new Obj();
      owner.fields.put(name, m);
    }
    return m;
  }

  private static long member(long handle, String name) {
    return handleOf(memberObj(obj(handle), name));
  }

  /** A fixed-size array member, such as a DoubleArray6. */
  private static long arrayMember(long handle, String name, int size) {
    Obj m = memberObj(obj(handle), name);
    while (m.items.size() < size) {
      m.items.add(0.0);
    }
    return handleOf(m);
  }

  private static void setMember(long handle, String name, long source) {
    assign(memberObj(obj(handle), name), obj(source));
  }

  /** An optional value: handle 0 while it has none. */
  private static long optional(long handle, String name) {
    Obj v = (Obj) field(handle, name);
    return v == null ? 0 : handleOf(v);
  }

  private static void setOptional(long handle, String name, long source) {
    Obj owner = obj(handle);
    Object old = source == 0 ? owner.fields.remove(name) : owner.fields.put(name, copy(obj(source)));
    dropValue(old);
  }

  // ---------------------------------------------------------------------------------------------
  // Vectors and arrays

  private static List<Object> items(long handle) {
    return obj(handle).items;
  }

  @SuppressWarnings("unchecked")
  private static <T> T item(long handle, int index) {
    return (T) items(handle).get(index);
  }

  @SuppressWarnings("unchecked")
  private static <T> T removeItem(long handle, int index) {
    return (T) items(handle).remove(index);
  }

  @SuppressWarnings("unchecked")
  private static <T> T setItem(long handle, int index, Object value) {
    return (T) items(handle).set(index, value);
  }

  private static long filled(int count, Object value) {
    Obj o = new Obj();
    for (int i = 0; i < count; i++) {
      o.items.add(value);
    }
    return handleOf(o);
  }

  private static long filledCopies(int count, long element) {
    Obj source = element == 0 ? new Obj() : obj(element);
    Obj o = new Obj();
    for (int i = 0; i < count; i++) {
      o.items.add(copy(source));
    }
    return handleOf(o);
  }

  private static long capacity(long handle) {
    return Math.max(items(handle).size(), getLong(handle, "capacity"));
  }

  private static void reserve(long handle, long n) {
    set(handle, "capacity", Math.max(n, getLong(handle, "capacity")));
  }

  private static void clear(long handle) {
    removeRange(handle, 0, items(handle).size());
  }

  private static void removeRange(long handle, int fromIndex, int toIndex) {
    List<Object> range = items(handle).subList(fromIndex, toIndex);
    for (Object v : range) {
      dropValue(v);
    }
    range.clear();
  }

  private static void addCopy(long handle, long element) {
    items(handle).add(copy(obj(element)));
  }

  private static void addCopy(long handle, int index, long element) {
    items(handle).add(index, copy(obj(element)));
  }

  /** A handle to the element in place. */
  private static long element(long handle, int index) {
    return handleOf((Obj) items(handle).get(index));
  }

  /** The removed element, now owned by the caller. */
  private static long removeElement(long handle, int index) {
    return handleOf((Obj) items(handle).remove(index));
  }

  /** Replaces the element with a copy; the old one goes to the caller. */
  private static long setElement(long handle, int index, long element) {
    return handleOf((Obj) items(handle).set(index, copy(obj(element))));
  }

  // ---------------------------------------------------------------------------------------------
  // Small value builders

  private static Obj wgs84(double lat, double lon) {
    Obj o = new Obj();
    o.fields.put("lat", lat);
    o.fields.put("lon", lon);
    return o;
  }

  private static double num(Obj o, String name) {
    Object v = o == null ? null : o.fields.get(name);
    return v == null ? 0 : ((Number) v).doubleValue();
  }

  private static Obj point(double lat, double lon, int floor, int nodeIndex) {
    Obj p = new Obj();
    p.fields.put("coordinate", wgs84(lat, lon));
    p.fields.put("floor", floor);
    p.fields.put("nodeIndex", nodeIndex);
    return p;
  }

  /** A one-leg route from start to destination: nodes 0 and 1 joined by edge 0. */
  private static Obj oneLegRoute(double lat1, double lon1, int floor1, double lat2, double lon2, int floor2) {
    Obj leg = new Obj();
    leg.fields.put("begin", point(lat1, lon1, floor1, 0));
    leg.fields.put("end", point(lat2, lon2, floor2, 1));
    leg.fields.put("edgeIndex", 0);
    leg.fields.put("direction", initialBearing(lat1, lon1, lat2, lon2));
    leg.fields.put("length", distance(lat1, lon1, lat2, lon2));
    Obj legs = new Obj();
    legs.items.add(leg);
    Obj route = new Obj();
    route.fields.put("legs", legs);
    route.fields.put("error", Route.Error.NO_ERROR.swigValue());
    return route;
  }

  private static Obj keyValue(String first, String second) {
    Obj o = new Obj();
    o.fields.put("first", first);
    o.fields.put("second", second);
    return o;
  }

  private static Obj request(String method, String url, Obj headers) {
    Obj o = new Obj();
    o.fields.put("method", method);
    o.fields.put("url", url);
    o.fields.put("headers", headers);
    return o;
  }

  // ---------------------------------------------------------------------------------------------
  // Geometry

  /** Great-circle (haversine) distance in metres. */
  private static double distance(double lat1, double lon1, double lat2, double lon2) {
    double p1 = Math.toRadians(lat1);
    double p2 = Math.toRadians(lat2);
    double dp = p2 - p1;
    double dl = Math.toRadians(lon2 - lon1);
    double a = Math.sin(dp / 2) * Math.sin(dp / 2)
        + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
    return 2 * EARTH_RADIUS_M * Math.asin(Math.min(1, Math.sqrt(a)));
  }

  /** Initial bearing from the first point to the second, degrees clockwise from north, 0..360. */
  private static double initialBearing(double lat1, double lon1, double lat2, double lon2) {
    double p1 = Math.toRadians(lat1);
    double p2 = Math.toRadians(lat2);
    double dl = Math.toRadians(lon2 - lon1);
    double y = Math.sin(dl) * Math.cos(p2);
    double x = Math.cos(p1) * Math.sin(p2) - Math.sin(p1) * Math.cos(p2) * Math.cos(dl);
    return (Math.toDegrees(Math.atan2(y, x)) + 360) % 360;
  }

  /** Point in polygon (ray casting over the edges, longitude as x), then the optional floor. */
  private static boolean contains(Obj geofence, double lat, double lon, int floor) {
    Obj floorNumber = (Obj) geofence.fields.get("floorNumber");
    if (floorNumber != null && Boolean.TRUE.equals(floorNumber.fields.get("hasValue"))
        && (int) num(floorNumber, "value") != floor) {
      return false;
    }
    Obj edges = (Obj) geofence.fields.get("edges");
    if (edges == null) {
      return false;
    }
    boolean inside = false;
    List<Object> pts = edges.items;
    for (int i = 0, j = pts.size() - 1; i < pts.size(); j = i++) {
      double yi = num((Obj) pts.get(i), "lat");
      double xi = num((Obj) pts.get(i), "lon");
      double yj = num((Obj) pts.get(j), "lat");
      double xj = num((Obj) pts.get(j), "lon");
      if ((yi > lat) != (yj > lat) && lon < (xj - xi) * (lat - yi) / (yj - yi) + xi) {
        inside = !inside;
      }
    }
    return inside;
  }

  /**
   * AR frame: flat metres around an origin, x east, y north, z up. The model matrix is
   * column-major with the translation at 12, 13 and 14, and an identity rotation.
   */
  private static void translation(Obj matrix, double x, double y, double z) {
    matrix.items.clear();
    for (int i = 0; i < 16; i++) {
      matrix.items.add(i % 5 == 0 ? 1f : 0f);
    }
    matrix.items.set(12, (float) x);
    matrix.items.set(13, (float) y);
    matrix.items.set(14, (float) z);
  }

  private static double east(double originLat, double originLon, double lon) {
    return EARTH_RADIUS_M * Math.toRadians(lon - originLon) * Math.cos(Math.toRadians(originLat));
  }

  /** Fills an AR model matrix for a geo point around the origin of AR transforms. */
  private static void geoToAr(Obj transforms, double lat, double lon, double zOffset, Obj matrix) {
    double lat0 = num(transforms, "lat");
    double lon0 = num(transforms, "lon");
    translation(matrix, east(lat0, lon0, lon), north(lat0, lat), zOffset);
  }

  /** Fills a Location's coordinate and floor from an AR position around the transforms' origin. */
  private static void arToGeo(Obj transforms, double x, double y, Obj location) {
    double lat0 = num(transforms, "lat");
    Obj c = memberObj(location, "coordinate");
    c.fields.put("lat", latAt(lat0, y));
    c.fields.put("lon", lonAt(lat0, num(transforms, "lon"), x));
    location.fields.put("floor", (int) num(transforms, "floor"));
  }

  private static double north(double originLat, double lat) {
    return EARTH_RADIUS_M * Math.toRadians(lat - originLat);
  }

  private static double latAt(double originLat, double north) {
    return originLat + Math.toDegrees(north / EARTH_RADIUS_M);
  }

  private static double lonAt(double originLat, double originLon, double east) {
    return originLon + Math.toDegrees(east / (EARTH_RADIUS_M * Math.cos(Math.toRadians(originLat))));
  }

  // ---------------------------------------------------------------------------------------------
  // The engine

  /** The engine behind one SdkWrapper (or one Sdk built directly); its handle is the Sdk handle. */
  static final class Engine extends Obj {
    long wrapperHandle;
    final WeakReference<Callbacks> callbacks;
    final String traceId = UUID.randomUUID().toString();
    final List<String> sessionLog = Collections.synchronizedList(new ArrayList<String>());
    boolean started;
    boolean destroyed;
    /** The current location (a Location), or null before the first one. */
    Obj location;
    int positioningMode;
    float minDistanceMeters;
    float minTimeSeconds;
    double lastOutputLat;
    double lastOutputLon;
    long lastOutputTimeMs = -1;
    final Map<String, Obj> geofences = new LinkedHashMap<>();
    final Set<String> insideGeofences = new HashSet<>();
    /** The wayfinding target (a Route.Point), or null while wayfinding is off. */
    Obj target;
    /** The last AR camera pose, or null before the first. */
    Obj cameraMatrix;

    Engine(Callbacks callbacks) {
      this.callbacks = new WeakReference<>(callbacks);
    }

    Callbacks callbacks() {
      return callbacks.get();
    }

    void log(String level, String message) {
      sessionLog.add(System.currentTimeMillis() + " " + level + " " + message);
    }

    /** Asks the backend once, then starts the platform location and BLE inputs. */
    void start() {
      Callbacks cb = callbacks();
      if (started || cb == null) {
        return;
      }
      started = true;
      String backend = cb.config().getBackend();
      log("info", "start: GET " + backend);
      Obj answer = new Obj();
      answer.fields.put("engine", this);
      cb.request(new Request(handleOf(request("GET", backend, new Obj())), true), null,
          new Callbacks.RequestCallback(handleOf(answer), true), new Callbacks.Resolver(create(), true));

      cb.startLocationListening(LocationInput.Source.platform);
      Obj filter = new Obj();
      filter.fields.put("type", BeaconScanConfig.BLEFilter.PASS_EVERYTHING.swigValue());
      Obj scan = new Obj();
      scan.fields.put("bleFilters", new Obj());
      ((Obj) scan.fields.get("bleFilters")).items.add(filter);
      scan.fields.put("useBleScanning", true);
      cb.startBleScanning(new BeaconScanConfig(handleOf(scan), true));
    }

    /** The backend's answer to the start request. */
    void backendAnswered(boolean success, String detail) {
      log(success ? "info" : "warn", "backend " + (success ? "answered" : "failed: " + detail));
      Callbacks cb = callbacks();
      if (cb != null) {
        cb.onSdkInit(true);
        cb.onAvailability(success ? Sdk.Availability.AVAILABLE : Sdk.Availability.OUT_OF_SERVICE);
      }
    }

    void onLocationInput(Obj input) {
      Obj coordinate = (Obj) input.fields.get("coordinate");
      Obj inputFloor = (Obj) input.fields.get("floor");
      int floor = inputFloor != null ? (int) num(inputFloor, "value")
          : location != null ? (int) num(location, "floor") : 0;
      Obj loc = new Obj();
      loc.fields.put("coordinate", wgs84(num(coordinate, "lat"), num(coordinate, "lon")));
      loc.fields.put("accuracy", (float) num(input, "accuracy"));
      loc.fields.put("bearing", (float) num(input, "bearing"));
      loc.fields.put("floor", floor);
      loc.fields.put("floorCertainty", inputFloor != null ? 1f : 0f);
      long time = (long) num(input, "timestamp");
      update(loc, time > 0 ? time : System.currentTimeMillis(), false);
    }

    /**
     * The location becomes the current one; onLocation follows the output thresholds unless
     * forced. Heading, orientation, geofences and the wayfinding route follow every update.
     */
    void update(Obj loc, long timeMs, boolean force) {
      location = loc;
      Obj c = (Obj) loc.fields.get("coordinate");
      double lat = num(c, "lat");
      double lon = num(c, "lon");
      int floor = (int) num(loc, "floor");
      double bearing = num(loc, "bearing");
      Callbacks cb = callbacks();
      if (cb == null) {
        return;
      }
      boolean first = lastOutputTimeMs < 0;
      boolean farEnough = minDistanceMeters <= 0
          || distance(lastOutputLat, lastOutputLon, lat, lon) >= minDistanceMeters;
      boolean lateEnough = minTimeSeconds <= 0 || timeMs - lastOutputTimeMs >= minTimeSeconds * 1000;
      if (force || first || (farEnough && lateEnough)) {
        lastOutputLat = lat;
        lastOutputLon = lon;
        lastOutputTimeMs = timeMs;
        cb.onLocation(new Location(handleOf(copy(loc)), true));
      }

      cb.onHeadingChange(bearing);
      // Unit quaternion [w, x, y, z] of a rotation by the bearing about the vertical axis z of a
      // north-east-down frame (so a positive angle turns clockwise from north, as a bearing does).
      double half = Math.toRadians(bearing) / 2;
      Obj q = new Obj();
      Collections.addAll(q.items, Math.cos(half), 0.0, 0.0, Math.sin(half));
      cb.onOrientationChange(new DoubleArray4(handleOf(q), true));

      for (Obj g : new ArrayList<>(geofences.values())) {
        String id = (String) g.fields.get("id");
        boolean inside = contains(g, lat, lon, floor);
        if (inside != insideGeofences.contains(id)) {
          if (inside) {
            insideGeofences.add(id);
          } else {
            insideGeofences.remove(id);
          }
          Obj region = new Obj();
          region.fields.put("type", Region.Type.GEOFENCE.swigValue());
          region.fields.put("geofence", copy(g));
          cb.onRegionChange(new Region(handleOf(region), true), inside);
        }
      }
      deliverRoute();
      deliverArUpdate();
    }

    void requestWayfinding(boolean enabled, double lat, double lon, int floor) {
      target = enabled ? point(lat, lon, floor, 1) : null;
      deliverRoute();
    }

    /** While wayfinding, a one-leg route from the current location to the target. */
    void deliverRoute() {
      Callbacks cb = callbacks();
      if (cb == null || target == null || location == null) {
        return;
      }
      Obj here = (Obj) location.fields.get("coordinate");
      Obj there = (Obj) target.fields.get("coordinate");
      cb.onRoute(new Route(handleOf(oneLegRoute(num(here, "lat"), num(here, "lon"), (int) num(location, "floor"),
          num(there, "lat"), num(there, "lon"), (int) num(target, "floor"))), true));
    }

    /** While a camera matrix is set, AR transforms whose origin is the current location. */
    void deliverArUpdate() {
      Callbacks cb = callbacks();
      if (cb == null || cameraMatrix == null || location == null) {
        return;
      }
      Obj c = (Obj) location.fields.get("coordinate");
      Obj transforms = new Obj();
      transforms.fields.put("hasValue", true);
      transforms.fields.put("lat", num(c, "lat"));
      transforms.fields.put("lon", num(c, "lon"));
      transforms.fields.put("floor", (int) num(location, "floor"));
      cb.onArUpdate(new ArTransforms(handleOf(transforms), true));
    }

    /**
     * Writes the session log to a file, hands it to uploadAndDelete as a POST to
     * backend/sessions/name, and stops the platform inputs.
     */
    void destroy() {
      Callbacks cb = callbacks();
      if (destroyed || cb == null) {
        destroyed = true;
        return;
      }
      destroyed = true;
      log("info", "destroy");
      String dir = cb.filesDirectory();
      java.io.File file = new java.io.File(dir == null || dir.isEmpty() ? System.getProperty("java.io.tmpdir") : dir,
          "session-" + traceId + ".log");
      try {
        List<String> lines;
        synchronized (sessionLog) {
          lines = new ArrayList<>(sessionLog);
        }
        Files.write(file.toPath(), lines, StandardCharsets.UTF_8);
        String backend = cb.config().getBackend();
        if (backend.endsWith("/")) {
          backend = backend.substring(0, backend.length() - 1);
        }
        Obj headers = new Obj();
        headers.items.add(keyValue("Content-Type", "text/plain"));
        Obj upload = new Obj();
        upload.fields.put("first", request("POST", backend + "/sessions/" + file.getName(), headers));
        upload.fields.put("second", file.getAbsolutePath());
        Obj list = new Obj();
        list.items.add(upload);
        cb.uploadAndDelete(new UploadList(handleOf(list), true));
      } catch (IOException e) {
        log("error", "session log not written: " + e.getMessage());
      }
      cb.stopLocationListening();
      cb.stopBleScanning();
    }
  }

  private static Engine engine(long handle) {
    return (Engine) handles.get(handle);
  }

  /** The Java object linked to a native Callbacks by Callbacks_director_connect, or null. */
  private static Callbacks director(long callbacks) {
    Object o = handles.get(callbacks);
    Object d = o instanceof Obj ? ((Obj) o).fields.get("director") : null;
    if (d instanceof WeakReference) {
      d = ((WeakReference<?>) d).get();
    }
    return (Callbacks) d;
  }

  // ---------------------------------------------------------------------------------------------
  // Enum constants (declaration order)

  public static int ApplicationLifecycle_ENTER_FOREGROUND_get() { return 0; }
  public static int BeaconDecryptionConfig_Type_NOT_USED_get() { return 0; }
  public static int BeaconDecryptionConfig_Type_STARBEACON_16BIT_get() { return 1; }
  public static int BeaconDecryptionConfig_Type_STARBEACON_24BIT_get() { return 2; }
  public static int BeaconDecryptionConfig_Type_NON_STATIC_MINOR_get() { return 3; }
  public static int PositioningMode_OFF_get() { return 0; }
  public static int PositioningMode_HIGH_ACCURACY_get() { return 1; }
  public static int PositioningMode_LOW_POWER_get() { return 2; }
  public static int PositioningMode_CART_MODE_get() { return 3; }
  public static int Sample_ACCURACY_UNKNOWN_get() { return 0; }
  public static int Sample_IMU_MAGNETOMETER_get() { return 0; }

  // ---------------------------------------------------------------------------------------------
  // SdkWrapper

  public static long new_SdkWrapper(long callbacksPtr, Callbacks callbacks) {
    Callbacks linked = director(callbacksPtr);
    Engine e = new Engine(linked != null ? linked : callbacks);
    handleOf(e);
    e.wrapperHandle = lastHandle.incrementAndGet();
    handles.put(e.wrapperHandle, e);
    return e.wrapperHandle;
  }

  public static void delete_SdkWrapper(long self) {
    Engine e = (Engine) handles.remove(self);
    if (e != null) {
      drop(e.handle);
    }
  }

  public static long SdkWrapper_get(long self, SdkWrapper ref) {
    return engine(self).handle;
  }

  public static void SdkWrapper_onEvent(long self, SdkWrapper ref, long eventPtr, TypedUnion event) {
    Engine e = engine(self);
    e.fields.put("lastEvent", copy(obj(eventPtr)));
    Type type = Type.swigToEnum(getInt(eventPtr, "type"));
    String detail = type == Type.ApplicationLifecycle ? " " + ApplicationLifecycle.swigToEnum(
        getInt(member(eventPtr, "u"), "applicationLifecycle")) : "";
    e.log("info", "event " + type + detail);
  }

  public static void SdkWrapper_log(long self, SdkWrapper ref, int level, String message) {
    engine(self).log(LogLevel.swigToEnum(level).toString(), message);
  }

  public static void SdkWrapper_onRadio(long self, SdkWrapper ref, long nodePtr, RadioNode node) {
    Engine e = engine(self);
    Obj radios = copy(obj(nodePtr));
    e.fields.put("lastRadio", radios);
    StringBuilder line = new StringBuilder("radio");
    for (Object radio : radios.items) {
      Map<String, Object> f = ((Obj) radio).fields;
      line.append(' ').append(f.get("address")).append('/').append(f.get("major")).append('/').append(f.get("minor"));
    }
    e.log("info", line.toString());
  }

  public static void SdkWrapper_onRangingResults(long self, SdkWrapper ref, long listPtr, RangingResultList list) {
    engine(self).fields.put("lastRanging", copy(obj(listPtr)));
  }

  public static void SdkWrapper_onLocationInput(long self, SdkWrapper ref, long inputPtr, LocationInput input) {
    engine(self).onLocationInput(obj(inputPtr));
  }

  public static void SdkWrapper_destroy(long self, SdkWrapper ref) {
    engine(self).destroy();
  }

  // ---------------------------------------------------------------------------------------------
  // Sdk

  /** An engine built directly, without callbacks: it keeps state but reports to no one. */
  public static long new_Sdk(long platformPtr, long configPtr, Sdk.Config config) {
    Engine e = new Engine(null);
    if (configPtr != 0) {
      e.fields.put("config", copy(obj(configPtr)));
    }
    return handleOf(e);
  }

  public static void delete_Sdk(long self) {
    drop(self);
  }

  public static void Sdk_start(long self, Sdk ref) {
    engine(self).start();
  }

  public static void Sdk_setFloorLock(long self, Sdk ref, boolean enabled, int floor) {
    set(self, "floorLock", enabled ? floor : null);
  }

  public static void Sdk_setIndoorLock(long self, Sdk ref, boolean enabled) {
    set(self, "indoorLock", enabled);
  }

  /** An explicit location: it becomes the current one and is output at once. */
  public static void Sdk_setLocation__SWIG_0(long self, Sdk ref, long locationPtr, Location location, boolean soft) {
    engine(self).update(copy(obj(locationPtr)), System.currentTimeMillis(), true);
  }

  public static void Sdk_setLocation__SWIG_1(long self, Sdk ref, long locationPtr, Location location) {
    Sdk_setLocation__SWIG_0(self, ref, locationPtr, location, false);
  }

  public static void Sdk_setPositioningMode(long self, Sdk ref, int mode) {
    engine(self).positioningMode = mode;
    engine(self).log("info", "positioning mode " + PositioningMode.swigToEnum(mode));
  }

  public static void Sdk_requestWayfinding(long self, Sdk ref, boolean enabled, double lat, double lng, int floor) {
    engine(self).requestWayfinding(enabled, lat, lng, floor);
  }

  public static long Sdk_requestWayfindingRoute(long self, Sdk ref, long startPtr, LatLngFloor start, long destinationPtr, LatLngFloor destination) {
    Obj a = obj(startPtr);
    Obj b = obj(destinationPtr);
    Obj ac = (Obj) a.fields.get("coordinate");
    Obj bc = (Obj) b.fields.get("coordinate");
    return handleOf(oneLegRoute(num(ac, "lat"), num(ac, "lon"), (int) num(a, "floor"),
        num(bc, "lat"), num(bc, "lon"), (int) num(b, "floor")));
  }

  public static boolean Sdk_addDynamicGeofence(long self, Sdk ref, long geofencePtr, Geofence geofence) {
    Engine e = engine(self);
    Obj g = copy(obj(geofencePtr));
    String id = getString(geofencePtr, "id");
    g.fields.put("id", id);
    e.insideGeofences.remove(id);
    dropValue(e.geofences.put(id, g));
    return true;
  }

  public static void Sdk_removeDynamicGeofence(long self, Sdk ref, String geofenceId) {
    Engine e = engine(self);
    e.insideGeofences.remove(geofenceId);
    dropValue(e.geofences.remove(geofenceId));
  }

  public static void Sdk_setOrientationOutputThresholds(long self, Sdk ref, float headingThresholdDegrees, float orientationThresholdDegrees) {
    set(self, "headingThresholdDegrees", headingThresholdDegrees);
    set(self, "orientationThresholdDegrees", orientationThresholdDegrees);
  }

  public static void Sdk_setLocationOutputThresholds(long self, Sdk ref, float minDistanceMeters, float minTimeSeconds) {
    Engine e = engine(self);
    e.minDistanceMeters = minDistanceMeters;
    e.minTimeSeconds = minTimeSeconds;
  }

  public static String Sdk_traceId(long self, Sdk ref) {
    return engine(self).traceId;
  }

  public static void Sdk_setGroundTruth(long self, Sdk ref, long locationPtr, Location location) {
    setOptional(self, "groundTruth", locationPtr);
  }

  /** Keeps the camera pose; with a current location, the engine outputs AR transforms. */
  public static void Sdk_setArCameraMatrix(long self, Sdk ref, long matrixPtr, FloatArray16 matrix) {
    Engine e = engine(self);
    e.cameraMatrix = copy(obj(matrixPtr));
    e.deliverArUpdate();
  }

  public static void Sdk_setArPlanes(long self, Sdk ref, long listPtr, ArPlaneList list) {
    setOptional(self, "arPlanes", listPtr);
  }

  public static boolean Sdk_isArLoggingEnabled(long self, Sdk ref) {
    return false;
  }

  public static void Sdk_logArCameraToWorldMatrix(long self, Sdk ref, long matrixPtr, FloatArray16 matrix) {
    setOptional(self, "arCameraToWorldMatrix", matrixPtr);
  }

  /** The stand-in has no recorded sessions to replay. */
  public static boolean Sdk_replayFile(long self, Sdk ref, String filePath) {
    return false;
  }

  public static String Sdk_version() {
    return "0.0.0-stand-in";
  }

  public static double Sdk_distance(long p1Ptr, Wgs84 p1, long p2Ptr, Wgs84 p2) {
    return distance(getDouble(p1Ptr, "lat"), getDouble(p1Ptr, "lon"), getDouble(p2Ptr, "lat"), getDouble(p2Ptr, "lon"));
  }

  public static boolean Sdk_geofenceContainsPoint(long geofencePtr, Geofence geofence, long pointPtr, Wgs84 point, int floor) {
    return contains(obj(geofencePtr), getDouble(pointPtr, "lat"), getDouble(pointPtr, "lon"), floor);
  }

  // ---------------------------------------------------------------------------------------------
  // Callbacks: director link, and the base methods that run when a subclass does not override

  public static long new_Callbacks() {
    return create();
  }

  public static void delete_Callbacks(long self) {
    drop(self);
  }

  public static long Callbacks_SWIGUpcast(long ptr) {
    return ptr;
  }

  public static void Callbacks_director_connect(Callbacks self, long ptr, boolean memOwn, boolean weakGlobal) {
    set(ptr, "director", weakGlobal ? new WeakReference<>(self) : self);
  }

  public static void Callbacks_change_ownership(Callbacks self, long ptr, boolean takeOwnership) {
    set(ptr, "javaOwned", takeOwnership);
  }

  public static String Callbacks_cacheDirectory(long self, Callbacks ref) {
    return "";
  }

  public static String Callbacks_filesDirectory(long self, Callbacks ref) {
    return "";
  }

  public static long Callbacks_config(long self, Callbacks ref) {
    return create();
  }

  public static long Callbacks_device(long self, Callbacks ref) {
    return create();
  }

  public static String Callbacks_sdkInitExtraJson(long self, Callbacks ref) {
    return "";
  }

  public static void Callbacks_delay(long self, Callbacks ref, long nanoseconds, long cbPtr, Callbacks.DelayCallback cb, long resolverPtr, Callbacks.Resolver resolver) {
  }

  public static void Callbacks_request(long self, Callbacks ref, long reqPtr, Request req, byte[] content, long cbPtr, Callbacks.RequestCallback cb, long resolverPtr, Callbacks.Resolver resolver) {
  }

  public static void Callbacks_uploadAndDelete(long self, Callbacks ref, long blobsPtr, UploadList blobs) {
  }

  public static void Callbacks_startWiFiScanning(long self, Callbacks ref, int wifiIntervalMs, int rttIntervalMs) {
  }

  public static void Callbacks_stopWiFiScanning(long self, Callbacks ref) {
  }

  public static void Callbacks_startBleScanning(long self, Callbacks ref, long configPtr, BeaconScanConfig config) {
  }

  public static void Callbacks_stopBleScanning(long self, Callbacks ref) {
  }

  public static void Callbacks_startLocationListening(long self, Callbacks ref, int provider) {
  }

  public static void Callbacks_stopLocationListening(long self, Callbacks ref) {
  }

  public static void Callbacks_onSdkInit(long self, Callbacks ref, boolean success) {
  }

  public static void Callbacks_readAsset(long self, Callbacks ref, String file, long cbPtr, Callbacks.AssetReadCallback cb) {
  }

  public static long new_Callbacks_Resolver() {
    return create();
  }

  public static void delete_Callbacks_Resolver(long self) {
    drop(self);
  }

  /** The app's answer to the engine's backend request. */
  public static void Callbacks_RequestCallback_onSuccess(long self, Callbacks.RequestCallback ref, byte[] result, long resolverPtr, Callbacks.Resolver resolver) {
    ((Engine) field(self, "engine")).backendAnswered(true, null);
  }

  public static void Callbacks_RequestCallback_onFailure(long self, Callbacks.RequestCallback ref, int code, String message, long resolverPtr, Callbacks.Resolver resolver) {
    ((Engine) field(self, "engine")).backendAnswered(false, code + " " + message);
  }

  public static void delete_Callbacks_RequestCallback(long self) {
    drop(self);
  }

  /** The stand-in never asks for a delay, so there is nothing to resume. */
  public static void Callbacks_DelayCallback_onSuccess(long self, Callbacks.DelayCallback ref, long nanoseconds, long resolverPtr, Callbacks.Resolver resolver) {
  }

  public static void delete_Callbacks_DelayCallback(long self) {
    drop(self);
  }

  /** The stand-in never asks for an asset, so there is nothing to resume. */
  public static void Callbacks_AssetReadCallback_onSuccess(long self, Callbacks.AssetReadCallback ref, byte[] result) {
  }

  public static void delete_Callbacks_AssetReadCallback(long self) {
    drop(self);
  }

  // ---------------------------------------------------------------------------------------------
  // Outputs: base methods, run when a subclass does not override them

  public static void delete_Outputs(long self) {
    drop(self);
  }

  public static void Outputs_onRegionChange(long self, Outputs ref, long regionPtr, Region region, boolean entry) {
  }

  public static void Outputs_onLocation(long self, Outputs ref, long locationPtr, Location location) {
  }

  public static void Outputs_onOrientationChange(long self, Outputs ref, long orientationPtr, DoubleArray4 orientation) {
  }

  public static void Outputs_onHeadingChange(long self, Outputs ref, double azimuth) {
  }

  public static void Outputs_onAvailability(long self, Outputs ref, int status) {
  }

  public static void Outputs_onRoute(long self, Outputs ref, long routePtr, Route route) {
  }

  public static void Outputs_onArUpdate(long self, Outputs ref, long tsfPtr, ArTransforms tsf) {
  }

  public static void Outputs_onArCameraToWorldMatrix(long self, Outputs ref, long imageTimeMs, long matrixPtr, FloatArray16 mstm_matrix) {
  }

  public static void Outputs_onRequestWayfinding(long self, Outputs ref, long wayfindingId, boolean enable, double targetLat, double targetLon, int targetFloor) {
  }

  public static void Outputs_setSource(long self, Outputs ref, long sdkPtr, Sdk s) {
    set(self, "source", sdkPtr);
  }

  // ---------------------------------------------------------------------------------------------
  // AR: a session keeps the last transforms the engine output; its objects are geo points placed
  // around their session's transforms, read at each use.

  private static Obj arObject(Object session, double lat, double lon, int floor, double heading, double zOffset) {
    Obj o = new Obj();
    o.fields.put("session", session);
    o.fields.put("coordinate", wgs84(lat, lon));
    o.fields.put("floor", floor);
    o.fields.put("heading", heading);
    o.fields.put("zOffset", zOffset);
    return o;
  }

  /** The session's transforms, or null while it has none or is deleted. */
  private static Obj arTransforms(Object session) {
    Object o = session == null ? null : handles.get(session);
    Obj t = o instanceof Obj ? (Obj) ((Obj) o).fields.get("transforms") : null;
    return t != null && Boolean.TRUE.equals(t.fields.get("hasValue")) ? t : null;
  }

  public static long ArSession_create() {
    return create();
  }

  public static void delete_ArSession(long self) {
    drop(self);
  }

  public static long ArSession_startWayfinding(long self, ArSession ref, long coordsPtr, Wgs84 coords, int floorNumber) {
    Obj wayfinding = new Obj();
    wayfinding.fields.put("session", self);
    wayfinding.fields.put("target", point(getDouble(coordsPtr, "lat"), getDouble(coordsPtr, "lon"), floorNumber, -1));
    return handleOf(wayfinding);
  }

  /** Stored as one new copy, so a reader sees either the old transforms or the new ones. */
  public static void ArSession_updateTransforms(long self, ArSession ref, long transformsPtr, ArTransforms transforms) {
    setOptional(self, "transforms", transformsPtr);
  }

  public static void ArSession_updateLocationAccuracy(long self, ArSession ref, double accuracyMeters) {
    set(self, "locationAccuracy", accuracyMeters);
  }

  public static long ArSession_createArPOI__SWIG_0(long self, ArSession ref, long coordsPtr, Wgs84 coords, int floorNumber) {
    return ArSession_createArPOI__SWIG_1(self, ref, coordsPtr, coords, floorNumber, 0, 0);
  }

  public static long ArSession_createArPOI__SWIG_1(long self, ArSession ref, long coordsPtr, Wgs84 coords, int floorNumber, double heading, double zOffset) {
    return handleOf(arObject(self, getDouble(coordsPtr, "lat"), getDouble(coordsPtr, "lon"), floorNumber, heading, zOffset));
  }

  public static boolean ArSession_geoToAr(long self, ArSession ref, long coordsPtr, Wgs84 coords, int floorNumber, double heading, double zOffset, long matrixPtr, FloatArray16 modelMatrix) {
    Obj t = arTransforms(self);
    if (t != null) {
      geoToAr(t, getDouble(coordsPtr, "lat"), getDouble(coordsPtr, "lon"), zOffset, obj(matrixPtr));
    }
    return t != null;
  }

  public static boolean ArSession_arToGeo__SWIG_0(long self, ArSession ref, long matrixPtr, FloatArray16 modelMatrix, long locationPtr, Location iaLocation) {
    List<Object> m = items(matrixPtr);
    return ArSession_arToGeo__SWIG_1(self, ref, ((Number) m.get(12)).floatValue(), ((Number) m.get(13)).floatValue(), ((Number) m.get(14)).floatValue(), locationPtr, iaLocation);
  }

  public static boolean ArSession_arToGeo__SWIG_1(long self, ArSession ref, float x, float y, float z, long locationPtr, Location iaLocation) {
    Obj t = arTransforms(self);
    if (t != null) {
      arToGeo(t, x, y, obj(locationPtr));
    }
    return t != null;
  }

  public static boolean ArSession_converged(long self, ArSession ref) {
    return arTransforms(self) != null;
  }

  public static void delete_ArWayfindingSession(long self) {
    drop(self);
  }

  /** The arrow stands at the user, the origin of the session's transforms. */
  public static long ArWayfindingSession_getArrow(long self, ArWayfindingSession ref) {
    Obj arrow = arObject(field(self, "session"), 0, 0, 0, 0, 0);
    arrow.fields.put("atUser", true);
    return handleOf(arrow);
  }

  public static long ArWayfindingSession_getTarget(long self, ArWayfindingSession ref) {
    Obj target = (Obj) field(self, "target");
    Obj c = (Obj) target.fields.get("coordinate");
    return handleOf(arObject(field(self, "session"), num(c, "lat"), num(c, "lon"), (int) num(target, "floor"), 0, 0));
  }

  public static void ArWayfindingSession_updateRoute(long self, ArWayfindingSession ref, long routePtr, Route route) {
    setMember(self, "route", routePtr);
  }

  /** One waypoint per leg end of the last route; true when there are any. */
  public static boolean ArWayfindingSession_getWaypoints(long self, ArWayfindingSession ref, long waypointsPtr, ArRoute waypoints) {
    clear(waypointsPtr);
    Obj route = (Obj) field(self, "route");
    Obj legs = route == null ? null : (Obj) route.fields.get("legs");
    if (legs != null) {
      for (Object leg : legs.items) {
        Obj end = (Obj) ((Obj) leg).fields.get("end");
        Obj c = (Obj) end.fields.get("coordinate");
        items(waypointsPtr).add(arObject(field(self, "session"), num(c, "lat"), num(c, "lon"), (int) num(end, "floor"), 0, 0));
      }
    }
    return !items(waypointsPtr).isEmpty();
  }

  public static void delete_ArObject(long self) {
    drop(self);
  }

  public static boolean ArObject_getModelMatrix(long self, ArObject ref, long matrixPtr, FloatArray16 modelMatrix) {
    Obj t = arTransforms(field(self, "session"));
    if (t == null) {
      return false;
    }
    Obj at = getBool(self, "atUser") ? t : (Obj) field(self, "coordinate");
    geoToAr(t, num(at, "lat"), num(at, "lon"), getDouble(self, "zOffset"), obj(matrixPtr));
    return true;
  }

  public static void ArObject_setCameraMatrix(long self, ArObject ref, long matrixPtr, FloatArray16 curCameraMatrix) {
    setMember(self, "cameraMatrix", matrixPtr);
  }

  public static void ArObject_setOccluded(long self, ArObject ref, boolean occluded) {
    set(self, "occluded", occluded);
  }

  // ArTransforms: an AR origin (lat, lon, floor); it has a value once output, set or deserialized.

  public static long new_ArTransforms() {
    return create();
  }

  public static void delete_ArTransforms(long self) {
    drop(self);
  }

  public static boolean ArTransforms_hasValue(long self, ArTransforms ref) {
    return getBool(self, "hasValue");
  }

  public static void ArTransforms_set(long self, ArTransforms ref, long otherPtr, ArTransforms other) {
    assign(obj(self), obj(otherPtr));
  }

  /** Writes the origin as 16 bytes: latitude and longitude as big-endian doubles. */
  public static void ArTransforms_serialize(long self, ArTransforms ref, long dataPtr, ByteArray data) {
    clear(dataPtr);
    for (double v : new double[] {getDouble(self, "lat"), getDouble(self, "lon")}) {
      long bits = Double.doubleToLongBits(v);
      for (int shift = 56; shift >= 0; shift -= 8) {
        items(dataPtr).add(uint8((byte) (bits >>> shift)));
      }
    }
  }

  public static boolean ArTransforms_deserialize(long self, ArTransforms ref, long dataPtr, ByteArray data) {
    List<Object> bytes = items(dataPtr);
    if (bytes.size() != 16) {
      return false;
    }
    long[] bits = new long[2];
    for (int i = 0; i < 16; i++) {
      bits[i / 8] = (bits[i / 8] << 8) | ((long) num((Obj) bytes.get(i), "value") & 0xff);
    }
    set(self, "lat", Double.longBitsToDouble(bits[0]));
    set(self, "lon", Double.longBitsToDouble(bits[1]));
    set(self, "hasValue", true);
    return true;
  }

  public static void ArTransforms_geoToAr(long self, ArTransforms ref, long coordsPtr, Wgs84 coords, int floorNumber, double heading, double zOffset, long matrixPtr, FloatArray16 modelMatrix) {
    geoToAr(obj(self), getDouble(coordsPtr, "lat"), getDouble(coordsPtr, "lon"), zOffset, obj(matrixPtr));
  }

  public static void ArTransforms_arToGeo__SWIG_0(long self, ArTransforms ref, long matrixPtr, FloatArray16 modelMatrix, long locationPtr, Location iaLocation) {
    List<Object> m = items(matrixPtr);
    ArTransforms_arToGeo__SWIG_1(self, ref, ((Number) m.get(12)).floatValue(), ((Number) m.get(13)).floatValue(), ((Number) m.get(14)).floatValue(), locationPtr, iaLocation);
  }

  public static void ArTransforms_arToGeo__SWIG_1(long self, ArTransforms ref, float x, float y, float z, long locationPtr, Location iaLocation) {
    arToGeo(obj(self), x, y, obj(locationPtr));
  }

  // ---------------------------------------------------------------------------------------------
  // FloorPlan geometry. The affine transforms are [a, b, c, d, e, f]:
  // pixelToWgs gives lon = a*x + b*y + c and lat = d*x + e*y + f; wgsToPixel gives
  // x = a*lon + b*lat + c and y = d*lon + e*lat + f. A pixel is a two-element array [x, y].

  private static double[] affine(long floorPlan, String name, double u, double v) {
    List<Object> m = items(arrayMember(floorPlan, name, 6));
    double[] k = new double[6];
    for (int i = 0; i < 6; i++) {
      k[i] = ((Number) m.get(i)).doubleValue();
    }
    return new double[] {k[0] * u + k[1] * v + k[2], k[3] * u + k[4] * v + k[5]};
  }

  private static Obj pixelToWgs(long floorPlan, double x, double y) {
    double[] lonLat = affine(floorPlan, "pixelToWgs", x, y);
    return wgs84(lonLat[1], lonLat[0]);
  }

  private static double metersPerPixel(long floorPlan) {
    Obj a = pixelToWgs(floorPlan, 0, 0);
    Obj b = pixelToWgs(floorPlan, 1, 0);
    return distance(num(a, "lat"), num(a, "lon"), num(b, "lat"), num(b, "lon"));
  }

  public static double FloorPlan_pixels2meters(long self, FloorPlan ref, double pixels) {
    return pixels * metersPerPixel(self);
  }

  public static double FloorPlan_meters2pixels(long self, FloorPlan ref, double meters) {
    double mpp = metersPerPixel(self);
    return mpp == 0 ? 0 : meters / mpp;
  }

  public static void FloorPlan_pixel2wgs(long self, FloorPlan ref, long pixelPtr, long coordPtr, Wgs84 coord) {
    List<Object> pixel = items(pixelPtr);
    assign(obj(coordPtr), pixelToWgs(self, ((Number) pixel.get(0)).doubleValue(), ((Number) pixel.get(1)).doubleValue()));
  }

  public static void FloorPlan_wgs2pixel(long self, FloorPlan ref, long coordPtr, Wgs84 coord, long pixelPtr) {
    double[] xy = affine(self, "wgsToPixel", getDouble(coordPtr, "lon"), getDouble(coordPtr, "lat"));
    List<Object> pixel = items(pixelPtr);
    pixel.clear();
    pixel.add(xy[0]);
    pixel.add(xy[1]);
  }

  /** The image's corners and centre on the map, and the bearing of its top edge less 90 degrees. */
  public static void FloorPlan_getMapRect(long self, FloorPlan ref, long rectPtr, FloorPlan.Rect rect) {
    double w = getLong(self, "imageWidth");
    double h = getLong(self, "imageHeight");
    Obj r = obj(rectPtr);
    Obj topLeft = pixelToWgs(self, 0, 0);
    Obj topRight = pixelToWgs(self, w, 0);
    assign(memberObj(r, "topLeft"), topLeft);
    assign(memberObj(r, "topRight"), topRight);
    assign(memberObj(r, "bottomLeft"), pixelToWgs(self, 0, h));
    assign(memberObj(r, "bottomRight"), pixelToWgs(self, w, h));
    assign(memberObj(r, "center"), pixelToWgs(self, w / 2, h / 2));
    r.fields.put("bearing", (initialBearing(num(topLeft, "lat"), num(topLeft, "lon"),
        num(topRight, "lat"), num(topRight, "lon")) + 270) % 360);
  }

  // ---------------------------------------------------------------------------------------------
  // Free functions: byte arrays (elements are uint8 values) and optionals

  private static Obj uint8(byte b) {
    Obj o = new Obj();
    o.fields.put("value", b);
    return o;
  }

  public static long buildByteArray(byte[] bytes) {
    Obj o = new Obj();
    for (byte b : bytes) {
      o.items.add(uint8(b));
    }
    return handleOf(o);
  }

  /** Copies the native bytes into the Java array, as many as fit. */
  public static void copyByteArray(long byteArrayPtr, ByteArray byteArray, byte[] bytes) {
    List<Object> source = items(byteArrayPtr);
    for (int i = 0; i < Math.min(bytes.length, source.size()); i++) {
      bytes[i] = (byte) num((Obj) source.get(i), "value");
    }
  }

  public static long buildOptional__SWIG_0(float value) {
    Obj o = new Obj();
    o.fields.put("value", value);
    return handleOf(o);
  }

  public static long buildOptional__SWIG_1(int value) {
    Obj o = new Obj();
    o.fields.put("value", value);
    return handleOf(o);
  }

  // ---------------------------------------------------------------------------------------------
  // Paired entry points

  public static long new_KeyValuePair__SWIG_1(String first, String second) {
    return handleOf(keyValue(first, second));
  }

  public static long new_UploadPair__SWIG_1(long firstPtr, Request first, String second) {
    Obj o = new Obj();
    o.fields.put("first", copy(obj(firstPtr)));
    o.fields.put("second", second);
    return handleOf(o);
  }

  // ---------------------------------------------------------------------------------------------
  // Value types: struct fields, vectors and arrays

  // ArPlane
  public static float ArPlane_centerX_get(long self, ArPlane ref) { return getFloat(self, "centerX"); }
  public static void ArPlane_centerX_set(long self, ArPlane ref, float value) { set(self, "centerX", value); }
  public static float ArPlane_centerY_get(long self, ArPlane ref) { return getFloat(self, "centerY"); }
  public static void ArPlane_centerY_set(long self, ArPlane ref, float value) { set(self, "centerY", value); }
  public static float ArPlane_centerZ_get(long self, ArPlane ref) { return getFloat(self, "centerZ"); }
  public static void ArPlane_centerZ_set(long self, ArPlane ref, float value) { set(self, "centerZ", value); }
  public static float ArPlane_extentX_get(long self, ArPlane ref) { return getFloat(self, "extentX"); }
  public static void ArPlane_extentX_set(long self, ArPlane ref, float value) { set(self, "extentX", value); }
  public static float ArPlane_extentZ_get(long self, ArPlane ref) { return getFloat(self, "extentZ"); }
  public static void ArPlane_extentZ_set(long self, ArPlane ref, float value) { set(self, "extentZ", value); }
  public static void delete_ArPlane(long self) { drop(self); }
  public static long new_ArPlane() { return create(); }

  // ArPlaneList
  public static long ArPlaneList_capacity(long self, ArPlaneList ref) { return capacity(self); }
  public static void ArPlaneList_clear(long self, ArPlaneList ref) { clear(self); }
  public static void ArPlaneList_doAdd__SWIG_0(long self, ArPlaneList ref, long xPtr, ArPlane x) { addCopy(self, xPtr); }
  public static void ArPlaneList_doAdd__SWIG_1(long self, ArPlaneList ref, int index, long xPtr, ArPlane x) { addCopy(self, index, xPtr); }
  public static long ArPlaneList_doGet(long self, ArPlaneList ref, int index) { return element(self, index); }
  public static long ArPlaneList_doRemove(long self, ArPlaneList ref, int index) { return removeElement(self, index); }
  public static void ArPlaneList_doRemoveRange(long self, ArPlaneList ref, int fromIndex, int toIndex) { removeRange(self, fromIndex, toIndex); }
  public static long ArPlaneList_doSet(long self, ArPlaneList ref, int index, long valPtr, ArPlane val) { return setElement(self, index, valPtr); }
  public static int ArPlaneList_doSize(long self, ArPlaneList ref) { return items(self).size(); }
  public static boolean ArPlaneList_isEmpty(long self, ArPlaneList ref) { return items(self).isEmpty(); }
  public static void ArPlaneList_reserve(long self, ArPlaneList ref, long n) { reserve(self, n); }
  public static void delete_ArPlaneList(long self) { drop(self); }
  public static long new_ArPlaneList__SWIG_0() { return create(); }
  public static long new_ArPlaneList__SWIG_1(long otherPtr, ArPlaneList other) { return copyOf(otherPtr); }
  public static long new_ArPlaneList__SWIG_2(int count, long valuePtr, ArPlane value) { return filledCopies(count, valuePtr); }

  // ArRoute
  public static long ArRoute_capacity(long self, ArRoute ref) { return capacity(self); }
  public static void ArRoute_clear(long self, ArRoute ref) { clear(self); }
  public static void ArRoute_doAdd__SWIG_0(long self, ArRoute ref, long xPtr, ArObject x) { addCopy(self, xPtr); }
  public static void ArRoute_doAdd__SWIG_1(long self, ArRoute ref, int index, long xPtr, ArObject x) { addCopy(self, index, xPtr); }
  public static long ArRoute_doGet(long self, ArRoute ref, int index) { return element(self, index); }
  public static long ArRoute_doRemove(long self, ArRoute ref, int index) { return removeElement(self, index); }
  public static void ArRoute_doRemoveRange(long self, ArRoute ref, int fromIndex, int toIndex) { removeRange(self, fromIndex, toIndex); }
  public static long ArRoute_doSet(long self, ArRoute ref, int index, long valPtr, ArObject val) { return setElement(self, index, valPtr); }
  public static int ArRoute_doSize(long self, ArRoute ref) { return items(self).size(); }
  public static boolean ArRoute_isEmpty(long self, ArRoute ref) { return items(self).isEmpty(); }
  public static void ArRoute_reserve(long self, ArRoute ref, long n) { reserve(self, n); }
  public static void delete_ArRoute(long self) { drop(self); }
  public static long new_ArRoute__SWIG_0() { return create(); }
  public static long new_ArRoute__SWIG_1(long otherPtr, ArRoute other) { return copyOf(otherPtr); }
  public static long new_ArRoute__SWIG_2(int count, long valuePtr, ArObject value) { return filledCopies(count, valuePtr); }

  // BLEServiceFilterList
  public static long BLEServiceFilterList_capacity(long self, BLEServiceFilterList ref) { return capacity(self); }
  public static void BLEServiceFilterList_clear(long self, BLEServiceFilterList ref) { clear(self); }
  public static void BLEServiceFilterList_doAdd__SWIG_0(long self, BLEServiceFilterList ref, long xPtr, BeaconScanConfig.BLEServiceFilter x) { addCopy(self, xPtr); }
  public static void BLEServiceFilterList_doAdd__SWIG_1(long self, BLEServiceFilterList ref, int index, long xPtr, BeaconScanConfig.BLEServiceFilter x) { addCopy(self, index, xPtr); }
  public static long BLEServiceFilterList_doGet(long self, BLEServiceFilterList ref, int index) { return element(self, index); }
  public static long BLEServiceFilterList_doRemove(long self, BLEServiceFilterList ref, int index) { return removeElement(self, index); }
  public static void BLEServiceFilterList_doRemoveRange(long self, BLEServiceFilterList ref, int fromIndex, int toIndex) { removeRange(self, fromIndex, toIndex); }
  public static long BLEServiceFilterList_doSet(long self, BLEServiceFilterList ref, int index, long valPtr, BeaconScanConfig.BLEServiceFilter val) { return setElement(self, index, valPtr); }
  public static int BLEServiceFilterList_doSize(long self, BLEServiceFilterList ref) { return items(self).size(); }
  public static boolean BLEServiceFilterList_isEmpty(long self, BLEServiceFilterList ref) { return items(self).isEmpty(); }
  public static void BLEServiceFilterList_reserve(long self, BLEServiceFilterList ref, long n) { reserve(self, n); }
  public static void delete_BLEServiceFilterList(long self) { drop(self); }
  public static long new_BLEServiceFilterList__SWIG_0() { return create(); }
  public static long new_BLEServiceFilterList__SWIG_1(long otherPtr, BLEServiceFilterList other) { return copyOf(otherPtr); }
  public static long new_BLEServiceFilterList__SWIG_2(int count, long valuePtr, BeaconScanConfig.BLEServiceFilter value) { return filledCopies(count, valuePtr); }

  // BLEStatus
  public static boolean BLEStatus_available_get(long self, BLEStatus ref) { return getBool(self, "available"); }
  public static void BLEStatus_available_set(long self, BLEStatus ref, boolean value) { set(self, "available", value); }
  public static int BLEStatus_reason_get(long self, BLEStatus ref) { return getInt(self, "reason"); }
  public static void BLEStatus_reason_set(long self, BLEStatus ref, int value) { set(self, "reason", value); }
  public static void delete_BLEStatus(long self) { drop(self); }
  public static long new_BLEStatus() { return create(); }

  // BatteryStatus
  public static int BatteryStatus_percentage_get(long self, BatteryStatus ref) { return getInt(self, "percentage"); }
  public static void BatteryStatus_percentage_set(long self, BatteryStatus ref, int value) { set(self, "percentage", value); }
  public static int BatteryStatus_state_get(long self, BatteryStatus ref) { return getInt(self, "state"); }
  public static void BatteryStatus_state_set(long self, BatteryStatus ref, int value) { set(self, "state", value); }
  public static void delete_BatteryStatus(long self) { drop(self); }
  public static long new_BatteryStatus() { return create(); }

  // BeaconDecryptionConfig
  public static int BeaconDecryptionConfig_type_get(long self, BeaconDecryptionConfig ref) { return getInt(self, "type"); }
  public static void BeaconDecryptionConfig_type_set(long self, BeaconDecryptionConfig ref, int value) { set(self, "type", value); }
  public static long BeaconDecryptionConfig_uuids_get(long self, BeaconDecryptionConfig ref) { return getLong(self, "uuids"); }
  public static void BeaconDecryptionConfig_uuids_set(long self, BeaconDecryptionConfig ref, long valuePtr) { set(self, "uuids", valuePtr); }
  public static String BeaconDecryptionConfig_value_get(long self, BeaconDecryptionConfig ref) { return getString(self, "value"); }
  public static void BeaconDecryptionConfig_value_set(long self, BeaconDecryptionConfig ref, String value) { set(self, "value", value); }
  public static void delete_BeaconDecryptionConfig(long self) { drop(self); }
  public static long new_BeaconDecryptionConfig() { return create(); }

  // BeaconScanConfig
  public static String BeaconScanConfig_BLEServiceFilter_serviceId_get(long self, BeaconScanConfig.BLEServiceFilter ref) { return getString(self, "serviceId"); }
  public static void BeaconScanConfig_BLEServiceFilter_serviceId_set(long self, BeaconScanConfig.BLEServiceFilter ref, String value) { set(self, "serviceId", value); }
  public static int BeaconScanConfig_BLEServiceFilter_type_get(long self, BeaconScanConfig.BLEServiceFilter ref) { return getInt(self, "type"); }
  public static void BeaconScanConfig_BLEServiceFilter_type_set(long self, BeaconScanConfig.BLEServiceFilter ref, int value) { set(self, "type", value); }
  public static long BeaconScanConfig_bleFilters_get(long self, BeaconScanConfig ref) { return member(self, "bleFilters"); }
  public static void BeaconScanConfig_bleFilters_set(long self, BeaconScanConfig ref, long valuePtr, BLEServiceFilterList value) { setMember(self, "bleFilters", valuePtr); }
  public static long BeaconScanConfig_ibeaconUuids_get(long self, BeaconScanConfig ref) { return member(self, "ibeaconUuids"); }
  public static void BeaconScanConfig_ibeaconUuids_set(long self, BeaconScanConfig ref, long valuePtr, StringList value) { setMember(self, "ibeaconUuids", valuePtr); }
  public static int BeaconScanConfig_lifetime_get(long self, BeaconScanConfig ref) { return getInt(self, "lifetime"); }
  public static void BeaconScanConfig_lifetime_set(long self, BeaconScanConfig ref, int value) { set(self, "lifetime", value); }
  public static boolean BeaconScanConfig_useBleScanning_get(long self, BeaconScanConfig ref) { return getBool(self, "useBleScanning"); }
  public static void BeaconScanConfig_useBleScanning_set(long self, BeaconScanConfig ref, boolean value) { set(self, "useBleScanning", value); }
  public static boolean BeaconScanConfig_useIbeaconScanning_get(long self, BeaconScanConfig ref) { return getBool(self, "useIbeaconScanning"); }
  public static void BeaconScanConfig_useIbeaconScanning_set(long self, BeaconScanConfig ref, boolean value) { set(self, "useIbeaconScanning", value); }
  public static void delete_BeaconScanConfig(long self) { drop(self); }
  public static void delete_BeaconScanConfig_BLEServiceFilter(long self) { drop(self); }
  public static long new_BeaconScanConfig() { return create(); }
  public static long new_BeaconScanConfig_BLEServiceFilter() { return create(); }

  // ByteArray
  public static long ByteArray_capacity(long self, ByteArray ref) { return capacity(self); }
  public static void ByteArray_clear(long self, ByteArray ref) { clear(self); }
  public static void ByteArray_doAdd__SWIG_0(long self, ByteArray ref, long xPtr) { addCopy(self, xPtr); }
  public static void ByteArray_doAdd__SWIG_1(long self, ByteArray ref, int index, long xPtr) { addCopy(self, index, xPtr); }
  public static long ByteArray_doGet(long self, ByteArray ref, int index) { return element(self, index); }
  public static long ByteArray_doRemove(long self, ByteArray ref, int index) { return removeElement(self, index); }
  public static void ByteArray_doRemoveRange(long self, ByteArray ref, int fromIndex, int toIndex) { removeRange(self, fromIndex, toIndex); }
  public static long ByteArray_doSet(long self, ByteArray ref, int index, long valPtr) { return setElement(self, index, valPtr); }
  public static int ByteArray_doSize(long self, ByteArray ref) { return items(self).size(); }
  public static boolean ByteArray_isEmpty(long self, ByteArray ref) { return items(self).isEmpty(); }
  public static void ByteArray_reserve(long self, ByteArray ref, long n) { reserve(self, n); }
  public static void delete_ByteArray(long self) { drop(self); }
  public static long new_ByteArray__SWIG_0() { return create(); }
  public static long new_ByteArray__SWIG_1(long otherPtr, ByteArray other) { return copyOf(otherPtr); }
  public static long new_ByteArray__SWIG_2(int count, long valuePtr) { return filledCopies(count, valuePtr); }

  // ConnectivityStatus
  public static boolean ConnectivityStatus_connected_get(long self, ConnectivityStatus ref) { return getBool(self, "connected"); }
  public static void ConnectivityStatus_connected_set(long self, ConnectivityStatus ref, boolean value) { set(self, "connected", value); }
  public static int ConnectivityStatus_type_get(long self, ConnectivityStatus ref) { return getInt(self, "type"); }
  public static void ConnectivityStatus_type_set(long self, ConnectivityStatus ref, int value) { set(self, "type", value); }
  public static void delete_ConnectivityStatus(long self) { drop(self); }
  public static long new_ConnectivityStatus() { return create(); }

  // CoordinateList
  public static long CoordinateList_capacity(long self, CoordinateList ref) { return capacity(self); }
  public static void CoordinateList_clear(long self, CoordinateList ref) { clear(self); }
  public static void CoordinateList_doAdd__SWIG_0(long self, CoordinateList ref, long xPtr, Wgs84 x) { addCopy(self, xPtr); }
  public static void CoordinateList_doAdd__SWIG_1(long self, CoordinateList ref, int index, long xPtr, Wgs84 x) { addCopy(self, index, xPtr); }
  public static long CoordinateList_doGet(long self, CoordinateList ref, int index) { return element(self, index); }
  public static long CoordinateList_doRemove(long self, CoordinateList ref, int index) { return removeElement(self, index); }
  public static void CoordinateList_doRemoveRange(long self, CoordinateList ref, int fromIndex, int toIndex) { removeRange(self, fromIndex, toIndex); }
  public static long CoordinateList_doSet(long self, CoordinateList ref, int index, long valPtr, Wgs84 val) { return setElement(self, index, valPtr); }
  public static int CoordinateList_doSize(long self, CoordinateList ref) { return items(self).size(); }
  public static boolean CoordinateList_isEmpty(long self, CoordinateList ref) { return items(self).isEmpty(); }
  public static void CoordinateList_reserve(long self, CoordinateList ref, long n) { reserve(self, n); }
  public static void delete_CoordinateList(long self) { drop(self); }
  public static long new_CoordinateList__SWIG_0() { return create(); }
  public static long new_CoordinateList__SWIG_1(long otherPtr, CoordinateList other) { return copyOf(otherPtr); }
  public static long new_CoordinateList__SWIG_2(int count, long valuePtr, Wgs84 value) { return filledCopies(count, valuePtr); }

  // Device
  public static String Device_bundleId_get(long self, Device ref) { return getString(self, "bundleId"); }
  public static void Device_bundleId_set(long self, Device ref, String value) { set(self, "bundleId", value); }
  public static String Device_bundleVersion_get(long self, Device ref) { return getString(self, "bundleVersion"); }
  public static void Device_bundleVersion_set(long self, Device ref, String value) { set(self, "bundleVersion", value); }
  public static String Device_device_get(long self, Device ref) { return getString(self, "device"); }
  public static void Device_device_set(long self, Device ref, String value) { set(self, "device", value); }
  public static String Device_manufacturer_get(long self, Device ref) { return getString(self, "manufacturer"); }
  public static void Device_manufacturer_set(long self, Device ref, String value) { set(self, "manufacturer", value); }
  public static String Device_model_get(long self, Device ref) { return getString(self, "model"); }
  public static void Device_model_set(long self, Device ref, String value) { set(self, "model", value); }
  public static String Device_osVersion_get(long self, Device ref) { return getString(self, "osVersion"); }
  public static void Device_osVersion_set(long self, Device ref, String value) { set(self, "osVersion", value); }
  public static String Device_os_get(long self, Device ref) { return getString(self, "os"); }
  public static void Device_os_set(long self, Device ref, String value) { set(self, "os", value); }
  public static String Device_product_get(long self, Device ref) { return getString(self, "product"); }
  public static void Device_product_set(long self, Device ref, String value) { set(self, "product", value); }
  public static void delete_Device(long self) { drop(self); }
  public static long new_Device() { return create(); }

  // DoubleArray4
  public static void DoubleArray4_fill(long self, DoubleArray4 ref, double u) { Collections.fill(items(self), u); }
  public static double DoubleArray4_get(long self, DoubleArray4 ref, int i) { return item(self, i); }
  public static boolean DoubleArray4_isEmpty(long self, DoubleArray4 ref) { return items(self).isEmpty(); }
  public static void DoubleArray4_set(long self, DoubleArray4 ref, int i, double val) { setItem(self, i, val); }
  public static long DoubleArray4_size(long self, DoubleArray4 ref) { return items(self).size(); }
  public static void delete_DoubleArray4(long self) { drop(self); }
  public static long new_DoubleArray4__SWIG_0() { return array(4, 0.0); }
  public static long new_DoubleArray4__SWIG_1(long otherPtr, DoubleArray4 other) { return copyOf(otherPtr); }

  // DoubleArray6
  public static void DoubleArray6_fill(long self, DoubleArray6 ref, double u) { Collections.fill(items(self), u); }
  public static double DoubleArray6_get(long self, DoubleArray6 ref, int i) { return item(self, i); }
  public static boolean DoubleArray6_isEmpty(long self, DoubleArray6 ref) { return items(self).isEmpty(); }
  public static void DoubleArray6_set(long self, DoubleArray6 ref, int i, double val) { setItem(self, i, val); }
  public static long DoubleArray6_size(long self, DoubleArray6 ref) { return items(self).size(); }
  public static void delete_DoubleArray6(long self) { drop(self); }
  public static long new_DoubleArray6__SWIG_0() { return array(6, 0.0); }
  public static long new_DoubleArray6__SWIG_1(long otherPtr, DoubleArray6 other) { return copyOf(otherPtr); }

  // EventUnion
  public static boolean EventUnion_airplaneMode_get(long self, EventUnion ref) { return getBool(self, "airplaneMode"); }
  public static void EventUnion_airplaneMode_set(long self, EventUnion ref, boolean value) { set(self, "airplaneMode", value); }
  public static boolean EventUnion_applicationFocus_get(long self, EventUnion ref) { return getBool(self, "applicationFocus"); }
  public static void EventUnion_applicationFocus_set(long self, EventUnion ref, boolean value) { set(self, "applicationFocus", value); }
  public static int EventUnion_applicationLifecycle_get(long self, EventUnion ref) { return getInt(self, "applicationLifecycle"); }
  public static void EventUnion_applicationLifecycle_set(long self, EventUnion ref, int value) { set(self, "applicationLifecycle", value); }
  public static long EventUnion_batteryStatus_get(long self, EventUnion ref) { return member(self, "batteryStatus"); }
  public static void EventUnion_batteryStatus_set(long self, EventUnion ref, long valuePtr, BatteryStatus value) { setMember(self, "batteryStatus", valuePtr); }
  public static long EventUnion_bleStatus_get(long self, EventUnion ref) { return member(self, "bleStatus"); }
  public static void EventUnion_bleStatus_set(long self, EventUnion ref, long valuePtr, BLEStatus value) { setMember(self, "bleStatus", valuePtr); }
  public static long EventUnion_connectivityStatus_get(long self, EventUnion ref) { return member(self, "connectivityStatus"); }
  public static void EventUnion_connectivityStatus_set(long self, EventUnion ref, long valuePtr, ConnectivityStatus value) { setMember(self, "connectivityStatus", valuePtr); }
  public static boolean EventUnion_dozeMode_get(long self, EventUnion ref) { return getBool(self, "dozeMode"); }
  public static void EventUnion_dozeMode_set(long self, EventUnion ref, boolean value) { set(self, "dozeMode", value); }
  public static long EventUnion_groundTruth_get(long self, EventUnion ref) { return member(self, "groundTruth"); }
  public static void EventUnion_groundTruth_set(long self, EventUnion ref, long valuePtr, GroundTruth value) { setMember(self, "groundTruth", valuePtr); }
  public static long EventUnion_imuStatus_get(long self, EventUnion ref) { return member(self, "imuStatus"); }
  public static void EventUnion_imuStatus_set(long self, EventUnion ref, long valuePtr, IMUStatus value) { setMember(self, "imuStatus", valuePtr); }
  public static int EventUnion_memoryWarning_get(long self, EventUnion ref) { return getInt(self, "memoryWarning"); }
  public static void EventUnion_memoryWarning_set(long self, EventUnion ref, int value) { set(self, "memoryWarning", value); }
  public static long EventUnion_platformLocationStatus_get(long self, EventUnion ref) { return member(self, "platformLocationStatus"); }
  public static void EventUnion_platformLocationStatus_set(long self, EventUnion ref, long valuePtr, PlatformLocationStatus value) { setMember(self, "platformLocationStatus", valuePtr); }
  public static boolean EventUnion_powerSaveMode_get(long self, EventUnion ref) { return getBool(self, "powerSaveMode"); }
  public static void EventUnion_powerSaveMode_set(long self, EventUnion ref, boolean value) { set(self, "powerSaveMode", value); }
  public static boolean EventUnion_screenStatus_get(long self, EventUnion ref) { return getBool(self, "screenStatus"); }
  public static void EventUnion_screenStatus_set(long self, EventUnion ref, boolean value) { set(self, "screenStatus", value); }
  public static int EventUnion_sdkStatus_get(long self, EventUnion ref) { return getInt(self, "sdkStatus"); }
  public static void EventUnion_sdkStatus_set(long self, EventUnion ref, int value) { set(self, "sdkStatus", value); }
  public static long EventUnion_wifiStatus_get(long self, EventUnion ref) { return member(self, "wifiStatus"); }
  public static void EventUnion_wifiStatus_set(long self, EventUnion ref, long valuePtr, WifiStatus value) { setMember(self, "wifiStatus", valuePtr); }
  public static void delete_EventUnion(long self) { drop(self); }
  public static long new_EventUnion() { return create(); }

  // File
  public static String File_fullPath_get(long self, File ref) { return getString(self, "fullPath"); }
  public static void File_fullPath_set(long self, File ref, String value) { set(self, "fullPath", value); }
  public static long File_mtime_get(long self, File ref) { return getLong(self, "mtime"); }
  public static void File_mtime_set(long self, File ref, long value) { set(self, "mtime", value); }
  public static String File_name_get(long self, File ref) { return getString(self, "name"); }
  public static void File_name_set(long self, File ref, String value) { set(self, "name", value); }
  public static long File_size_get(long self, File ref) { return getLong(self, "size"); }
  public static void File_size_set(long self, File ref, long value) { set(self, "size", value); }
  public static void delete_File(long self) { drop(self); }
  public static long new_File() { return create(); }

  // FloatArray16
  public static void FloatArray16_fill(long self, FloatArray16 ref, float u) { Collections.fill(items(self), u); }
  public static float FloatArray16_get(long self, FloatArray16 ref, int i) { return item(self, i); }
  public static boolean FloatArray16_isEmpty(long self, FloatArray16 ref) { return items(self).isEmpty(); }
  public static void FloatArray16_set(long self, FloatArray16 ref, int i, float val) { setItem(self, i, val); }
  public static long FloatArray16_size(long self, FloatArray16 ref) { return items(self).size(); }
  public static void delete_FloatArray16(long self) { drop(self); }
  public static long new_FloatArray16__SWIG_0() { return array(16, 0f); }
  public static long new_FloatArray16__SWIG_1(long otherPtr, FloatArray16 other) { return copyOf(otherPtr); }

  // FloorPlan
  public static boolean FloorPlan_OptionalFloat_hasValue_get(long self, FloorPlan.OptionalFloat ref) { return getBool(self, "hasValue"); }
  public static void FloorPlan_OptionalFloat_hasValue_set(long self, FloorPlan.OptionalFloat ref, boolean value) { set(self, "hasValue", value); }
  public static float FloorPlan_OptionalFloat_value_get(long self, FloorPlan.OptionalFloat ref) { return getFloat(self, "value"); }
  public static void FloorPlan_OptionalFloat_value_set(long self, FloorPlan.OptionalFloat ref, float value) { set(self, "value", value); }
  public static double FloorPlan_Rect_bearing_get(long self, FloorPlan.Rect ref) { return getDouble(self, "bearing"); }
  public static void FloorPlan_Rect_bearing_set(long self, FloorPlan.Rect ref, double value) { set(self, "bearing", value); }
  public static long FloorPlan_Rect_bottomLeft_get(long self, FloorPlan.Rect ref) { return member(self, "bottomLeft"); }
  public static void FloorPlan_Rect_bottomLeft_set(long self, FloorPlan.Rect ref, long valuePtr, Wgs84 value) { setMember(self, "bottomLeft", valuePtr); }
  public static long FloorPlan_Rect_bottomRight_get(long self, FloorPlan.Rect ref) { return member(self, "bottomRight"); }
  public static void FloorPlan_Rect_bottomRight_set(long self, FloorPlan.Rect ref, long valuePtr, Wgs84 value) { setMember(self, "bottomRight", valuePtr); }
  public static long FloorPlan_Rect_center_get(long self, FloorPlan.Rect ref) { return member(self, "center"); }
  public static void FloorPlan_Rect_center_set(long self, FloorPlan.Rect ref, long valuePtr, Wgs84 value) { setMember(self, "center", valuePtr); }
  public static long FloorPlan_Rect_topLeft_get(long self, FloorPlan.Rect ref) { return member(self, "topLeft"); }
  public static void FloorPlan_Rect_topLeft_set(long self, FloorPlan.Rect ref, long valuePtr, Wgs84 value) { setMember(self, "topLeft", valuePtr); }
  public static long FloorPlan_Rect_topRight_get(long self, FloorPlan.Rect ref) { return member(self, "topRight"); }
  public static void FloorPlan_Rect_topRight_set(long self, FloorPlan.Rect ref, long valuePtr, Wgs84 value) { setMember(self, "topRight", valuePtr); }
  public static long FloorPlan_floorAltitude_get(long self, FloorPlan ref) { return member(self, "floorAltitude"); }
  public static void FloorPlan_floorAltitude_set(long self, FloorPlan ref, long valuePtr, FloorPlan.OptionalFloat value) { setMember(self, "floorAltitude", valuePtr); }
  public static int FloorPlan_floorNumber_get(long self, FloorPlan ref) { return getInt(self, "floorNumber"); }
  public static void FloorPlan_floorNumber_set(long self, FloorPlan ref, int value) { set(self, "floorNumber", value); }
  public static String FloorPlan_id_get(long self, FloorPlan ref) { return getString(self, "id"); }
  public static void FloorPlan_id_set(long self, FloorPlan ref, String value) { set(self, "id", value); }
  public static long FloorPlan_imageHeight_get(long self, FloorPlan ref) { return getLong(self, "imageHeight"); }
  public static void FloorPlan_imageHeight_set(long self, FloorPlan ref, long value) { set(self, "imageHeight", value); }
  public static String FloorPlan_imageUrl_get(long self, FloorPlan ref) { return getString(self, "imageUrl"); }
  public static void FloorPlan_imageUrl_set(long self, FloorPlan ref, String value) { set(self, "imageUrl", value); }
  public static long FloorPlan_imageWidth_get(long self, FloorPlan ref) { return getLong(self, "imageWidth"); }
  public static void FloorPlan_imageWidth_set(long self, FloorPlan ref, long value) { set(self, "imageWidth", value); }
  public static String FloorPlan_name_get(long self, FloorPlan ref) { return getString(self, "name"); }
  public static void FloorPlan_name_set(long self, FloorPlan ref, String value) { set(self, "name", value); }
  public static long FloorPlan_pixelToWgs_get(long self, FloorPlan ref) { return arrayMember(self, "pixelToWgs", 6); }
  public static void FloorPlan_pixelToWgs_set(long self, FloorPlan ref, long valuePtr, DoubleArray6 value) { setMember(self, "pixelToWgs", valuePtr); }
  public static long FloorPlan_wgsToPixel_get(long self, FloorPlan ref) { return arrayMember(self, "wgsToPixel", 6); }
  public static void FloorPlan_wgsToPixel_set(long self, FloorPlan ref, long valuePtr, DoubleArray6 value) { setMember(self, "wgsToPixel", valuePtr); }
  public static void delete_FloorPlan(long self) { drop(self); }
  public static void delete_FloorPlan_OptionalFloat(long self) { drop(self); }
  public static void delete_FloorPlan_Rect(long self) { drop(self); }
  public static long new_FloorPlan() { return create(); }
  public static long new_FloorPlan_OptionalFloat() { return create(); }
  public static long new_FloorPlan_Rect() { return create(); }

  // FloorPlanList
  public static long FloorPlanList_capacity(long self, FloorPlanList ref) { return capacity(self); }
  public static void FloorPlanList_clear(long self, FloorPlanList ref) { clear(self); }
  public static void FloorPlanList_doAdd__SWIG_0(long self, FloorPlanList ref, long xPtr, FloorPlan x) { addCopy(self, xPtr); }
  public static void FloorPlanList_doAdd__SWIG_1(long self, FloorPlanList ref, int index, long xPtr, FloorPlan x) { addCopy(self, index, xPtr); }
  public static long FloorPlanList_doGet(long self, FloorPlanList ref, int index) { return element(self, index); }
  public static long FloorPlanList_doRemove(long self, FloorPlanList ref, int index) { return removeElement(self, index); }
  public static void FloorPlanList_doRemoveRange(long self, FloorPlanList ref, int fromIndex, int toIndex) { removeRange(self, fromIndex, toIndex); }
  public static long FloorPlanList_doSet(long self, FloorPlanList ref, int index, long valPtr, FloorPlan val) { return setElement(self, index, valPtr); }
  public static int FloorPlanList_doSize(long self, FloorPlanList ref) { return items(self).size(); }
  public static boolean FloorPlanList_isEmpty(long self, FloorPlanList ref) { return items(self).isEmpty(); }
  public static void FloorPlanList_reserve(long self, FloorPlanList ref, long n) { reserve(self, n); }
  public static void delete_FloorPlanList(long self) { drop(self); }
  public static long new_FloorPlanList__SWIG_0() { return create(); }
  public static long new_FloorPlanList__SWIG_1(long otherPtr, FloorPlanList other) { return copyOf(otherPtr); }
  public static long new_FloorPlanList__SWIG_2(int count, long valuePtr, FloorPlan value) { return filledCopies(count, valuePtr); }

  // Geofence
  public static boolean Geofence_OptionalInt_hasValue_get(long self, Geofence.OptionalInt ref) { return getBool(self, "hasValue"); }
  public static void Geofence_OptionalInt_hasValue_set(long self, Geofence.OptionalInt ref, boolean hasValue) { set(self, "hasValue", hasValue); }
  public static int Geofence_OptionalInt_value_get(long self, Geofence.OptionalInt ref) { return getInt(self, "value"); }
  public static void Geofence_OptionalInt_value_set(long self, Geofence.OptionalInt ref, int value) { set(self, "value", value); }
  public static long Geofence_coordinate_get(long self, Geofence ref) { return member(self, "coordinate"); }
  public static void Geofence_coordinate_set(long self, Geofence ref, long coordinatePtr, Wgs84 coordinate) { setMember(self, "coordinate", coordinatePtr); }
  public static long Geofence_edges_get(long self, Geofence ref) { return member(self, "edges"); }
  public static void Geofence_edges_set(long self, Geofence ref, long coordinateListPtr, CoordinateList coordinateList) { setMember(self, "edges", coordinateListPtr); }
  public static long Geofence_floorNumber_get(long self, Geofence ref) { return member(self, "floorNumber"); }
  public static void Geofence_floorNumber_set(long self, Geofence ref, long floorNumberPtr, Geofence.OptionalInt floorNumber) { setMember(self, "floorNumber", floorNumberPtr); }
  public static String Geofence_id_get(long self, Geofence ref) { return getString(self, "id"); }
  public static void Geofence_id_set(long self, Geofence ref, String value) { set(self, "id", value); }
  public static boolean Geofence_isDynamic_get(long self, Geofence ref) { return getBool(self, "isDynamic"); }
  public static void Geofence_isDynamic_set(long self, Geofence ref, boolean isDynamic) { set(self, "isDynamic", isDynamic); }
  public static String Geofence_name_get(long self, Geofence ref) { return getString(self, "name"); }
  public static void Geofence_name_set(long self, Geofence ref, String name) { set(self, "name", name); }
  public static String Geofence_payload_get(long self, Geofence ref) { return getString(self, "payload"); }
  public static void Geofence_payload_set(long self, Geofence ref, String payload) { set(self, "payload", payload); }
  public static boolean Geofence_poi_get(long self, Geofence ref) { return getBool(self, "poi"); }
  public static void Geofence_poi_set(long self, Geofence ref, boolean boolValue) { set(self, "poi", boolValue); }
  public static String Geofence_venueId_get(long self, Geofence ref) { return getString(self, "venueId"); }
  public static void Geofence_venueId_set(long self, Geofence ref, String venueId) { set(self, "venueId", venueId); }
  public static void delete_Geofence(long self) { drop(self); }
  public static void delete_Geofence_OptionalInt(long self) { drop(self); }
  public static long new_Geofence() { return create(); }
  public static long new_Geofence_OptionalInt() { return create(); }

  // GeofenceList
  public static long GeofenceList_capacity(long self, GeofenceList ref) { return capacity(self); }
  public static void GeofenceList_clear(long self, GeofenceList ref) { clear(self); }
  public static void GeofenceList_doAdd__SWIG_0(long self, GeofenceList ref, long xPtr, Geofence x) { addCopy(self, xPtr); }
  public static void GeofenceList_doAdd__SWIG_1(long self, GeofenceList ref, int index, long xPtr, Geofence x) { addCopy(self, index, xPtr); }
  public static long GeofenceList_doGet(long self, GeofenceList ref, int index) { return element(self, index); }
  public static long GeofenceList_doRemove(long self, GeofenceList ref, int index) { return removeElement(self, index); }
  public static void GeofenceList_doRemoveRange(long self, GeofenceList ref, int fromIndex, int toIndex) { removeRange(self, fromIndex, toIndex); }
  public static long GeofenceList_doSet(long self, GeofenceList ref, int index, long valPtr, Geofence val) { return setElement(self, index, valPtr); }
  public static int GeofenceList_doSize(long self, GeofenceList ref) { return items(self).size(); }
  public static boolean GeofenceList_isEmpty(long self, GeofenceList ref) { return items(self).isEmpty(); }
  public static void GeofenceList_reserve(long self, GeofenceList ref, long n) { reserve(self, n); }
  public static void delete_GeofenceList(long self) { drop(self); }
  public static long new_GeofenceList__SWIG_0() { return create(); }
  public static long new_GeofenceList__SWIG_1(long otherPtr, GeofenceList other) { return copyOf(otherPtr); }
  public static long new_GeofenceList__SWIG_2(int count, long valuePtr, Geofence value) { return filledCopies(count, valuePtr); }

  // GroundTruth
  public static long GroundTruth_coordinate_get(long self, GroundTruth ref) { return member(self, "coordinate"); }
  public static void GroundTruth_coordinate_set(long self, GroundTruth ref, long valuePtr, Wgs84 value) { setMember(self, "coordinate", valuePtr); }
  public static int GroundTruth_floor_get(long self, GroundTruth ref) { return getInt(self, "floor"); }
  public static void GroundTruth_floor_set(long self, GroundTruth ref, int value) { set(self, "floor", value); }
  public static boolean GroundTruth_outdoors_get(long self, GroundTruth ref) { return getBool(self, "outdoors"); }
  public static void GroundTruth_outdoors_set(long self, GroundTruth ref, boolean value) { set(self, "outdoors", value); }
  public static void delete_GroundTruth(long self) { drop(self); }
  public static long new_GroundTruth() { return create(); }

  // IMUStatus
  public static int IMUStatus_accuracy_get(long self, IMUStatus ref) { return getInt(self, "accuracy"); }
  public static void IMUStatus_accuracy_set(long self, IMUStatus ref, int value) { set(self, "accuracy", value); }
  public static int IMUStatus_sensor_get(long self, IMUStatus ref) { return getInt(self, "sensor"); }
  public static void IMUStatus_sensor_set(long self, IMUStatus ref, int value) { set(self, "sensor", value); }
  public static void delete_IMUStatus(long self) { drop(self); }
  public static long new_IMUStatus() { return create(); }

  // IntList
  public static long IntList_capacity(long self, IntList ref) { return capacity(self); }
  public static void IntList_clear(long self, IntList ref) { clear(self); }
  public static void IntList_doAdd__SWIG_0(long self, IntList ref, int x) { items(self).add(x); }
  public static void IntList_doAdd__SWIG_1(long self, IntList ref, int index, int x) { items(self).add(index, x); }
  public static int IntList_doGet(long self, IntList ref, int index) { return item(self, index); }
  public static int IntList_doRemove(long self, IntList ref, int index) { return removeItem(self, index); }
  public static void IntList_doRemoveRange(long self, IntList ref, int fromIndex, int toIndex) { removeRange(self, fromIndex, toIndex); }
  public static int IntList_doSet(long self, IntList ref, int index, int val) { return setItem(self, index, val); }
  public static int IntList_doSize(long self, IntList ref) { return items(self).size(); }
  public static boolean IntList_isEmpty(long self, IntList ref) { return items(self).isEmpty(); }
  public static void IntList_reserve(long self, IntList ref, long n) { reserve(self, n); }
  public static void delete_IntList(long self) { drop(self); }
  public static long new_IntList__SWIG_0() { return create(); }
  public static long new_IntList__SWIG_1(long otherPtr, IntList other) { return copyOf(otherPtr); }
  public static long new_IntList__SWIG_2(int count, int value) { return filled(count, value); }

  // KeyValueList
  public static long KeyValueList_capacity(long self, KeyValueList ref) { return capacity(self); }
  public static void KeyValueList_clear(long self, KeyValueList ref) { clear(self); }
  public static void KeyValueList_doAdd__SWIG_0(long self, KeyValueList ref, long xPtr, KeyValuePair x) { addCopy(self, xPtr); }
  public static void KeyValueList_doAdd__SWIG_1(long self, KeyValueList ref, int index, long xPtr, KeyValuePair x) { addCopy(self, index, xPtr); }
  public static long KeyValueList_doGet(long self, KeyValueList ref, int index) { return element(self, index); }
  public static long KeyValueList_doRemove(long self, KeyValueList ref, int index) { return removeElement(self, index); }
  public static void KeyValueList_doRemoveRange(long self, KeyValueList ref, int fromIndex, int toIndex) { removeRange(self, fromIndex, toIndex); }
  public static long KeyValueList_doSet(long self, KeyValueList ref, int index, long valPtr, KeyValuePair val) { return setElement(self, index, valPtr); }
  public static int KeyValueList_doSize(long self, KeyValueList ref) { return items(self).size(); }
  public static boolean KeyValueList_isEmpty(long self, KeyValueList ref) { return items(self).isEmpty(); }
  public static void KeyValueList_reserve(long self, KeyValueList ref, long n) { reserve(self, n); }
  public static void delete_KeyValueList(long self) { drop(self); }
  public static long new_KeyValueList__SWIG_0() { return create(); }
  public static long new_KeyValueList__SWIG_1(long otherPtr, KeyValueList other) { return copyOf(otherPtr); }
  public static long new_KeyValueList__SWIG_2(int count, long valuePtr, KeyValuePair value) { return filledCopies(count, valuePtr); }

  // KeyValuePair
  public static String KeyValuePair_first_get(long self, KeyValuePair ref) { return getString(self, "first"); }
  public static void KeyValuePair_first_set(long self, KeyValuePair ref, String value) { set(self, "first", value); }
  public static String KeyValuePair_second_get(long self, KeyValuePair ref) { return getString(self, "second"); }
  public static void KeyValuePair_second_set(long self, KeyValuePair ref, String value) { set(self, "second", value); }
  public static void delete_KeyValuePair(long self) { drop(self); }
  public static long new_KeyValuePair__SWIG_0() { return create(); }
  public static long new_KeyValuePair__SWIG_2(long otherPtr, KeyValuePair other) { return copyOf(otherPtr); }

  // LatLngFloor
  public static long LatLngFloor_coordinate_get(long self, LatLngFloor ref) { return member(self, "coordinate"); }
  public static void LatLngFloor_coordinate_set(long self, LatLngFloor ref, long valuePtr, Wgs84 value) { setMember(self, "coordinate", valuePtr); }
  public static int LatLngFloor_floor_get(long self, LatLngFloor ref) { return getInt(self, "floor"); }
  public static void LatLngFloor_floor_set(long self, LatLngFloor ref, int value) { set(self, "floor", value); }
  public static void delete_LatLngFloor(long self) { drop(self); }
  public static long new_LatLngFloor() { return create(); }

  // Location
  public static float Location_accuracy_get(long self, Location ref) { return getFloat(self, "accuracy"); }
  public static void Location_accuracy_set(long self, Location ref, float value) { set(self, "accuracy", value); }
  public static float Location_bearing_get(long self, Location ref) { return getFloat(self, "bearing"); }
  public static void Location_bearing_set(long self, Location ref, float value) { set(self, "bearing", value); }
  public static long Location_coordinate_get(long self, Location ref) { return member(self, "coordinate"); }
  public static void Location_coordinate_set(long self, Location ref, long valuePtr, Wgs84 value) { setMember(self, "coordinate", valuePtr); }
  public static float Location_floorCertainty_get(long self, Location ref) { return getFloat(self, "floorCertainty"); }
  public static void Location_floorCertainty_set(long self, Location ref, float value) { set(self, "floorCertainty", value); }
  public static int Location_floor_get(long self, Location ref) { return getInt(self, "floor"); }
  public static void Location_floor_set(long self, Location ref, int value) { set(self, "floor", value); }
  public static void delete_Location(long self) { drop(self); }
  public static long new_Location() { return create(); }

  // LocationInput
  public static float LocationInput_accuracy_get(long self, LocationInput ref) { return getFloat(self, "accuracy"); }
  public static void LocationInput_accuracy_set(long self, LocationInput ref, float value) { set(self, "accuracy", value); }
  public static long LocationInput_altitude_get(long self, LocationInput ref) { return optional(self, "altitude"); }
  public static void LocationInput_altitude_set(long self, LocationInput ref, long valuePtr) { setOptional(self, "altitude", valuePtr); }
  public static float LocationInput_bearing_get(long self, LocationInput ref) { return getFloat(self, "bearing"); }
  public static void LocationInput_bearing_set(long self, LocationInput ref, float value) { set(self, "bearing", value); }
  public static long LocationInput_coordinate_get(long self, LocationInput ref) { return member(self, "coordinate"); }
  public static void LocationInput_coordinate_set(long self, LocationInput ref, long valuePtr, Wgs84 value) { setMember(self, "coordinate", valuePtr); }
  public static long LocationInput_floor_get(long self, LocationInput ref) { return optional(self, "floor"); }
  public static void LocationInput_floor_set(long self, LocationInput ref, long valuePtr) { setOptional(self, "floor", valuePtr); }
  public static int LocationInput_provider_get(long self, LocationInput ref) { return getInt(self, "provider"); }
  public static void LocationInput_provider_set(long self, LocationInput ref, int value) { set(self, "provider", value); }
  public static long LocationInput_satelliteCount_get(long self, LocationInput ref) { return optional(self, "satelliteCount"); }
  public static void LocationInput_satelliteCount_set(long self, LocationInput ref, long valuePtr) { setOptional(self, "satelliteCount", valuePtr); }
  public static long LocationInput_speed_get(long self, LocationInput ref) { return optional(self, "speed"); }
  public static void LocationInput_speed_set(long self, LocationInput ref, long valuePtr) { setOptional(self, "speed", valuePtr); }
  public static long LocationInput_timestamp_get(long self, LocationInput ref) { return getLong(self, "timestamp"); }
  public static void LocationInput_timestamp_set(long self, LocationInput ref, long value) { set(self, "timestamp", value); }
  public static long LocationInput_verticalAccuracy_get(long self, LocationInput ref) { return optional(self, "verticalAccuracy"); }
  public static void LocationInput_verticalAccuracy_set(long self, LocationInput ref, long valuePtr) { setOptional(self, "verticalAccuracy", valuePtr); }
  public static void delete_LocationInput(long self) { drop(self); }
  public static long new_LocationInput() { return create(); }

  // PlatformLocationStatus
  public static boolean PlatformLocationStatus_Status_available_get(long self, PlatformLocationStatus.Status ref) { return getBool(self, "available"); }
  public static void PlatformLocationStatus_Status_available_set(long self, PlatformLocationStatus.Status ref, boolean value) { set(self, "available", value); }
  public static int PlatformLocationStatus_Status_reason_get(long self, PlatformLocationStatus.Status ref) { return getInt(self, "reason"); }
  public static void PlatformLocationStatus_Status_reason_set(long self, PlatformLocationStatus.Status ref, int value) { set(self, "reason", value); }
  public static boolean PlatformLocationStatus_available_get(long self, PlatformLocationStatus ref) { return getBool(self, "available"); }
  public static void PlatformLocationStatus_available_set(long self, PlatformLocationStatus ref, boolean value) { set(self, "available", value); }
  public static long PlatformLocationStatus_fusedStatus_get(long self, PlatformLocationStatus ref) { return member(self, "fusedStatus"); }
  public static void PlatformLocationStatus_fusedStatus_set(long self, PlatformLocationStatus ref, long valuePtr, PlatformLocationStatus.Status value) { setMember(self, "fusedStatus", valuePtr); }
  public static long PlatformLocationStatus_gpsStatus_get(long self, PlatformLocationStatus ref) { return member(self, "gpsStatus"); }
  public static void PlatformLocationStatus_gpsStatus_set(long self, PlatformLocationStatus ref, long valuePtr, PlatformLocationStatus.Status value) { setMember(self, "gpsStatus", valuePtr); }
  public static long PlatformLocationStatus_networkStatus_get(long self, PlatformLocationStatus ref) { return member(self, "networkStatus"); }
  public static void PlatformLocationStatus_networkStatus_set(long self, PlatformLocationStatus ref, long valuePtr, PlatformLocationStatus.Status value) { setMember(self, "networkStatus", valuePtr); }
  public static void delete_PlatformLocationStatus(long self) { drop(self); }
  public static void delete_PlatformLocationStatus_Status(long self) { drop(self); }
  public static long new_PlatformLocationStatus() { return create(); }
  public static long new_PlatformLocationStatus_Status() { return create(); }

  // Radio
  public static String Radio_address_get(long self, Radio ref) { return getString(self, "address"); }
  public static void Radio_address_set(long self, Radio ref, String value) { set(self, "address", value); }
  public static long Radio_hwAddress_get(long self, Radio ref) { return getLong(self, "hwAddress"); }
  public static void Radio_hwAddress_set(long self, Radio ref, long value) { set(self, "hwAddress", value); }
  public static long Radio_major_get(long self, Radio ref) { return getLong(self, "major"); }
  public static void Radio_major_set(long self, Radio ref, long value) { set(self, "major", value); }
  public static long Radio_minor_get(long self, Radio ref) { return getLong(self, "minor"); }
  public static void Radio_minor_set(long self, Radio ref, long value) { set(self, "minor", value); }
  public static long Radio_offsets_get(long self, Radio ref) { return member(self, "offsets"); }
  public static void Radio_offsets_set(long self, Radio ref, long valuePtr, IntList value) { setMember(self, "offsets", valuePtr); }
  public static long Radio_rawServiceData_get(long self, Radio ref) { return member(self, "rawServiceData"); }
  public static void Radio_rawServiceData_set(long self, Radio ref, long valuePtr, ByteArray value) { setMember(self, "rawServiceData", valuePtr); }
  public static long Radio_rssi_get(long self, Radio ref) { return member(self, "rssi"); }
  public static void Radio_rssi_set(long self, Radio ref, long valuePtr, IntList value) { setMember(self, "rssi", valuePtr); }
  public static boolean Radio_rttCapable_get(long self, Radio ref) { return getBool(self, "rttCapable"); }
  public static void Radio_rttCapable_set(long self, Radio ref, boolean value) { set(self, "rttCapable", value); }
  public static int Radio_txpower_get(long self, Radio ref) { return getInt(self, "txpower"); }
  public static void Radio_txpower_set(long self, Radio ref, int value) { set(self, "txpower", value); }
  public static int Radio_type_get(long self, Radio ref) { return getInt(self, "type"); }
  public static void Radio_type_set(long self, Radio ref, int value) { set(self, "type", value); }
  public static void delete_Radio(long self) { drop(self); }
  public static long new_Radio() { return create(); }

  // RadioNode
  public static long RadioNode_capacity(long self, RadioNode ref) { return capacity(self); }
  public static void RadioNode_clear(long self, RadioNode ref) { clear(self); }
  public static void RadioNode_doAdd__SWIG_0(long self, RadioNode ref, long xPtr, Radio x) { addCopy(self, xPtr); }
  public static void RadioNode_doAdd__SWIG_1(long self, RadioNode ref, int index, long xPtr, Radio x) { addCopy(self, index, xPtr); }
  public static long RadioNode_doGet(long self, RadioNode ref, int index) { return element(self, index); }
  public static long RadioNode_doRemove(long self, RadioNode ref, int index) { return removeElement(self, index); }
  public static void RadioNode_doRemoveRange(long self, RadioNode ref, int fromIndex, int toIndex) { removeRange(self, fromIndex, toIndex); }
  public static long RadioNode_doSet(long self, RadioNode ref, int index, long valPtr, Radio val) { return setElement(self, index, valPtr); }
  public static int RadioNode_doSize(long self, RadioNode ref) { return items(self).size(); }
  public static boolean RadioNode_isEmpty(long self, RadioNode ref) { return items(self).isEmpty(); }
  public static void RadioNode_reserve(long self, RadioNode ref, long n) { reserve(self, n); }
  public static void delete_RadioNode(long self) { drop(self); }
  public static long new_RadioNode__SWIG_0() { return create(); }
  public static long new_RadioNode__SWIG_1(long otherPtr, RadioNode other) { return copyOf(otherPtr); }
  public static long new_RadioNode__SWIG_2(int count, long valuePtr, Radio value) { return filledCopies(count, valuePtr); }

  // RangingResult
  public static String RangingResult_address_get(long self, RangingResult ref) { return getString(self, "address"); }
  public static void RangingResult_address_set(long self, RangingResult ref, String value) { set(self, "address", value); }
  public static int RangingResult_distanceMm_get(long self, RangingResult ref) { return getInt(self, "distanceMm"); }
  public static void RangingResult_distanceMm_set(long self, RangingResult ref, int value) { set(self, "distanceMm", value); }
  public static int RangingResult_distanceStdDevMm_get(long self, RangingResult ref) { return getInt(self, "distanceStdDevMm"); }
  public static void RangingResult_distanceStdDevMm_set(long self, RangingResult ref, int value) { set(self, "distanceStdDevMm", value); }
  public static int RangingResult_numAttempted_get(long self, RangingResult ref) { return getInt(self, "numAttempted"); }
  public static void RangingResult_numAttempted_set(long self, RangingResult ref, int value) { set(self, "numAttempted", value); }
  public static int RangingResult_numSuccessful_get(long self, RangingResult ref) { return getInt(self, "numSuccessful"); }
  public static void RangingResult_numSuccessful_set(long self, RangingResult ref, int value) { set(self, "numSuccessful", value); }
  public static int RangingResult_offset_get(long self, RangingResult ref) { return getInt(self, "offset"); }
  public static void RangingResult_offset_set(long self, RangingResult ref, int value) { set(self, "offset", value); }
  public static int RangingResult_rssi_get(long self, RangingResult ref) { return getInt(self, "rssi"); }
  public static void RangingResult_rssi_set(long self, RangingResult ref, int value) { set(self, "rssi", value); }
  public static void delete_RangingResult(long self) { drop(self); }
  public static long new_RangingResult() { return create(); }

  // RangingResultList
  public static long RangingResultList_capacity(long self, RangingResultList ref) { return capacity(self); }
  public static void RangingResultList_clear(long self, RangingResultList ref) { clear(self); }
  public static void RangingResultList_doAdd__SWIG_0(long self, RangingResultList ref, long xPtr, RangingResult x) { addCopy(self, xPtr); }
  public static void RangingResultList_doAdd__SWIG_1(long self, RangingResultList ref, int index, long xPtr, RangingResult x) { addCopy(self, index, xPtr); }
  public static long RangingResultList_doGet(long self, RangingResultList ref, int index) { return element(self, index); }
  public static long RangingResultList_doRemove(long self, RangingResultList ref, int index) { return removeElement(self, index); }
  public static void RangingResultList_doRemoveRange(long self, RangingResultList ref, int fromIndex, int toIndex) { removeRange(self, fromIndex, toIndex); }
  public static long RangingResultList_doSet(long self, RangingResultList ref, int index, long valPtr, RangingResult val) { return setElement(self, index, valPtr); }
  public static int RangingResultList_doSize(long self, RangingResultList ref) { return items(self).size(); }
  public static boolean RangingResultList_isEmpty(long self, RangingResultList ref) { return items(self).isEmpty(); }
  public static void RangingResultList_reserve(long self, RangingResultList ref, long n) { reserve(self, n); }
  public static void delete_RangingResultList(long self) { drop(self); }
  public static long new_RangingResultList__SWIG_0() { return create(); }
  public static long new_RangingResultList__SWIG_1(long otherPtr, RangingResultList other) { return copyOf(otherPtr); }
  public static long new_RangingResultList__SWIG_2(int size, long valuePtr, RangingResult value) { return filledCopies(size, valuePtr); }

  // Region
  public static long Region_floorPlan_get(long self, Region ref) { return member(self, "floorPlan"); }
  public static void Region_floorPlan_set(long self, Region ref, long valuePtr, FloorPlan value) { setMember(self, "floorPlan", valuePtr); }
  public static long Region_geofence_get(long self, Region ref) { return member(self, "geofence"); }
  public static void Region_geofence_set(long self, Region ref, long valuePtr, Geofence value) { setMember(self, "geofence", valuePtr); }
  public static int Region_type_get(long self, Region ref) { return getInt(self, "type"); }
  public static void Region_type_set(long self, Region ref, int value) { set(self, "type", value); }
  public static long Region_venue_get(long self, Region ref) { return member(self, "venue"); }
  public static void Region_venue_set(long self, Region ref, long valuePtr, Venue value) { setMember(self, "venue", valuePtr); }
  public static void delete_Region(long self) { drop(self); }
  public static long new_Region() { return create(); }

  // Request
  public static long Request_headers_get(long self, Request ref) { return member(self, "headers"); }
  public static void Request_headers_set(long self, Request ref, long valuePtr, KeyValueList value) { setMember(self, "headers", valuePtr); }
  public static String Request_method_get(long self, Request ref) { return getString(self, "method"); }
  public static void Request_method_set(long self, Request ref, String value) { set(self, "method", value); }
  public static String Request_url_get(long self, Request ref) { return getString(self, "url"); }
  public static void Request_url_set(long self, Request ref, String value) { set(self, "url", value); }
  public static void delete_Request(long self) { drop(self); }
  public static long new_Request() { return create(); }

  // Route
  public static long Route_Leg_begin_get(long self, Route.Leg ref) { return member(self, "begin"); }
  public static void Route_Leg_begin_set(long self, Route.Leg ref, long valuePtr, Route.Point value) { setMember(self, "begin", valuePtr); }
  public static double Route_Leg_direction_get(long self, Route.Leg ref) { return getDouble(self, "direction"); }
  public static void Route_Leg_direction_set(long self, Route.Leg ref, double value) { set(self, "direction", value); }
  public static int Route_Leg_edgeIndex_get(long self, Route.Leg ref) { return getInt(self, "edgeIndex"); }
  public static void Route_Leg_edgeIndex_set(long self, Route.Leg ref, int value) { set(self, "edgeIndex", value); }
  public static long Route_Leg_end_get(long self, Route.Leg ref) { return member(self, "end"); }
  public static void Route_Leg_end_set(long self, Route.Leg ref, long valuePtr, Route.Point value) { setMember(self, "end", valuePtr); }
  public static double Route_Leg_length_get(long self, Route.Leg ref) { return getDouble(self, "length"); }
  public static void Route_Leg_length_set(long self, Route.Leg ref, double value) { set(self, "length", value); }
  public static long Route_Point_coordinate_get(long self, Route.Point ref) { return member(self, "coordinate"); }
  public static void Route_Point_coordinate_set(long self, Route.Point ref, long valuePtr, Wgs84 value) { setMember(self, "coordinate", valuePtr); }
  public static int Route_Point_floor_get(long self, Route.Point ref) { return getInt(self, "floor"); }
  public static void Route_Point_floor_set(long self, Route.Point ref, int value) { set(self, "floor", value); }
  public static int Route_Point_nodeIndex_get(long self, Route.Point ref) { return getInt(self, "nodeIndex"); }
  public static void Route_Point_nodeIndex_set(long self, Route.Point ref, int value) { set(self, "nodeIndex", value); }
  public static int Route_error_get(long self, Route ref) { return getInt(self, "error"); }
  public static void Route_error_set(long self, Route ref, int value) { set(self, "error", value); }
  public static long Route_legs_get(long self, Route ref) { return member(self, "legs"); }
  public static void Route_legs_set(long self, Route ref, long valuePtr, RouteLegList value) { setMember(self, "legs", valuePtr); }
  public static void delete_Route(long self) { drop(self); }
  public static void delete_Route_Leg(long self) { drop(self); }
  public static void delete_Route_Point(long self) { drop(self); }
  public static long new_Route() { return create(); }
  public static long new_Route_Leg() { return create(); }
  public static long new_Route_Point() { return create(); }

  // RouteLegList
  public static long RouteLegList_capacity(long self, RouteLegList ref) { return capacity(self); }
  public static void RouteLegList_clear(long self, RouteLegList ref) { clear(self); }
  public static void RouteLegList_doAdd__SWIG_0(long self, RouteLegList ref, long xPtr, Route.Leg x) { addCopy(self, xPtr); }
  public static void RouteLegList_doAdd__SWIG_1(long self, RouteLegList ref, int index, long xPtr, Route.Leg x) { addCopy(self, index, xPtr); }
  public static long RouteLegList_doGet(long self, RouteLegList ref, int index) { return element(self, index); }
  public static long RouteLegList_doRemove(long self, RouteLegList ref, int index) { return removeElement(self, index); }
  public static void RouteLegList_doRemoveRange(long self, RouteLegList ref, int fromIndex, int toIndex) { removeRange(self, fromIndex, toIndex); }
  public static long RouteLegList_doSet(long self, RouteLegList ref, int index, long valPtr, Route.Leg val) { return setElement(self, index, valPtr); }
  public static int RouteLegList_doSize(long self, RouteLegList ref) { return items(self).size(); }
  public static boolean RouteLegList_isEmpty(long self, RouteLegList ref) { return items(self).isEmpty(); }
  public static void RouteLegList_reserve(long self, RouteLegList ref, long n) { reserve(self, n); }
  public static void delete_RouteLegList(long self) { drop(self); }
  public static long new_RouteLegList__SWIG_0() { return create(); }
  public static long new_RouteLegList__SWIG_1(long otherPtr, RouteLegList other) { return copyOf(otherPtr); }
  public static long new_RouteLegList__SWIG_2(int size, long valuePtr, Route.Leg value) { return filledCopies(size, valuePtr); }

  // Sample
  public static int Sample_accuracy_get(long self, Sample ref) { return getInt(self, "accuracy"); }
  public static void Sample_accuracy_set(long self, Sample ref, int value) { set(self, "accuracy", value); }
  public static long Sample_tNano_get(long self, Sample ref) { return getLong(self, "tNano"); }
  public static void Sample_tNano_set(long self, Sample ref, long value) { set(self, "tNano", value); }
  public static int Sample_type_get(long self, Sample ref) { return getInt(self, "type"); }
  public static void Sample_type_set(long self, Sample ref, int value) { set(self, "type", value); }
  public static long Sample_vector_get(long self, Sample ref) { return getLong(self, "vector"); }
  public static void Sample_vector_set(long self, Sample ref, long valuePtr) { set(self, "vector", valuePtr); }
  public static void delete_Sample(long self) { drop(self); }
  public static long new_Sample() { return create(); }

  // Sdk
  public static String Sdk_Config_backend_get(long self, Sdk.Config ref) { return getString(self, "backend"); }
  public static void Sdk_Config_backend_set(long self, Sdk.Config ref, String value) { set(self, "backend", value); }
  public static String Sdk_Config_key_get(long self, Sdk.Config ref) { return getString(self, "key"); }
  public static void Sdk_Config_key_set(long self, Sdk.Config ref, String value) { set(self, "key", value); }
  public static long Sdk_onArCameraToWorldMatrix_get(long self, Sdk ref) { return getLong(self, "onArCameraToWorldMatrix"); }
  public static void Sdk_onArCameraToWorldMatrix_set(long self, Sdk ref, long valuePtr) { set(self, "onArCameraToWorldMatrix", valuePtr); }
  public static long Sdk_onArUpdate_get(long self, Sdk ref) { return getLong(self, "onArUpdate"); }
  public static void Sdk_onArUpdate_set(long self, Sdk ref, long valuePtr) { set(self, "onArUpdate", valuePtr); }
  public static long Sdk_onAvailability_get(long self, Sdk ref) { return getLong(self, "onAvailability"); }
  public static void Sdk_onAvailability_set(long self, Sdk ref, long valuePtr) { set(self, "onAvailability", valuePtr); }
  public static long Sdk_onHeadingChange_get(long self, Sdk ref) { return getLong(self, "onHeadingChange"); }
  public static void Sdk_onHeadingChange_set(long self, Sdk ref, long valuePtr) { set(self, "onHeadingChange", valuePtr); }
  public static long Sdk_onLocation_get(long self, Sdk ref) { return getLong(self, "onLocation"); }
  public static void Sdk_onLocation_set(long self, Sdk ref, long valuePtr) { set(self, "onLocation", valuePtr); }
  public static long Sdk_onOrientationChange_get(long self, Sdk ref) { return getLong(self, "onOrientationChange"); }
  public static void Sdk_onOrientationChange_set(long self, Sdk ref, long valuePtr) { set(self, "onOrientationChange", valuePtr); }
  public static long Sdk_onRegionChange_get(long self, Sdk ref) { return getLong(self, "onRegionChange"); }
  public static void Sdk_onRegionChange_set(long self, Sdk ref, long valuePtr) { set(self, "onRegionChange", valuePtr); }
  public static long Sdk_onRequestWayfinding_get(long self, Sdk ref) { return getLong(self, "onRequestWayfinding"); }
  public static void Sdk_onRequestWayfinding_set(long self, Sdk ref, long valuePtr) { set(self, "onRequestWayfinding", valuePtr); }
  public static long Sdk_onRoute_get(long self, Sdk ref) { return getLong(self, "onRoute"); }
  public static void Sdk_onRoute_set(long self, Sdk ref, long valuePtr) { set(self, "onRoute", valuePtr); }
  public static void delete_Sdk_Config(long self) { drop(self); }
  public static long new_Sdk_Config() { return create(); }

  // StringList
  public static long StringList_capacity(long self, StringList ref) { return capacity(self); }
  public static void StringList_clear(long self, StringList ref) { clear(self); }
  public static void StringList_doAdd__SWIG_0(long self, StringList ref, String x) { items(self).add(x); }
  public static void StringList_doAdd__SWIG_1(long self, StringList ref, int index, String x) { items(self).add(index, x); }
  public static String StringList_doGet(long self, StringList ref, int index) { return item(self, index); }
  public static String StringList_doRemove(long self, StringList ref, int index) { return removeItem(self, index); }
  public static void StringList_doRemoveRange(long self, StringList ref, int fromIndex, int toIndex) { removeRange(self, fromIndex, toIndex); }
  public static String StringList_doSet(long self, StringList ref, int index, String val) { return setItem(self, index, val); }
  public static int StringList_doSize(long self, StringList ref) { return items(self).size(); }
  public static boolean StringList_isEmpty(long self, StringList ref) { return items(self).isEmpty(); }
  public static void StringList_reserve(long self, StringList ref, long n) { reserve(self, n); }
  public static void delete_StringList(long self) { drop(self); }
  public static long new_StringList__SWIG_0() { return create(); }
  public static long new_StringList__SWIG_1(long otherPtr, StringList other) { return copyOf(otherPtr); }
  public static long new_StringList__SWIG_2(int count, String value) { return filled(count, value); }

  // TypedUnion
  public static int TypedUnion_type_get(long self, TypedUnion ref) { return getInt(self, "type"); }
  public static void TypedUnion_type_set(long self, TypedUnion ref, int value) { set(self, "type", value); }
  public static long TypedUnion_u_get(long self, TypedUnion ref) { return member(self, "u"); }
  public static void TypedUnion_u_set(long self, TypedUnion ref, long valuePtr, EventUnion value) { setMember(self, "u", valuePtr); }
  public static void delete_TypedUnion(long self) { drop(self); }
  public static long new_TypedUnion() { return create(); }

  // UploadList
  public static long UploadList_capacity(long self, UploadList ref) { return capacity(self); }
  public static void UploadList_clear(long self, UploadList ref) { clear(self); }
  public static void UploadList_doAdd__SWIG_0(long self, UploadList ref, long xPtr, UploadPair x) { addCopy(self, xPtr); }
  public static void UploadList_doAdd__SWIG_1(long self, UploadList ref, int index, long xPtr, UploadPair x) { addCopy(self, index, xPtr); }
  public static long UploadList_doGet(long self, UploadList ref, int index) { return element(self, index); }
  public static long UploadList_doRemove(long self, UploadList ref, int index) { return removeElement(self, index); }
  public static void UploadList_doRemoveRange(long self, UploadList ref, int fromIndex, int toIndex) { removeRange(self, fromIndex, toIndex); }
  public static long UploadList_doSet(long self, UploadList ref, int index, long valPtr, UploadPair val) { return setElement(self, index, valPtr); }
  public static int UploadList_doSize(long self, UploadList ref) { return items(self).size(); }
  public static boolean UploadList_isEmpty(long self, UploadList ref) { return items(self).isEmpty(); }
  public static void UploadList_reserve(long self, UploadList ref, long n) { reserve(self, n); }
  public static void delete_UploadList(long self) { drop(self); }
  public static long new_UploadList__SWIG_0() { return create(); }
  public static long new_UploadList__SWIG_1(long otherPtr, UploadList other) { return copyOf(otherPtr); }
  public static long new_UploadList__SWIG_2(int count, long valuePtr, UploadPair value) { return filledCopies(count, valuePtr); }

  // UploadPair
  public static long UploadPair_first_get(long self, UploadPair ref) { return member(self, "first"); }
  public static void UploadPair_first_set(long self, UploadPair ref, long valuePtr, Request value) { setMember(self, "first", valuePtr); }
  public static String UploadPair_second_get(long self, UploadPair ref) { return getString(self, "second"); }
  public static void UploadPair_second_set(long self, UploadPair ref, String value) { set(self, "second", value); }
  public static void delete_UploadPair(long self) { drop(self); }
  public static long new_UploadPair__SWIG_0() { return create(); }
  public static long new_UploadPair__SWIG_2(long otherPtr, UploadPair other) { return copyOf(otherPtr); }

  // Venue
  public static long Venue_coordinate_get(long self, Venue ref) { return member(self, "coordinate"); }
  public static void Venue_coordinate_set(long self, Venue ref, long valuePtr, Wgs84 value) { setMember(self, "coordinate", valuePtr); }
  public static long Venue_floorplans_get(long self, Venue ref) { return member(self, "floorplans"); }
  public static void Venue_floorplans_set(long self, Venue ref, long valuePtr, FloorPlanList value) { setMember(self, "floorplans", valuePtr); }
  public static long Venue_geofences_get(long self, Venue ref) { return member(self, "geofences"); }
  public static void Venue_geofences_set(long self, Venue ref, long valuePtr, GeofenceList value) { setMember(self, "geofences", valuePtr); }
  public static String Venue_id_get(long self, Venue ref) { return getString(self, "id"); }
  public static void Venue_id_set(long self, Venue ref, String value) { set(self, "id", value); }
  public static String Venue_name_get(long self, Venue ref) { return getString(self, "name"); }
  public static void Venue_name_set(long self, Venue ref, String value) { set(self, "name", value); }
  public static void delete_Venue(long self) { drop(self); }
  public static long new_Venue() { return create(); }

  // Wgs84
  public static double Wgs84_lat_get(long self, Wgs84 ref) { return getDouble(self, "lat"); }
  public static void Wgs84_lat_set(long self, Wgs84 ref, double value) { set(self, "lat", value); }
  public static double Wgs84_lon_get(long self, Wgs84 ref) { return getDouble(self, "lon"); }
  public static void Wgs84_lon_set(long self, Wgs84 ref, double value) { set(self, "lon", value); }
  public static void delete_Wgs84(long self) { drop(self); }
  public static long new_Wgs84() { return create(); }

  // WifiStatus
  public static boolean WifiStatus_available_get(long self, WifiStatus ref) { return getBool(self, "available"); }
  public static void WifiStatus_available_set(long self, WifiStatus ref, boolean value) { set(self, "available", value); }
  public static int WifiStatus_reason_get(long self, WifiStatus ref) { return getInt(self, "reason"); }
  public static void WifiStatus_reason_set(long self, WifiStatus ref, int value) { set(self, "reason", value); }
  public static boolean WifiStatus_rttAvailable_get(long self, WifiStatus ref) { return getBool(self, "rttAvailable"); }
  public static void WifiStatus_rttAvailable_set(long self, WifiStatus ref, boolean value) { set(self, "rttAvailable", value); }
  public static void delete_WifiStatus(long self) { drop(self); }
  public static long new_WifiStatus() { return create(); }
}
