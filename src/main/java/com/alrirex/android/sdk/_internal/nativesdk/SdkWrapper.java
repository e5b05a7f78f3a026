/*
 * Wraps a native object built from a Callbacks instance and feeds it platform input. Events, log
 * lines, radio nodes, ranging results and location input each go to their own alrirexJNI call
 * along with this wrapper's address.
 */
package com.alrirex.android.sdk._internal.nativesdk;

public class SdkWrapper {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public SdkWrapper(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(SdkWrapper obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  public void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        alrirexJNI.delete_SdkWrapper(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public SdkWrapper(Callbacks callbacks) {
    this(alrirexJNI.new_SdkWrapper(Callbacks.getCPtr(callbacks), callbacks), true);
  }

  public void onEvent(TypedUnion event) {
    alrirexJNI.SdkWrapper_onEvent(swigCPtr, this, TypedUnion.getCPtr(event), event);
  }

  public void log(LogLevel level, String message) {
    alrirexJNI.SdkWrapper_log(swigCPtr, this, level.swigValue(), message);
  }

  public void onRadio(RadioNode node) {
    alrirexJNI.SdkWrapper_onRadio(swigCPtr, this, RadioNode.getCPtr(node), node);
  }

  public void onRangingResults(RangingResultList list) {
    alrirexJNI.SdkWrapper_onRangingResults(swigCPtr, this, RangingResultList.getCPtr(list), list);
  }

  public void onLocationInput(LocationInput input) {
    alrirexJNI.SdkWrapper_onLocationInput(swigCPtr, this, LocationInput.getCPtr(input), input);
  }

  public Sdk get() {
    // Returns a new Sdk wrapper on every call with the ownership flag false, so deleting it never
    // frees the native Sdk.
    return new Sdk(alrirexJNI.SdkWrapper_get(swigCPtr, this), false);
  }

  public void destroy() {
    // A native call separate from delete, which frees the native wrapper only when this wrapper
    // owns it.
    alrirexJNI.SdkWrapper_destroy(swigCPtr, this);
  }

}
