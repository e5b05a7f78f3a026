/*
 * Wraps a native venue record that holds floor plans, geofences, an id, a name and a WGS84
 * coordinate. String fields pass straight through alrirexJNI, while object fields pass and return
 * raw pointers taken with getCPtr. Getters for object fields return wrappers that do not own their
 * memory, so deleting them frees nothing.
 */
package com.alrirex.android.sdk._internal.nativesdk;

public class Venue {

	public transient boolean swigCMemOwn;
	private transient long swigCPtr;

	public Venue(long cPtr, boolean cMemoryOwn) {
		swigCMemOwn = cMemoryOwn;
		swigCPtr = cPtr;
	}

	public static long getCPtr(Venue obj) {
		return (obj == null) ? 0 : obj.swigCPtr;
	}

	public void finalize() {
		delete();
	}

	/**
	 * A repeat call does nothing, because the pointer is zeroed; the native venue is freed only if
	 * this wrapper owns it.
	 */
	public synchronized void delete() {
		if (swigCPtr != 0) {
			if (swigCMemOwn) {
				swigCMemOwn = false;
				alrirexJNI.delete_Venue(swigCPtr);
			}
			swigCPtr = 0;
		}
	}

	public void setFloorplans(FloorPlanList value) {
		// A null list is sent as a zero pointer, since getCPtr maps null to 0.
		alrirexJNI.Venue_floorplans_set(swigCPtr, this, FloorPlanList.getCPtr(value), value);
	}

	public FloorPlanList getFloorplans() {
		long cPtr = alrirexJNI.Venue_floorplans_get(swigCPtr, this);
		// Zero means there is no native list and yields null; any other pointer is wrapped without
		// ownership.
		return (cPtr == 0) ? null : new FloorPlanList(cPtr, false);
	}

	public void setGeofences(GeofenceList value) {
		alrirexJNI.Venue_geofences_set(swigCPtr, this, GeofenceList.getCPtr(value), value);
	}

	public GeofenceList getGeofences() {
		long cPtr = alrirexJNI.Venue_geofences_get(swigCPtr, this);
		return (cPtr == 0) ? null : new GeofenceList(cPtr, false);
	}

	public void setId(String value) {
		alrirexJNI.Venue_id_set(swigCPtr, this, value);
	}

	public String getId() {
		return alrirexJNI.Venue_id_get(swigCPtr, this);
	}

	public void setName(String value) {
		alrirexJNI.Venue_name_set(swigCPtr, this, value);
	}

	public String getName() {
		return alrirexJNI.Venue_name_get(swigCPtr, this);
	}

	public void setCoordinate(Wgs84 value) {
		alrirexJNI.Venue_coordinate_set(swigCPtr, this, Wgs84.getCPtr(value), value);
	}

	public Wgs84 getCoordinate() {
		long cPtr = alrirexJNI.Venue_coordinate_get(swigCPtr, this);
		// As with the lists, a zero pointer gives null and any other pointer gives a non-owning
		// wrapper.
		return (cPtr == 0) ? null : new Wgs84(cPtr, false);
	}

	public Venue() {
		this(alrirexJNI.new_Venue(), true);
	}

}
