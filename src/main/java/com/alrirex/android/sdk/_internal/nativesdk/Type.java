/*
 * Maps the kinds of event passed between Java and native code to and from plain int values. Each
 * constant's constructor takes the next number from swigNext, so the values follow declaration
 * order: BatteryStatus is 0, ApplicationLifecycle 1, up to IMUStatus at 14. Callers send
 * swigValue() across the boundary, and swigToEnum turns a returned int back into the shared
 * constant, so instances can be compared with ==.
 */
package com.alrirex.android.sdk._internal.nativesdk;

import com.alrirex.android.sdk._internal.MessageBuilder;

public final class Type {

	public final static Type BatteryStatus = new Type("BatteryStatus");
	public final static Type ApplicationLifecycle = new Type("ApplicationLifecycle");
	public final static Type ScreenStatus = new Type("ScreenStatus");
	public final static Type ApplicationFocus = new Type("ApplicationFocus");
	public final static Type MemoryWarning = new Type("MemoryWarning");
	public final static Type ConnectivityStatuts = new Type("ConnectivityStatuts");
	public final static Type BLEStatus = new Type("BLEStatus");
	public final static Type WifiStatus = new Type("WifiStatus");
	public final static Type PlatformLocationStatus = new Type("PlatformLocationStatus");
	public final static Type SDKStatus = new Type("SDKStatus");
	public final static Type PowerSaveMode = new Type("PowerSaveMode");
	public final static Type DozeMode = new Type("DozeMode");
	public final static Type AirplaneMode = new Type("AirplaneMode");
	public final static Type GroundTruth = new Type("GroundTruth");
	public final static Type IMUStatus = new Type("IMUStatus");

	public final int swigValue() {
		return swigValue;
	}

	public String toString() {
		return swigName;
	}

	/**
	 * Tries the value as an index first, which succeeds whenever values match positions as they do
	 * here; e.g. 3 returns ApplicationFocus in one step. Otherwise it scans every constant, and a
	 * value with no match, such as 15 or -1, raises IllegalArgumentException.
	 */
	public static Type swigToEnum(int swigValue) {
		if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
			return swigValues[swigValue];
		for (int i = 0; i < swigValues.length; i++)
			if (swigValues[i].swigValue == swigValue)
				return swigValues[i];
		throw new IllegalArgumentException(MessageBuilder.build("No enum ", Type.class, " with value ", swigValue));
	}

	private Type(String swigName) {
		this.swigName = swigName;
		// The constants are built while the class initializes, before swigNext's own initializer
		// has run, so the counter starts from its default of 0.
		this.swigValue = swigNext++;
	}

	private Type(String swigName, int swigValue) {
		this.swigName = swigName;
		this.swigValue = swigValue;
		// Sets an explicit value and makes the next implicitly numbered constant follow it.
		swigNext = swigValue+1;
	}

	private Type(String swigName, Type swigEnum) {
		this.swigName = swigName;
		this.swigValue = swigEnum.swigValue;
		swigNext = this.swigValue+1;
	}

	/**
	 * Declared after the constants so that it holds the built instances rather than nulls;
	 * position i holds the constant whose value is i.
	 */
	private static Type[] swigValues = { BatteryStatus, ApplicationLifecycle, ScreenStatus, ApplicationFocus, MemoryWarning, ConnectivityStatuts, BLEStatus, WifiStatus, PlatformLocationStatus, SDKStatus, PowerSaveMode, DozeMode, AirplaneMode, GroundTruth, IMUStatus };
	private static int swigNext = 0;
	private final int swigValue;
	private final String swigName;
}
