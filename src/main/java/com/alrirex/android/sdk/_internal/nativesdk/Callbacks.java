/*
 * Connects native code to platform services: directories, configuration, device details, delays,
 * requests, uploads, asset reads, and starting or stopping Wi-Fi, BLE and location scanning. Every
 * method forwards to alrirexJNI with this object's pointer. The no-argument constructor also
 * registers the Java instance with Callbacks_director_connect. Asynchronous operations take a
 * nested callback object plus a Resolver. Results flow back through the callback's onSuccess or
 * onFailure, and each of those also passes a Resolver. Every nested class wraps its own native
 * pointer and follows the same ownership and delete rules.
 */
package com.alrirex.android.sdk._internal.nativesdk;

public class Callbacks extends Outputs {
  /**
   * Pointer to the Callbacks level of the native object. The base class keeps the upcast pointer
   * separately.
   */
  private transient long swigCPtr;

  public Callbacks(long cPtr, boolean cMemoryOwn) {
    // Outputs receives the address converted by Callbacks_SWIGUpcast, while this class stores cPtr
    // itself.
    super(alrirexJNI.Callbacks_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(Callbacks obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public Callbacks() {
    this(alrirexJNI.new_Callbacks(), true);
    // Runs after the native object exists, linking this Java instance to it so native code can
    // call back into it.
    alrirexJNI.Callbacks_director_connect(this, swigCPtr, true, true);
  }

  @Override
  public void finalize() {
    delete();
  }

  /**
   * Frees the Callbacks-level object first, then lets Outputs.delete() handle its own pointer.
   * swigCMemOwn here is the field inherited from Outputs.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        alrirexJNI.delete_Callbacks(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public void swigDirectorDisconnect() {
    // Clearing ownership first makes delete() only zero the pointers, without freeing anything
    // natively.
    swigCMemOwn = false;
    delete();
  }

  /**
   * Java stops owning the object, and the native side is told through change_ownership.
   * swigTakeOwnership does the reverse.
   */
  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    alrirexJNI.Callbacks_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    alrirexJNI.Callbacks_change_ownership(this, swigCPtr, true);
  }

  public String cacheDirectory() {
    return alrirexJNI.Callbacks_cacheDirectory(swigCPtr, this);
  }

  public String filesDirectory() {
    return alrirexJNI.Callbacks_filesDirectory(swigCPtr, this);
  }

  public Sdk.Config config() {
    // The wrapper returned here owns its native object, so each call yields a separate value that
    // the caller's wrapper frees.
    return new Sdk.Config(alrirexJNI.Callbacks_config(swigCPtr, this), true);
  }

  public Device device() {
    return new Device(alrirexJNI.Callbacks_device(swigCPtr, this), true);
  }

  public String sdkInitExtraJson() {
    return alrirexJNI.Callbacks_sdkInitExtraJson(swigCPtr, this);
  }

  public void delay(long nanoseconds, DelayCallback cb, Resolver resolver) {
    // Both the native pointer and the Java object are passed for cb and resolver. A null argument
    // becomes address 0.
    alrirexJNI.Callbacks_delay(swigCPtr, this, nanoseconds, DelayCallback.getCPtr(cb), cb, Resolver.getCPtr(resolver), resolver);
  }

  public void request(Request req, byte[] content, RequestCallback cb, Resolver resolver) {
    // The body travels as a plain Java byte[], not as a ByteArray list.
    alrirexJNI.Callbacks_request(swigCPtr, this, Request.getCPtr(req), req, content, RequestCallback.getCPtr(cb), cb, Resolver.getCPtr(resolver), resolver);
  }

  public void uploadAndDelete(UploadList blobs) {
    alrirexJNI.Callbacks_uploadAndDelete(swigCPtr, this, UploadList.getCPtr(blobs), blobs);
  }

  public void startWiFiScanning(int wifiIntervalMs, int rttIntervalMs) {
    alrirexJNI.Callbacks_startWiFiScanning(swigCPtr, this, wifiIntervalMs, rttIntervalMs);
  }

  public void stopWiFiScanning() {
    alrirexJNI.Callbacks_stopWiFiScanning(swigCPtr, this);
  }

  public void startBleScanning(BeaconScanConfig config) {
    alrirexJNI.Callbacks_startBleScanning(swigCPtr, this, BeaconScanConfig.getCPtr(config), config);
  }

  public void stopBleScanning() {
    alrirexJNI.Callbacks_stopBleScanning(swigCPtr, this);
  }

  public void startLocationListening(LocationInput.Source provider) {
    // The source crosses as its integer swigValue, so a null provider throws NullPointerException
    // before any native call.
    alrirexJNI.Callbacks_startLocationListening(swigCPtr, this, provider.swigValue());
  }

  public void stopLocationListening() {
    alrirexJNI.Callbacks_stopLocationListening(swigCPtr, this);
  }

  public void onSdkInit(boolean success) {
    alrirexJNI.Callbacks_onSdkInit(swigCPtr, this, success);
  }

  public void readAsset(String file, AssetReadCallback cb) {
    alrirexJNI.Callbacks_readAsset(swigCPtr, this, file, AssetReadCallback.getCPtr(cb), cb);
  }


  /**
   * Handle for delay(). onSuccess hands a nanosecond count and a Resolver back to native code.
   */
  public static class DelayCallback {
    private transient long swigCPtr;
    public transient boolean swigCMemOwn;

    public DelayCallback(long cPtr, boolean cMemoryOwn) {
      this.swigCMemOwn = cMemoryOwn;
      this.swigCPtr = cPtr;
    }

    public static long getCPtr(DelayCallback obj) {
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
          alrirexJNI.delete_Callbacks_DelayCallback(swigCPtr);
        }
        swigCPtr = 0;
      }
    }

    public void onSuccess(long nanoseconds, Resolver resolver) {
      alrirexJNI.Callbacks_DelayCallback_onSuccess(swigCPtr, this, nanoseconds, Resolver.getCPtr(resolver), resolver);
    }

  }

  /**
   * Handle for request(). Call onSuccess with result bytes, or onFailure with an integer code and
   * a message, each with a Resolver.
   */
  public static class RequestCallback {
    private transient long swigCPtr;
    public transient boolean swigCMemOwn;

    public RequestCallback(long cPtr, boolean cMemoryOwn) {
      this.swigCMemOwn = cMemoryOwn;
      this.swigCPtr = cPtr;
    }

    public static long getCPtr(RequestCallback obj) {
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
          alrirexJNI.delete_Callbacks_RequestCallback(swigCPtr);
        }
        swigCPtr = 0;
      }
    }

    public void onSuccess(byte[] result, Resolver resolver) {
      alrirexJNI.Callbacks_RequestCallback_onSuccess(swigCPtr, this, result, Resolver.getCPtr(resolver), resolver);
    }

    public void onFailure(int code, String message, Resolver resolver) {
      alrirexJNI.Callbacks_RequestCallback_onFailure(swigCPtr, this, code, message, Resolver.getCPtr(resolver), resolver);
    }

  }

  /**
   * Handle for readAsset(). It has only a success path, which takes the bytes that were read.
   */
  public static class AssetReadCallback {
    private transient long swigCPtr;
    public transient boolean swigCMemOwn;

    public AssetReadCallback(long cPtr, boolean cMemoryOwn) {
      this.swigCMemOwn = cMemoryOwn;
      this.swigCPtr = cPtr;
    }

    public static long getCPtr(AssetReadCallback obj) {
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
          alrirexJNI.delete_Callbacks_AssetReadCallback(swigCPtr);
        }
        swigCPtr = 0;
      }
    }

    public void onSuccess(byte[] result) {
      alrirexJNI.Callbacks_AssetReadCallback_onSuccess(swigCPtr, this, result);
    }

  }

  /**
   * Unlike the other nested handles, a Resolver can also be created from Java, and the wrapper
   * then owns its native object.
   */
  public static class Resolver {
    private transient long swigCPtr;
    public transient boolean swigCMemOwn;

    public Resolver(long cPtr, boolean cMemoryOwn) {
      this.swigCMemOwn = cMemoryOwn;
      this.swigCPtr = cPtr;
    }

    public static long getCPtr(Resolver obj) {
      return (obj == null) ? 0 : obj.swigCPtr;
    }

    public Resolver() {
      this(alrirexJNI.new_Callbacks_Resolver(), true);
    }

    @Override
    public void finalize() {
      delete();
    }

    public synchronized void delete() {
      if (swigCPtr != 0) {
        if (swigCMemOwn) {
          swigCMemOwn = false;
          alrirexJNI.delete_Callbacks_Resolver(swigCPtr);
        }
        swigCPtr = 0;
      }
    }

  }

}
