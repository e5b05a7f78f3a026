/*
 * Wraps a native request record of method, URL and header list, reached through the long handle
 * swigCPtr. Each accessor passes the handle to alrirexJNI.
 */
package com.alrirex.android.sdk._internal.nativesdk;

public class Request {
  private transient long swigCPtr;

  public transient boolean swigCMemOwn;

  public Request(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(Request obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public Request() {
    this(alrirexJNI.new_Request(), true);
  }

  public void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        alrirexJNI.delete_Request(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setMethod(String value) {
    // Strings go straight to alrirexJNI without any Java-side checks.
    alrirexJNI.Request_method_set(swigCPtr, this, value);
  }

  public String getMethod() {
    return alrirexJNI.Request_method_get(swigCPtr, this);
  }

  public void setUrl(String value) {
    alrirexJNI.Request_url_set(swigCPtr, this, value);
  }

  public String getUrl() {
    return alrirexJNI.Request_url_get(swigCPtr, this);
  }

  public void setHeaders(KeyValueList value) {
    alrirexJNI.Request_headers_set(swigCPtr, this,
        KeyValueList.getCPtr(value), value);
  }

  public KeyValueList getHeaders() {
    long cPtr = alrirexJNI.Request_headers_get(swigCPtr, this);
    // Handle 0 gives null; otherwise the header list wrapper is built with cMemoryOwn false, so
    // delete on it never frees the request's headers.
    return (cPtr == 0) ? null : new KeyValueList(cPtr, false);
  }
}
