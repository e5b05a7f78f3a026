/*
 * Presents a native list of key/value pairs as a Java List. Each operation passes the native
 * address in swigCPtr to alrirexJNI, and the public List methods reach elements only through the
 * private do* helpers. Structural changes bump modCount so iterators inherited from AbstractList
 * fail fast.
 */
package com.alrirex.android.sdk._internal.nativesdk;

import java.util.AbstractList;
import java.util.RandomAccess;

public class KeyValueList extends AbstractList<KeyValuePair> implements RandomAccess {
  /**
   * Address of the native list; zero after delete has run, and getCPtr also returns zero for a
   * null wrapper.
   */
  private transient long swigCPtr;

  /**
   * When true, delete frees the native list; a wrapper given false leaves freeing to the list's
   * other owner.
   */
  public transient boolean swigCMemOwn;

  public KeyValueList(long cPtr, boolean cMemoryOwn) {
    super();
    this.swigCMemOwn = cMemoryOwn;
    this.swigCPtr = cPtr;
  }

  public static long getCPtr(KeyValueList obj) {
    return obj == null ? 0 : obj.swigCPtr;
  }

  public KeyValueList(KeyValuePair[] initialElements) {
    this();
    reserve(initialElements.length);

    for (KeyValuePair element : initialElements) {
      add(element);
    }
  }

  public KeyValueList(Iterable<KeyValuePair> initialElements) {
    this();
    for (KeyValuePair element : initialElements) {
      add(element);
    }
  }

  
  public KeyValueList() {
    this(alrirexJNI.new_KeyValueList__SWIG_0(), true);
  }

  public KeyValueList(KeyValueList other) {
    this(alrirexJNI.new_KeyValueList__SWIG_1(KeyValueList.getCPtr(other), other), true);
  }

  public KeyValueList(int count, KeyValuePair value) {
    this(alrirexJNI.new_KeyValueList__SWIG_2(count, KeyValuePair.getCPtr(value), value), true);
  }

  private int doSize() {
    return alrirexJNI.KeyValueList_doSize(swigCPtr, this);
  }

  private void doAdd(KeyValuePair x) {
    alrirexJNI.KeyValueList_doAdd__SWIG_0(swigCPtr, this, KeyValuePair.getCPtr(x), x);
  }

  private void doAdd(int index, KeyValuePair x) {
    alrirexJNI.KeyValueList_doAdd__SWIG_1(swigCPtr, this, index, KeyValuePair.getCPtr(x), x);
  }

  /**
   * The removed pair comes back in a wrapper that owns it, so deleting or finalizing that wrapper
   * frees it.
   */
  private KeyValuePair doRemove(int index) {
    return new KeyValuePair(alrirexJNI.KeyValueList_doRemove(swigCPtr, this, index), true);
  }

  /**
   * The wrapper does not own the element, so dropping it frees nothing and the pair stays with the
   * list.
   */
  private KeyValuePair doGet(int index) {
    return new KeyValuePair(alrirexJNI.KeyValueList_doGet(swigCPtr, this, index), false);
  }

  private KeyValuePair doSet(int index, KeyValuePair val) {
    return new KeyValuePair(alrirexJNI.KeyValueList_doSet(swigCPtr, this, index, KeyValuePair.getCPtr(val), val), true);
  }

  private void doRemoveRange(int fromIndex, int toIndex) {
    alrirexJNI.KeyValueList_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }

  @SuppressWarnings("deprecation")
  @Override
  public void finalize() {
    delete();
  }

  /**
   * Ownership is cleared before the native free and the address zeroed after, so calls from user
   * code and finalize free the list at most once.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        alrirexJNI.delete_KeyValueList(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public KeyValuePair get(int index) {
    return doGet(index);
  }

  public KeyValuePair set(int index, KeyValuePair e) {
    return doSet(index, e);
  }

  /**
   * Returns true, as the Collection contract asks; the modCount bump makes a live iterator throw
   * ConcurrentModificationException on its next step.
   */
  public boolean add(KeyValuePair e) {
    modCount++;
    doAdd(e);
    return true;
  }

  public void add(int index, KeyValuePair e) {
    modCount++;
    doAdd(index, e);
  }

  public KeyValuePair remove(int index) {
    modCount++;
    return doRemove(index);
  }

  public void removeRange(int fromIndex, int toIndex) {
    modCount++;
    doRemoveRange(fromIndex, toIndex);
  }

  public int size() {
    return doSize();
  }

  public long capacity() {
    return alrirexJNI.KeyValueList_capacity(swigCPtr, this);
  }

  public void reserve(long n) {
    alrirexJNI.KeyValueList_reserve(swigCPtr, this, n);
  }

  public boolean isEmpty() {
    return alrirexJNI.KeyValueList_isEmpty(swigCPtr, this);
  }

  public void clear() {
    alrirexJNI.KeyValueList_clear(swigCPtr, this);
  }

}
