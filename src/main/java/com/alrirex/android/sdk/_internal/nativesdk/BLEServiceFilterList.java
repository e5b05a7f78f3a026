/*
 * Presents a native vector of service filters as a standard java.util.List. Each public List
 * method hands off to a private do* helper that makes one alrirexJNI call with swigCPtr.
 * Structural edits also raise AbstractList's modCount, so open iterators fail fast. Every element
 * read out comes back as a fresh Java wrapper, which owns its native object or not depending on
 * the call that produced it.
 */
package com.alrirex.android.sdk._internal.nativesdk;

import java.util.AbstractList;
import java.util.RandomAccess;

/**
 * List view over a native vector of filters. Nothing is stored on the Java side: size, elements
 * and capacity are all read through alrirexJNI, so every call needs a live pointer.
 */
public class BLEServiceFilterList extends AbstractList<BeaconScanConfig.BLEServiceFilter> implements RandomAccess {
  private transient long swigCPtr;
  /**
   * True only while this wrapper must free the vector. delete clears it before freeing, so a
   * second delete or a later finalize cannot free the vector twice.
   */
  public transient boolean swigCMemOwn;

  public BLEServiceFilterList(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(BLEServiceFilterList obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public BLEServiceFilterList(BeaconScanConfig.BLEServiceFilter[] initialElements) {
    this();
    // Reserving the full array length first lets the vector grow once rather than step by step
    // during the adds. A null array throws here after the empty vector already exists; finalize
    // frees that vector later.
    reserve(initialElements.length);

    for (BeaconScanConfig.BLEServiceFilter element : initialElements) {
      add(element);
    }
  }

  public BLEServiceFilterList(Iterable<BeaconScanConfig.BLEServiceFilter> initialElements) {
    this();
    for (BeaconScanConfig.BLEServiceFilter element : initialElements) {
      add(element);
    }
  }

  public BLEServiceFilterList() {
    this(alrirexJNI.new_BLEServiceFilterList__SWIG_0(), true);
  }

  public BLEServiceFilterList(BLEServiceFilterList other) {
    // A null other makes getCPtr return 0. Passing other itself keeps it reachable while the
    // native copy runs.
    this(alrirexJNI.new_BLEServiceFilterList__SWIG_1(getCPtr(other), other), true);
  }

  public BLEServiceFilterList(int count, BeaconScanConfig.BLEServiceFilter value) {
    this(alrirexJNI.new_BLEServiceFilterList__SWIG_2(count, BeaconScanConfig.BLEServiceFilter.getCPtr(value), value), true);
  }

  private int doSize() {
    return alrirexJNI.BLEServiceFilterList_doSize(swigCPtr, this);
  }

  private void doAdd(BeaconScanConfig.BLEServiceFilter x) {
    alrirexJNI.BLEServiceFilterList_doAdd__SWIG_0(swigCPtr, this, BeaconScanConfig.BLEServiceFilter.getCPtr(x), x);
  }

  private void doAdd(int index, BeaconScanConfig.BLEServiceFilter x) {
    alrirexJNI.BLEServiceFilterList_doAdd__SWIG_1(swigCPtr, this, index, BeaconScanConfig.BLEServiceFilter.getCPtr(x), x);
  }

  private BeaconScanConfig.BLEServiceFilter doRemove(int index) {
    // The removed element comes back as an owning wrapper, so its native memory is freed when that
    // wrapper is deleted or finalized.
    return new BeaconScanConfig.BLEServiceFilter(alrirexJNI.BLEServiceFilterList_doRemove(swigCPtr, this, index), true);
  }

  private BeaconScanConfig.BLEServiceFilter doGet(int index) {
    // The wrapper does not own the element, so deleting it never frees storage the list still
    // uses.
    return new BeaconScanConfig.BLEServiceFilter(alrirexJNI.BLEServiceFilterList_doGet(swigCPtr, this, index), false);
  }

  private BeaconScanConfig.BLEServiceFilter doSet(int index, BeaconScanConfig.BLEServiceFilter val) {
    // Returns the replaced element as an owning wrapper. modCount is left alone because a set does
    // not change the size.
    return new BeaconScanConfig.BLEServiceFilter(alrirexJNI.BLEServiceFilterList_doSet(swigCPtr, this, index, BeaconScanConfig.BLEServiceFilter.getCPtr(val), val), true);
  }

  private void doRemoveRange(int fromIndex, int toIndex) {
    alrirexJNI.BLEServiceFilterList_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }

  @Override
  @SuppressWarnings("deprecation")
  public void finalize() {
    delete();
  }

  /**
   * Synchronized so that finalize on the collector thread and an explicit call cannot interleave.
   * A wrapper that does not own the vector only drops its pointer.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        alrirexJNI.delete_BLEServiceFilterList(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public BeaconScanConfig.BLEServiceFilter get(int index) {
    return doGet(index);
  }

  public BeaconScanConfig.BLEServiceFilter set(int index, BeaconScanConfig.BLEServiceFilter e) {
    return doSet(index, e);
  }

  public boolean add(BeaconScanConfig.BLEServiceFilter e) {
    modCount++;
    doAdd(e);
    return true;
  }

  public void add(int index, BeaconScanConfig.BLEServiceFilter e) {
    modCount++;
    doAdd(index, e);
  }

  public BeaconScanConfig.BLEServiceFilter remove(int index) {
    modCount++;
    return doRemove(index);
  }

  @Override
  public void removeRange(int fromIndex, int toIndex) {
    modCount++;
    doRemoveRange(fromIndex, toIndex);
  }

  public int size() {
    return doSize();
  }

  public long capacity() {
    return alrirexJNI.BLEServiceFilterList_capacity(swigCPtr, this);
  }

  public void reserve(long n) {
    alrirexJNI.BLEServiceFilterList_reserve(swigCPtr, this, n);
  }

  public boolean isEmpty() {
    return alrirexJNI.BLEServiceFilterList_isEmpty(swigCPtr, this);
  }

  public void clear() {
    alrirexJNI.BLEServiceFilterList_clear(swigCPtr, this);
  }

}
