/*
 * Java view of a native ranging-result record: an address plus integer fields for offset, RSSI,
 * distance, distance deviation, and attempted and successful counts. Each getter and setter reads
 * or writes the native field through alrirexJNI on every call, so nothing is cached in Java. The
 * pointer constructor adopts an existing record, and the no-argument one allocates and owns a new
 * record. delete() frees only owned memory, and finalize() calls delete().
 */
package com.alrirex.android.sdk._internal.nativesdk;

public class RangingResult {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public RangingResult(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(RangingResult obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public RangingResult() {
    // Owning allocation, so delete() or finalize() frees this native record.
    this(alrirexJNI.new_RangingResult(), true);
  }

  @SuppressWarnings("deprecation")
  public void finalize() {
    delete();
  }

  /**
   * Ownership is cleared before the free and the pointer zeroed after, so a second call does
   * nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        alrirexJNI.delete_RangingResult(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setAddress(String value) {
    // The String is passed to JNI without Java-side checks.
    alrirexJNI.RangingResult_address_set(swigCPtr, this, value);
  }

  public String getAddress() {
    return alrirexJNI.RangingResult_address_get(swigCPtr, this);
  }

  public void setOffset(int value) {
    alrirexJNI.RangingResult_offset_set(swigCPtr, this, value);
  }

  public int getOffset() {
    return alrirexJNI.RangingResult_offset_get(swigCPtr, this);
  }

  public void setRssi(int value) {
    alrirexJNI.RangingResult_rssi_set(swigCPtr, this, value);
  }

  public int getRssi() {
    return alrirexJNI.RangingResult_rssi_get(swigCPtr, this);
  }

  public void setDistanceMm(int value) {
    // A plain int passed through unchanged, with no range checks in Java.
    alrirexJNI.RangingResult_distanceMm_set(swigCPtr, this, value);
  }

  public int getDistanceMm() {
    return alrirexJNI.RangingResult_distanceMm_get(swigCPtr, this);
  }

  public void setDistanceStdDevMm(int value) {
    alrirexJNI.RangingResult_distanceStdDevMm_set(swigCPtr, this, value);
  }

  public int getDistanceStdDevMm() {
    return alrirexJNI.RangingResult_distanceStdDevMm_get(swigCPtr, this);
  }

  public void setNumAttempted(int value) {
    alrirexJNI.RangingResult_numAttempted_set(swigCPtr, this, value);
  }

  public int getNumAttempted() {
    return alrirexJNI.RangingResult_numAttempted_get(swigCPtr, this);
  }

  public void setNumSuccessful(int value) {
    // Stored independently of numAttempted; nothing in Java enforces any relation between the two
    // counts.
    alrirexJNI.RangingResult_numSuccessful_set(swigCPtr, this, value);
  }

  public int getNumSuccessful() {
    return alrirexJNI.RangingResult_numSuccessful_get(swigCPtr, this);
  }

}
