/*
 * Presents a native sequence of Wgs84 coordinates as a random-access java.util.List. Reads, writes
 * and structural changes all forward to alrirexJNI calls, passing this list's pointer and, for
 * elements, both the Wgs84 pointer and the Wgs84 object. The list frees its native storage in
 * delete() only when it owns it, and finalize() calls delete() as well.
 */
package com.alrirex.android.sdk._internal.nativesdk;

import java.util.AbstractList;
import java.util.RandomAccess;

public class CoordinateList extends AbstractList<Wgs84> implements RandomAccess {
  /**
   * Address of the native sequence; it is 0 after delete().
   */
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public CoordinateList(long cPtr, boolean cMemoryOwn) {
    this.swigCMemOwn = cMemoryOwn;
    this.swigCPtr = cPtr;
  }

  public static long getCPtr(CoordinateList obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public CoordinateList(Wgs84[] initialElements) {
    this();
    // Reserves space for the whole array before appending. For 3 coordinates, that is reserve(3)
    // followed by 3 add calls.
    reserve(initialElements.length);

    for (Wgs84 element : initialElements) {
      add(element);
    }
  }

  /**
   * The count is unknown up front, so each coordinate is simply appended.
   */
  public CoordinateList(Iterable<Wgs84> initialElements) {
    this();
    for (Wgs84 element : initialElements) {
      add(element);
    }
  }

  public CoordinateList() {
    this(alrirexJNI.new_CoordinateList__SWIG_0(), true);
  }

  public CoordinateList(CoordinateList other) {
    this(alrirexJNI.new_CoordinateList__SWIG_1(CoordinateList.getCPtr(other), other), true);
  }

  public CoordinateList(int count, Wgs84 value) {
    // Creates count copies of value natively. count 0 yields an empty list that the wrapper still
    // owns.
    this(alrirexJNI.new_CoordinateList__SWIG_2(count, Wgs84.getCPtr(value), value), true);
  }

  private int doSize() {
    return alrirexJNI.CoordinateList_doSize(swigCPtr, this);
  }

  private void doAdd(Wgs84 x) {
    alrirexJNI.CoordinateList_doAdd__SWIG_0(swigCPtr, this, Wgs84.getCPtr(x), x);
  }

  private void doAdd(int index, Wgs84 x) {
    alrirexJNI.CoordinateList_doAdd__SWIG_1(swigCPtr, this, index, Wgs84.getCPtr(x), x);
  }

  private Wgs84 doRemove(int index) {
    // The removed coordinate is returned as an owned wrapper, which frees it on delete.
    return new Wgs84(alrirexJNI.CoordinateList_doRemove(swigCPtr, this, index), true);
  }

  private Wgs84 doGet(int index) {
    // get returns a non-owning wrapper, so deleting it leaves the list's element alone.
    return new Wgs84(alrirexJNI.CoordinateList_doGet(swigCPtr, this, index), false);
  }

  private Wgs84 doSet(int index, Wgs84 val) {
    // set returns the previous coordinate as an owned wrapper.
    return new Wgs84(alrirexJNI.CoordinateList_doSet(swigCPtr, this, index, Wgs84.getCPtr(val), val), true);
  }

  private void doRemoveRange(int fromIndex, int toIndex) {
    alrirexJNI.CoordinateList_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }

  @Override
  public void finalize() {
    delete();
  }

  /**
   * The first call frees the native sequence if owned and clears the pointer, and later calls do
   * nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        alrirexJNI.delete_CoordinateList(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public Wgs84 get(int index) {
    return doGet(index);
  }

  public Wgs84 set(int index, Wgs84 e) {
    return doSet(index, e);
  }

  public boolean add(Wgs84 e) {
    // modCount is increased on each structural change, so AbstractList iterators fail fast.
    modCount++;
    doAdd(e);
    return true;
  }

  public void add(int index, Wgs84 e) {
    modCount++;
    doAdd(index, e);
  }

  public Wgs84 remove(int index) {
    modCount++;
    return doRemove(index);
  }

  public void removeRange(int fromIndex, int toIndex) {
    // A structural change, so modCount is increased just as it is for add and remove.
    modCount++;
    doRemoveRange(fromIndex, toIndex);
  }

  public int size() {
    return doSize();
  }

  public long capacity() {
    return alrirexJNI.CoordinateList_capacity(swigCPtr, this);
  }

  public void reserve(long n) {
    alrirexJNI.CoordinateList_reserve(swigCPtr, this, n);
  }

  public boolean isEmpty() {
    return alrirexJNI.CoordinateList_isEmpty(swigCPtr, this);
  }

  public void clear() {
    alrirexJNI.CoordinateList_clear(swigCPtr, this);
  }
}
