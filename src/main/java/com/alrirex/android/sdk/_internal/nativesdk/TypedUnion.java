/*
 * Wraps a native record that pairs a Type tag with an EventUnion payload, reached through the raw
 * pointer swigCPtr. Every accessor passes the pointer and this object to alrirexJNI, and
 * swigCMemOwn decides whether delete releases the native record.
 */
package com.alrirex.android.sdk._internal.nativesdk;

public class TypedUnion {
	public transient boolean swigCMemOwn;
	private transient long swigCPtr;

	public TypedUnion(long cPtr, boolean cMemoryOwn) {
		swigCMemOwn = cMemoryOwn;
		swigCPtr = cPtr;
	}

	public static long getCPtr(TypedUnion obj) {
		return (obj == null) ? 0 : obj.swigCPtr;
	}

	public void finalize() {
		delete();
	}

	/**
	 * A second call does nothing, because the pointer is zeroed after the first call, and native
	 * memory is released only when this wrapper owns it.
	 */
	public synchronized void delete() {
		if (swigCPtr != 0) {
			if (swigCMemOwn) {
				swigCMemOwn = false;
				alrirexJNI.delete_TypedUnion(swigCPtr);
			}
			swigCPtr = 0;
		}
	}

	public void setType(Type value) {
		alrirexJNI.TypedUnion_type_set(swigCPtr, this, value.swigValue());
	}

	public Type getType() {
		// Throws IllegalArgumentException if the native tag is not one of the Type values.
		return Type.swigToEnum(alrirexJNI.TypedUnion_type_get(swigCPtr, this));
	}

	public void setU(EventUnion value) {
		alrirexJNI.TypedUnion_u_set(swigCPtr, this, EventUnion.getCPtr(value), value);
	}

	public EventUnion getU() {
		long cPtr = alrirexJNI.TypedUnion_u_get(swigCPtr, this);
		// A zero pointer yields null; otherwise the wrapper is built with ownership false, so
		// deleting it frees nothing.
		return (cPtr == 0) ? null : new EventUnion(cPtr, false);
	}

	public TypedUnion() {
		this(alrirexJNI.new_TypedUnion(), true);
	}

}
