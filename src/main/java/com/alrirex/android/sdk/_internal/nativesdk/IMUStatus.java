/*
 * Pairs an IMU sensor type with its accuracy behind a long handle. Both enums cross to alrirexJNI
 * as their integer swigValue and are rebuilt with swigToEnum when read.
 */
package com.alrirex.android.sdk._internal.nativesdk;

public class IMUStatus
{
	private transient long swigCPtr;
	
	public transient boolean swigCMemOwn;

	public IMUStatus(long cPtr, boolean cMemoryOwn){
		this.swigCMemOwn = cMemoryOwn;
		this.swigCPtr = cPtr;
	}

	public static long getCPtr(IMUStatus obj){
		return obj == null?0L:obj.swigCPtr;
	}

	public IMUStatus(){
		this(alrirexJNI.new_IMUStatus(), true);
	}

	@Override
	public void finalize(){
		this.delete();
	}

	public synchronized void delete(){
		if (this.swigCPtr != 0L) {
			if (this.swigCMemOwn) {
				this.swigCMemOwn = false;
				alrirexJNI.delete_IMUStatus(this.swigCPtr);
			}

			this.swigCPtr = 0L;
		}

	}

	public void setSensor(Sample.imu value){
		// A null sensor throws NullPointerException at swigValue().
		alrirexJNI.IMUStatus_sensor_set(this.swigCPtr, this, value.swigValue());
	}

	public Sample.imu getSensor(){
		// The stored integer is mapped back to a Sample.imu constant.
		return Sample.imu.swigToEnum(alrirexJNI.IMUStatus_sensor_get(this.swigCPtr, this));
	}

	public void setAccuracy(Sample.Accuracy value){
		alrirexJNI.IMUStatus_accuracy_set(this.swigCPtr, this, value.swigValue());
	}

	public Sample.Accuracy getAccuracy(){
		return Sample.Accuracy.swigToEnum(alrirexJNI.IMUStatus_accuracy_get(this.swigCPtr, this));
	}
}
