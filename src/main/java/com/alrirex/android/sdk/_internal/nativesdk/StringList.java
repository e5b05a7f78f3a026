/*
 * Presents a native list of strings as a java.util.List. AbstractList builds iteration, contains,
 * equals and similar methods on get, set, add, remove, removeRange and size, and each of these
 * forwards to a native call through a private do* helper. The structural changes bump modCount
 * before calling native code, so AbstractList iterators fail fast when the list changes under
 * them. clear, reserve, capacity and isEmpty go straight to native code.
 */
package com.alrirex.android.sdk._internal.nativesdk;

import java.util.AbstractList;
import java.util.RandomAccess;

public class StringList extends AbstractList<String> implements RandomAccess {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public StringList(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(StringList obj) {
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
        alrirexJNI.delete_StringList(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public StringList() {
    this(alrirexJNI.new_StringList__SWIG_0(), true);
  }

  public StringList(StringList other) {
    // Builds a new owned native list from other; a null other is sent as address 0.
    this(alrirexJNI.new_StringList__SWIG_1(StringList.getCPtr(other), other), true);
  }

  public long capacity() {
    return alrirexJNI.StringList_capacity(swigCPtr, this);
  }

  public void reserve(long n) {
    alrirexJNI.StringList_reserve(swigCPtr, this, n);
  }

  public StringList(int count, String value) {
    this(alrirexJNI.new_StringList__SWIG_2(count, value), true);
  }

  public boolean isEmpty() {
    return alrirexJNI.StringList_isEmpty(swigCPtr, this);
  }

  public void clear() {
    alrirexJNI.StringList_clear(swigCPtr, this);
  }

  public StringList(String[] initialElements) {
    this();
    // Reserves the array length up front, then appends the elements in order; a null array throws
    // NullPointerException when its length is read.
    reserve(initialElements.length);

    for (String element : initialElements) {
      add(element);
    }
  }

  public StringList(Iterable<String> initialElements) {
    // There is no reserve here, since an Iterable's size is not known in advance.
    this();
    for (String element : initialElements) {
      add(element);
    }
  }

  public String get(int index) {
    return doGet(index);
  }

  public String set(int index, String e) {
    return doSet(index, e);
  }

  public boolean add(String e) {
    // Always returns true, as Collection.add requires of a list that accepted the element.
    modCount++;
    doAdd(e);
    return true;
  }

  public void add(int index, String e) {
    modCount++;
    doAdd(index, e);
  }

  public String remove(int index) {
    modCount++;
    return doRemove(index);
  }

  /**
   * Public here although AbstractList declares it protected. AbstractList.clear would call it, but
   * clear is overridden above.
   */
  @Override
  public void removeRange(int fromIndex, int toIndex) {
    modCount++;
    doRemoveRange(fromIndex, toIndex);
  }

  public int size() {
    return doSize();
  }

  private int doSize() {
    return alrirexJNI.StringList_doSize(swigCPtr, this);
  }

  private void doAdd(String x) {
    alrirexJNI.StringList_doAdd__SWIG_0(swigCPtr, this, x);
  }

  private void doAdd(int index, String x) {
    alrirexJNI.StringList_doAdd__SWIG_1(swigCPtr, this, index, x);
  }

  private String doRemove(int index) {
    return alrirexJNI.StringList_doRemove(swigCPtr, this, index);
  }

  private String doGet(int index) {
    return alrirexJNI.StringList_doGet(swigCPtr, this, index);
  }

  private String doSet(int index, String val) {
    return alrirexJNI.StringList_doSet(swigCPtr, this, index, val);
  }

  private void doRemoveRange(int fromIndex, int toIndex) {
    alrirexJNI.StringList_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }

}
