/*
 * Holds a reference position (coordinate, floor number, outdoors flag) behind a long handle. Each
 * field is read and written by an alrirexJNI get/set pair, and owned storage is freed by delete()
 * or finalize().
 */
package com.alrirex.android.sdk._internal.nativesdk;

public class GroundTruth
{
	private transient long swigCPtr;
	
	public transient boolean swigCMemOwn;

	public GroundTruth(long cPtr, boolean cMemoryOwn){
		this.swigCMemOwn = cMemoryOwn;
		this.swigCPtr = cPtr;
	}

	public static long getCPtr(GroundTruth obj){
		return obj == null?0L:obj.swigCPtr;
	}

	public GroundTruth(){
		this(alrirexJNI.new_GroundTruth(), true);
	}

	@Override
	public void finalize(){
		this.delete();
	}

	public synchronized void delete(){
		if (this.swigCPtr != 0L) {
			if (this.swigCMemOwn) {
				this.swigCMemOwn = false;
				alrirexJNI.delete_GroundTruth(this.swigCPtr);
			}

			this.swigCPtr = 0L;
		}

	}

	public void setCoordinate(Wgs84 value){
		// A null coordinate is passed as handle 0.
		alrirexJNI.GroundTruth_coordinate_set(this.swigCPtr, this, Wgs84.getCPtr(value), value);
	}

	public Wgs84 getCoordinate(){
		long cPtr = alrirexJNI.GroundTruth_coordinate_get(this.swigCPtr, this);
		// Returns null for handle 0; otherwise a borrowing wrapper whose delete() never frees this
		// object's coordinate.
		return cPtr == 0L?null:new Wgs84(cPtr, false);
	}

	public void setFloor(int value){
		alrirexJNI.GroundTruth_floor_set(this.swigCPtr, this, value);
	}

	public int getFloor(){
		return alrirexJNI.GroundTruth_floor_get(this.swigCPtr, this);
	}

	public void setOutdoors(boolean value){
		alrirexJNI.GroundTruth_outdoors_set(this.swigCPtr, this, value);
	}

	public boolean getOutdoors(){
		return alrirexJNI.GroundTruth_outdoors_get(this.swigCPtr, this);
	}
}
