/*
 * Wraps a native Wi-Fi status record that holds a Reason code and two availability flags, all read
 * and written through alrirexJNI using swigCPtr. The nested Reason type converts between Java
 * constants and the ints stored natively: setReason sends swigValue(), and getReason maps the
 * stored int back through swigToEnum. swigCMemOwn decides whether delete releases the record.
 */
package com.alrirex.android.sdk._internal.nativesdk;

import com.alrirex.android.sdk._internal.MessageBuilder;

public class WifiStatus {
	public transient boolean swigCMemOwn;
	private transient long swigCPtr;

	public WifiStatus(long cPtr, boolean cMemoryOwn) {
		swigCMemOwn = cMemoryOwn;
		swigCPtr = cPtr;
	}

	public static long getCPtr(WifiStatus obj) {
		return (obj == null) ? 0 : obj.swigCPtr;
	}

	public void finalize() {
		delete();
	}

	/**
	 * A second call does nothing, because the pointer is zeroed; the record is freed only when
	 * this wrapper owns it.
	 */
	public synchronized void delete() {
		if (swigCPtr != 0) {
			if (swigCMemOwn) {
				swigCMemOwn = false;
				alrirexJNI.delete_WifiStatus(swigCPtr);
			}
			swigCPtr = 0;
		}
	}

	public void setReason(Reason value) {
		alrirexJNI.WifiStatus_reason_set(swigCPtr, this, value.swigValue());
	}

	public Reason getReason() {
		// Throws IllegalArgumentException when the native int matches no Reason constant, such as
		// 4.
		return Reason.swigToEnum(alrirexJNI.WifiStatus_reason_get(swigCPtr, this));
	}

	public void setAvailable(boolean value) {
		alrirexJNI.WifiStatus_available_set(swigCPtr, this, value);
	}

	public boolean getAvailable() {
		return alrirexJNI.WifiStatus_available_get(swigCPtr, this);
	}

	public void setRttAvailable(boolean value) {
		alrirexJNI.WifiStatus_rttAvailable_set(swigCPtr, this, value);
	}

	public boolean getRttAvailable() {
		return alrirexJNI.WifiStatus_rttAvailable_get(swigCPtr, this);
	}

	public WifiStatus() {
		this(alrirexJNI.new_WifiStatus(), true);
	}


	/**
	 * The constants take their values in declaration order from swigNext: UNKNOWN is 0,
	 * NOT_SUPPORTED 1, NOT_ENABLED 2 and UNAUTHORIZED 3.
	 */
	public final static class Reason {
		public final static Reason UNKNOWN = new Reason("UNKNOWN");
		public final static Reason NOT_SUPPORTED = new Reason("NOT_SUPPORTED");
		public final static Reason NOT_ENABLED = new Reason("NOT_ENABLED");
		public final static Reason UNAUTHORIZED = new Reason("UNAUTHORIZED");

		public final int swigValue() {
			return swigValue;
		}

		public String toString() {
			return swigName;
		}

		/**
		 * The index lookup succeeds at once when a value equals its position, e.g. 2 gives
		 * NOT_ENABLED; otherwise every constant is scanned before the exception is thrown.
		 */
		public static Reason swigToEnum(int swigValue) {
			if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
				return swigValues[swigValue];
			for (int i = 0; i < swigValues.length; i++)
				if (swigValues[i].swigValue == swigValue)
					return swigValues[i];
			throw new IllegalArgumentException(MessageBuilder.build("No enum ", Reason.class, " with value ", swigValue));
		}

		private Reason(String swigName) {
			this.swigName = swigName;
			this.swigValue = swigNext++;
		}

		private Reason(String swigName, int swigValue) {
			this.swigName = swigName;
			this.swigValue = swigValue;
			swigNext = swigValue+1;
		}

		private Reason(String swigName, Reason swigEnum) {
			this.swigName = swigName;
			this.swigValue = swigEnum.swigValue;
			swigNext = this.swigValue+1;
		}

		/**
		 * Must follow the constants so that it captures built instances, not nulls.
		 */
		private static Reason[] swigValues = { UNKNOWN, NOT_SUPPORTED, NOT_ENABLED, UNAUTHORIZED };
		private static int swigNext = 0;
		private final int swigValue;
		private final String swigName;
	}

}
