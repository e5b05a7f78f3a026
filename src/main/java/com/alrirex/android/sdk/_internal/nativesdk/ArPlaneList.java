/*
 * Presents a native vector of planes as a java.util.List. Each List operation goes through a
 * private do* method to a JNI call, so the elements live in native memory. Structural changes bump
 * modCount, which lets AbstractList iterators detect changes made during iteration. Elements
 * returned by get stay owned by the list. Elements returned by remove and set are owned by the
 * caller.
 */
package com.alrirex.android.sdk._internal.nativesdk;

import java.util.AbstractList;
import java.util.RandomAccess;

public class ArPlaneList extends AbstractList<ArPlane> implements RandomAccess {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public ArPlaneList(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(ArPlaneList obj) {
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
        alrirexJNI.delete_ArPlaneList(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Reserves the full length up front so the adds below do not grow the native storage again and
   * again. The Iterable constructor cannot know the count, so it skips this step.
   */
  public ArPlaneList(ArPlane[] initialElements) {
    this();
    reserve(initialElements.length);

    for (ArPlane element : initialElements) {
      add(element);
    }
  }

  public ArPlaneList(Iterable<ArPlane> initialElements) {
    this();
    for (ArPlane element : initialElements) {
      add(element);
    }
  }

  @Override
  public ArPlane get(int index) {
    return doGet(index);
  }

  @Override
  public ArPlane set(int index, ArPlane e) {
    return doSet(index, e);
  }

  @Override
  public boolean add(ArPlane e) {
    modCount++;
    doAdd(e);
    return true;
  }

  @Override
  public void add(int index, ArPlane e) {
    modCount++;
    doAdd(index, e);
  }

  @Override
  public ArPlane remove(int index) {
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

  public ArPlaneList() {
    this(alrirexJNI.new_ArPlaneList__SWIG_0(), true);
  }

  /**
   * Builds a separate native copy of other, and this list owns that copy.
   */
  public ArPlaneList(ArPlaneList other) {
    this(alrirexJNI.new_ArPlaneList__SWIG_1(getCPtr(other), other), true);
  }

  public long capacity() {
    return alrirexJNI.ArPlaneList_capacity(swigCPtr, this);
  }

  public void reserve(long n) {
    alrirexJNI.ArPlaneList_reserve(swigCPtr, this, n);
  }

  @Override
  public boolean isEmpty() {
    return alrirexJNI.ArPlaneList_isEmpty(swigCPtr, this);
  }

  @Override
  public void clear() {
    alrirexJNI.ArPlaneList_clear(swigCPtr, this);
  }

  /**
   * Creates count native elements, each built from value.
   */
  public ArPlaneList(int count, ArPlane value) {
    this(alrirexJNI.new_ArPlaneList__SWIG_2(count, ArPlane.getCPtr(value), value), true);
  }

  private int doSize() {
    return alrirexJNI.ArPlaneList_doSize(swigCPtr, this);
  }

  private void doAdd(ArPlane x) {
    alrirexJNI.ArPlaneList_doAdd__SWIG_0(swigCPtr, this, ArPlane.getCPtr(x), x);
  }

  private void doAdd(int index, ArPlane x) {
    alrirexJNI.ArPlaneList_doAdd__SWIG_1(swigCPtr, this, index, ArPlane.getCPtr(x), x);
  }

  private ArPlane doRemove(int index) {
    // The removed element has left the vector, so the wrapper takes ownership and frees it on
    // delete.
    return new ArPlane(alrirexJNI.ArPlaneList_doRemove(swigCPtr, this, index), true);
  }

  private ArPlane doGet(int index) {
    // Non-owning: the plane belongs to the list, and this wrapper never frees it.
    return new ArPlane(alrirexJNI.ArPlaneList_doGet(swigCPtr, this, index), false);
  }

  private ArPlane doSet(int index, ArPlane val) {
    // Returns the element that was replaced, which the caller now owns.
    return new ArPlane(alrirexJNI.ArPlaneList_doSet(swigCPtr, this, index, ArPlane.getCPtr(val), val), true);
  }

  private void doRemoveRange(int fromIndex, int toIndex) {
    alrirexJNI.ArPlaneList_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }

}
