/*
 * Wraps a geofence record held behind a long handle. Each field (POI flag, edges, id, name,
 * payload, venue id, coordinate, floor number, dynamic flag) is read and written through a paired
 * alrirexJNI get/set call. Object-typed fields take the argument's handle in and come back as
 * borrowing wrappers. The nested OptionalInt carries the floor number as a value plus a flag.
 * Owned storage is freed once via delete() or finalize().
 */
package com.alrirex.android.sdk._internal.nativesdk;

public class Geofence{
	private transient long swigCPtr;
	/**
	 * True for instances from the no-arg constructor; only then does delete() free the handle.
	 */
	public transient boolean swigCMemOwn;

	public Geofence(long cPtr, boolean cMemoryOwn){
		this.swigCMemOwn = cMemoryOwn;
		this.swigCPtr = cPtr;
	}

	public static long getCPtr(Geofence obj){
		return obj == null?0L:obj.swigCPtr;
	}

	public Geofence(){
		this(alrirexJNI.new_Geofence(), true);
	}

	@Override
	public void finalize(){
		this.delete();
	}

	public synchronized void delete(){
		// Repeated calls are no-ops because swigCPtr is zeroed after the first.
		if (this.swigCPtr != 0L) {
			if (this.swigCMemOwn) {
				this.swigCMemOwn = false;
				alrirexJNI.delete_Geofence(this.swigCPtr);
			}

			this.swigCPtr = 0L;
		}

	}

	public void setPoi(boolean boolValue){
		alrirexJNI.Geofence_poi_set(this.swigCPtr, this, boolValue);
	}

	public boolean getPoi(){
		return alrirexJNI.Geofence_poi_get(this.swigCPtr, this);
	}

	public void setEdges(CoordinateList coordinateList)
	{
		// getCPtr turns a null list into handle 0.
		alrirexJNI.Geofence_edges_set(swigCPtr, this,
										  CoordinateList.getCPtr(coordinateList), coordinateList);
	}

	public CoordinateList getEdges()
	{
		long cPtr = alrirexJNI.Geofence_edges_get(swigCPtr, this);
		// Handle 0 becomes null. Otherwise the wrapper borrows, so deleting it never frees the
		// geofence's edges.
		return cPtr == 0L ? null : new CoordinateList(cPtr, false);
	}

	public void setId(String value)
	{
		alrirexJNI.Geofence_id_set(swigCPtr, this, value);
	}

	public String getId()
	{
		return alrirexJNI.Geofence_id_get(swigCPtr, this);
	}

	public void setName(String name)
	{
		alrirexJNI.Geofence_name_set(swigCPtr, this, name);
	}

	public String getName()
	{
		return alrirexJNI.Geofence_name_get(swigCPtr, this);
	}

	public void setPayload(String payload)
	{
		alrirexJNI.Geofence_payload_set(swigCPtr, this, payload);
	}

	public String getPayload()
	{
		return alrirexJNI.Geofence_payload_get(swigCPtr, this);
	}

	public void setVenueId(String venueId)
	{
		alrirexJNI.Geofence_venueId_set(swigCPtr, this, venueId);
	}

	public String getVenueId()
	{
		return alrirexJNI.Geofence_venueId_get(swigCPtr, this);
	}

	public void setCoordinate(Wgs84 coordinate)
	{
		alrirexJNI.Geofence_coordinate_set(swigCPtr, this,
											   Wgs84.getCPtr(coordinate), coordinate);
	}

	public Wgs84 getCoordinate()
	{
		long cPtr = alrirexJNI.Geofence_coordinate_get(swigCPtr, this);
		return cPtr == 0L ? null : new Wgs84(cPtr, false);
	}

	public void setFloorNumber(OptionalInt floorNumber)
	{
		// The value and its flag travel together in the OptionalInt handle; null is sent as 0.
		alrirexJNI.Geofence_floorNumber_set(swigCPtr, this,
												OptionalInt.getCPtr(floorNumber), floorNumber);
	}

	public OptionalInt getFloorNumber()
	{
		long cPtr = alrirexJNI.Geofence_floorNumber_get(swigCPtr, this);
		// Same null-or-borrowing rule as getEdges: the result does not own the floor-number
		// storage.
		return cPtr == 0L ? null : new OptionalInt(cPtr, false);
	}

	public void setIsDynamic(boolean isDynamic)
	{
		alrirexJNI.Geofence_isDynamic_set(swigCPtr, this, isDynamic);
	}

	public boolean getIsDynamic()
	{
		return alrirexJNI.Geofence_isDynamic_get(swigCPtr, this);
	}
	/**
	 * Int value paired with a flag telling whether it is set.
	 */
	public static class OptionalInt{
		private transient long swigCPtr;
		public transient boolean swigCMemOwn;

		public OptionalInt(long cPtr, boolean cMemoryOwn){
			this.swigCMemOwn = cMemoryOwn;
			this.swigCPtr = cPtr;
		}

		public static long getCPtr(OptionalInt obj){
			return obj == null?0L:obj.swigCPtr;
		}

		public OptionalInt(){
			// Owning instance: delete() or finalize() frees its storage.
			this(alrirexJNI.new_Geofence_OptionalInt(), true);
		}

		@Override
		public void finalize(){
			this.delete();
		}

		public synchronized void delete(){
			if (this.swigCPtr != 0L) {
				if (this.swigCMemOwn) {
					this.swigCMemOwn = false;
					alrirexJNI.delete_Geofence_OptionalInt(this.swigCPtr);
				}

				this.swigCPtr = 0L;
			}

		}

		public void setValue(int value)
		{
			alrirexJNI.Geofence_OptionalInt_value_set(swigCPtr, this, value);
		}

		public int getValue()
		{
			return alrirexJNI.Geofence_OptionalInt_value_get(swigCPtr, this);
		}

		public void setHasValue(boolean hasValue)
		{
			alrirexJNI.Geofence_OptionalInt_hasValue_set(swigCPtr, this, hasValue);
		}

		public boolean getHasValue()
		{
			// getValue() does not consult this flag on the Java side, so callers read it first.
			return alrirexJNI.Geofence_OptionalInt_hasValue_get(swigCPtr, this);
		}
	}
}
