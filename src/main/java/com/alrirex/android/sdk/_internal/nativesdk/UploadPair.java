/*
 * Wraps a native pair that holds a Request and a String, reached through swigCPtr, with every
 * getter and setter going through alrirexJNI. swigCMemOwn decides whether delete releases the
 * native pair, and the constructors that allocate on the native side create owning wrappers.
 */
package com.alrirex.android.sdk._internal.nativesdk;

public class UploadPair {
	public transient boolean swigCMemOwn;
	private transient long swigCPtr;

	public UploadPair(long cPtr, boolean cMemoryOwn) {
		swigCMemOwn = cMemoryOwn;
		swigCPtr = cPtr;
	}

	public static long getCPtr(UploadPair obj) {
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
				alrirexJNI.delete_UploadPair(swigCPtr);
			}
			swigCPtr = 0;
		}
	}

	public void setFirst(Request value) {
		alrirexJNI.UploadPair_first_set(swigCPtr, this, Request.getCPtr(value), value);
	}

	public Request getFirst() {
		long cPtr = alrirexJNI.UploadPair_first_get(swigCPtr, this);
		// A zero pointer yields null; otherwise the returned Request does not own its memory, so
		// deleting it frees nothing.
		return (cPtr == 0) ? null : new Request(cPtr, false);
	}

	public void setSecond(String value) {
		alrirexJNI.UploadPair_second_set(swigCPtr, this, value);
	}

	public String getSecond() {
		return alrirexJNI.UploadPair_second_get(swigCPtr, this);
	}

	public UploadPair() {
		this(alrirexJNI.new_UploadPair__SWIG_0(), true);
	}

	public UploadPair(Request first, String second) {
		// A null first is sent to the native side as a zero pointer, since getCPtr maps null to 0.
		this(alrirexJNI.new_UploadPair__SWIG_1(Request.getCPtr(first), first, second), true);
	}

	public UploadPair(UploadPair other) {
		this(alrirexJNI.new_UploadPair__SWIG_2(UploadPair.getCPtr(other), other), true);
	}

}
