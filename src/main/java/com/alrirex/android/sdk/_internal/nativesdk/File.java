/*
 * Wraps a native file record holding a name, a full path, an mtime and a size, each read and
 * written through alrirexJNI with this object's pointer. The no-argument constructor allocates an
 * owned record that delete or finalize frees. The pointer constructor lets the caller choose
 * ownership.
 */
package com.alrirex.android.sdk._internal.nativesdk;

public class File {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public File(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(File obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public File() {
    this(alrirexJNI.new_File(), true);
  }

  public void finalize() {
    delete();
  }

  /**
   * Repeat calls do nothing once the pointer is zeroed.
   */
  public synchronized void delete() {
    if(swigCPtr != 0) {
      if(swigCMemOwn) {
        swigCMemOwn = false;
        alrirexJNI.delete_File(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setName(String value) {
    alrirexJNI.File_name_set(swigCPtr, this, value);
  }

  public String getName() {
    return alrirexJNI.File_name_get(swigCPtr, this);
  }

  public void setFullPath(String value) {
    alrirexJNI.File_fullPath_set(swigCPtr, this, value);
  }

  public String getFullPath() {
    return alrirexJNI.File_fullPath_get(swigCPtr, this);
  }

  /**
   * mtime and size travel as Java longs, and the code shows no unit for either.
   */
  public void setMtime(long value) {
    alrirexJNI.File_mtime_set(swigCPtr, this, value);
  }

  public long getMtime() {
    return alrirexJNI.File_mtime_get(swigCPtr, this);
  }

  public void setSize(long value) {
    alrirexJNI.File_size_set(swigCPtr, this, value);
  }

  public long getSize() {
    return alrirexJNI.File_size_get(swigCPtr, this);
  }

}
