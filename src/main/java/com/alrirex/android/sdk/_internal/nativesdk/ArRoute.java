/*
 * Presents a native vector of AR objects as a java.util.List, used as a route of waypoints. It
 * works like ArPlaneList. The difference is that native pointers of 0 come back as null rather
 * than as wrappers around a null pointer. Add, insert and remove bump modCount so that
 * AbstractList iterators can detect changes made during iteration.
 */
package com.alrirex.android.sdk._internal.nativesdk;

import java.util.AbstractList;
import java.util.RandomAccess;

/**
 * Array of ArObjects.
 */
public class ArRoute extends AbstractList<ArObject> implements RandomAccess {
  private transient long swigCPtr;
  /**
   * This flag is public, so other code can change whether delete frees the native vector.
   */
  public transient boolean swigCMemOwn;

  public ArRoute(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(ArRoute obj) {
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
        alrirexJNI.delete_ArRoute(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Reserving the array length first lets the adds below fill the existing capacity. For an array
   * of 4 objects, one reserve(4) comes before the four adds.
   */
  public ArRoute(ArObject[] initialElements) {
    this();
    reserve(initialElements.length);

    for (ArObject element : initialElements) {
      add(element);
    }
  }

  public ArRoute(Iterable<ArObject> initialElements) {
    this();
    for (ArObject element : initialElements) {
      add(element);
    }
  }

  @Override
  public ArObject get(int index) {
    return doGet(index);
  }

  @Override
  public ArObject set(int index, ArObject e) {
    // Does not bump modCount, because replacing an element leaves the size unchanged.
    return doSet(index, e);
  }

  @Override
  public boolean add(ArObject e) {
    modCount++;
    doAdd(e);
    return true;
  }

  @Override
  public void add(int index, ArObject e) {
    modCount++;
    doAdd(index, e);
  }

  @Override
  public ArObject remove(int index) {
    modCount++;
    return doRemove(index);
  }

  @Override
  public void removeRange(int fromIndex, int toIndex) {
    modCount++;
    doRemoveRange(fromIndex, toIndex);
  }

  @Override
  public int size() {
    return doSize();
  }

  public ArRoute() {
    this(alrirexJNI.new_ArRoute__SWIG_0(), true);
  }

  /**
   * Builds an independent native copy of other, owned by the new wrapper.
   */
  public ArRoute(ArRoute other) {
    this(alrirexJNI.new_ArRoute__SWIG_1(getCPtr(other), other), true);
  }

  public long capacity() {
    return alrirexJNI.ArRoute_capacity(swigCPtr, this);
  }

  public void reserve(long n) {
    alrirexJNI.ArRoute_reserve(swigCPtr, this, n);
  }

  @Override
  public boolean isEmpty() {
    return alrirexJNI.ArRoute_isEmpty(swigCPtr, this);
  }

  @Override
  public void clear() {
    alrirexJNI.ArRoute_clear(swigCPtr, this);
  }

  /**
   * Fills the new route with count elements, each built from value.
   */
  public ArRoute(int count, ArObject value) {
    this(alrirexJNI.new_ArRoute__SWIG_2(count, ArObject.getCPtr(value), value), true);
  }

  private int doSize() {
    return alrirexJNI.ArRoute_doSize(swigCPtr, this);
  }

  private void doAdd(ArObject x) {
    alrirexJNI.ArRoute_doAdd__SWIG_0(swigCPtr, this, ArObject.getCPtr(x), x);
  }

  private void doAdd(int index, ArObject x) {
    alrirexJNI.ArRoute_doAdd__SWIG_1(swigCPtr, this, index, ArObject.getCPtr(x), x);
  }

  private ArObject doRemove(int index) {
    // The removed object is returned as an owning wrapper, so it is freed when that wrapper is
    // deleted or finalized. A pointer of 0 gives null.
    long cPtr = alrirexJNI.ArRoute_doRemove(swigCPtr, this, index);
    return (cPtr == 0) ? null : new ArObject(cPtr, true);
  }

  /**
   * A native pointer of 0 becomes null. The element stays owned by the route.
   */
  private ArObject doGet(int index) {
    long cPtr = alrirexJNI.ArRoute_doGet(swigCPtr, this, index);
    return (cPtr == 0) ? null : new ArObject(cPtr, false);
  }

  private ArObject doSet(int index, ArObject val) {
    // The replaced object is handed back to the caller as an owner. The new value goes into native
    // storage through its pointer.
    long cPtr = alrirexJNI.ArRoute_doSet(swigCPtr, this, index, ArObject.getCPtr(val), val);
    return (cPtr == 0) ? null : new ArObject(cPtr, true);
  }

  private void doRemoveRange(int fromIndex, int toIndex) {
    alrirexJNI.ArRoute_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }

}
