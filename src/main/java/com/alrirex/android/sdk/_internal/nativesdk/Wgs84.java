/*
 * Wraps a native latitude and longitude pair, reading and writing each double through alrirexJNI
 * on every call with nothing cached on the Java side. The no-argument constructor allocates an
 * owning record, and the pointer constructor adopts an existing one with the ownership it is
 * given.
 */
package com.alrirex.android.sdk._internal.nativesdk;

public class Wgs84 {
	public transient boolean swigCMemOwn;
	private transient long swigCPtr;

	public Wgs84(long cPtr, boolean cMemoryOwn) {
		swigCMemOwn = cMemoryOwn;
		swigCPtr = cPtr;
	}

	public static long getCPtr(Wgs84 obj) {
		return (obj == null) ? 0 : obj.swigCPtr;
	}

	public void finalize() {
		delete();
	}

	/**
	 * A repeat call does nothing, because the pointer is zeroed; native memory is freed only if
	 * this wrapper owns it.
	 */
	public synchronized void delete() {
		if (swigCPtr != 0) {
			if (swigCMemOwn) {
				swigCMemOwn = false;
				alrirexJNI.delete_Wgs84(swigCPtr);
			}
			swigCPtr = 0;
		}
	}

	public void setLat(double value) {
		alrirexJNI.Wgs84_lat_set(swigCPtr, this, value);
	}

	public double getLat() {
		return alrirexJNI.Wgs84_lat_get(swigCPtr, this);
	}

	public void setLon(double value) {
		alrirexJNI.Wgs84_lon_set(swigCPtr, this, value);
	}

	public double getLon() {
		return alrirexJNI.Wgs84_lon_get(swigCPtr, this);
	}

	public Wgs84() {
		this(alrirexJNI.new_Wgs84(), true);
	}

}
