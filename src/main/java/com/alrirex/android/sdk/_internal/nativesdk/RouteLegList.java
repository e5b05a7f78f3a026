/*
 * Exposes a native list of Route.Leg as a java.util List, backed by the long handle swigCPtr;
 * every operation is a call to alrirexJNI. AbstractList derives iteration and searching from the
 * overridden get, set, add, remove and size. Structural changes raise modCount, and delete frees
 * the native list only when swigCMemOwn is true.
 */
package com.alrirex.android.sdk._internal.nativesdk;

import java.util.AbstractList;
import java.util.RandomAccess;

public class RouteLegList extends AbstractList<Route.Leg> implements
    RandomAccess {
  private transient long swigCPtr;

  public transient boolean swigCMemOwn;

  public RouteLegList(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Returns 0 for a null list, which the copy constructor passes on when given null.
   */
  public static long getCPtr(RouteLegList obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public RouteLegList(final Route.Leg[] initialElements) {
    this();
    // Space is reserved once for the whole array; a null array throws NullPointerException here.
    reserve(initialElements.length);
    for (Route.Leg element : initialElements) {
      add(element);
    }
  }

  public RouteLegList(final Iterable<Route.Leg> initialElements) {
    // With an Iterable the count is unknown, so there is no reserve call.
    this();
    for (Route.Leg element : initialElements) {
      add(element);
    }
  }

  public RouteLegList() {
    this(alrirexJNI.new_RouteLegList__SWIG_0(), true);
  }

  public RouteLegList(RouteLegList other) {
    this(alrirexJNI.new_RouteLegList__SWIG_1(getCPtr(other), other), true);
  }

  public RouteLegList(int size, Route.Leg value) {
    // Builds a list of size copies of value; a null value is sent as handle 0.
    this(alrirexJNI.new_RouteLegList__SWIG_2(size, Route.Leg.getCPtr(value),
        value), true);
  }

  private int doSize() {
    return alrirexJNI.RouteLegList_doSize(swigCPtr, this);
  }

  private void doAdd(Route.Leg x) {
    alrirexJNI.RouteLegList_doAdd__SWIG_0(swigCPtr, this,
        Route.Leg.getCPtr(x), x);
  }

  private void doAdd(int index, Route.Leg x) {
    alrirexJNI.RouteLegList_doAdd__SWIG_1(swigCPtr, this, index,
        Route.Leg.getCPtr(x), x);
  }

  private Route.Leg doRemove(int index) {
    return new Route.Leg(alrirexJNI.RouteLegList_doRemove(swigCPtr, this,
        index), true);
  }

  private Route.Leg doGet(int index) {
    // The leg wrapper is built with cMemoryOwn false; doRemove and doSet pass true for the leg
    // they return.
    return new Route.Leg(alrirexJNI.RouteLegList_doGet(swigCPtr, this,
        index), false);
  }

  private Route.Leg doSet(int index, Route.Leg val) {
    return new Route.Leg(alrirexJNI.RouteLegList_doSet(swigCPtr, this,
        index, Route.Leg.getCPtr(val), val), true);
  }

  private void doRemoveRange(int fromIndex, int toIndex) {
    alrirexJNI.RouteLegList_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }

  public void finalize() {
    delete();
  }

  /**
   * The handle is zeroed on the first call, so repeated calls and finalize do nothing more, and
   * delete_RouteLegList runs at most once.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        alrirexJNI.delete_RouteLegList(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public Route.Leg get(int index) {
    return doGet(index);
  }

  /**
   * set replaces one element in place and does not count as a structural change, so modCount stays
   * the same.
   */
  public Route.Leg set(int index, Route.Leg e) {
    return doSet(index, e);
  }

  public boolean add(Route.Leg e) {
    // Raising modCount lets open AbstractList iterators detect the insertion and fail with
    // ConcurrentModificationException.
    modCount++;
    doAdd(e);
    return true;
  }

  public void add(int index, Route.Leg e) {
    modCount++;
    doAdd(index, e);
  }

  public Route.Leg remove(int index) {
    modCount++;
    return doRemove(index);
  }

  public void removeRange(int fromIndex, int toIndex) {
    // AbstractList's subList clear calls this method, and modCount is raised for the same iterator
    // check.
    modCount++;
    doRemoveRange(fromIndex, toIndex);
  }

  public int size() {
    return doSize();
  }

  public long capacity() {
    return alrirexJNI.RouteLegList_capacity(swigCPtr, this);
  }

  public void reserve(long n) {
    alrirexJNI.RouteLegList_reserve(swigCPtr, this, n);
  }

  public boolean isEmpty() {
    return alrirexJNI.RouteLegList_isEmpty(swigCPtr, this);
  }

  public void clear() {
    alrirexJNI.RouteLegList_clear(swigCPtr, this);
  }
}
