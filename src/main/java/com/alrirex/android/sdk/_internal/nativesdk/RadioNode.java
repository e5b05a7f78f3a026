/*
 * java.util.List over a native sequence of Radio records. AbstractList builds iteration, contains
 * and the other operations on top of get and size, which forward to native doGet and doSize.
 * Structural mutators bump modCount so AbstractList iterators fail fast after a change. get hands
 * out non-owning Radio views, while remove and set return owning wrappers for the element taken
 * out.
 */
package com.alrirex.android.sdk._internal.nativesdk;

import java.util.AbstractList;
import java.util.RandomAccess;

public class RadioNode extends AbstractList<Radio> implements RandomAccess {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public RadioNode(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(RadioNode obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public RadioNode(Radio[] initialElements) {
    this();
    // Capacity for all elements is reserved before the adds. A null array throws
    // NullPointerException at .length.
    reserve(initialElements.length);

    for (Radio element : initialElements) {
      add(element);
    }
  }

  public RadioNode(Iterable<Radio> initialElements) {
    this();
    // No reserve here because an Iterable's size is unknown up front.
    for (Radio element : initialElements) {
      add(element);
    }
  }

  public RadioNode() {
    this(alrirexJNI.new_RadioNode__SWIG_0(), true);
  }

  public RadioNode(RadioNode other) {
    // Builds a new owned native sequence from other's pointer; a null other is passed as 0.
    this(alrirexJNI.new_RadioNode__SWIG_1(RadioNode.getCPtr(other), other), true);
  }

  public RadioNode(int count, Radio value) {
    // Starts with count entries built from value.
    this(alrirexJNI.new_RadioNode__SWIG_2(count, Radio.getCPtr(value), value), true);
  }

  private int doSize() {
    return alrirexJNI.RadioNode_doSize(swigCPtr, this);
  }

  private void doAdd(Radio x) {
    alrirexJNI.RadioNode_doAdd__SWIG_0(swigCPtr, this, Radio.getCPtr(x), x);
  }

  private void doAdd(int index, Radio x) {
    alrirexJNI.RadioNode_doAdd__SWIG_1(swigCPtr, this, index, Radio.getCPtr(x), x);
  }

  private Radio doRemove(int index) {
    // The returned Radio owns the detached native element and frees it on delete().
    return new Radio(alrirexJNI.RadioNode_doRemove(swigCPtr, this, index), true);
  }

  private Radio doGet(int index) {
    // Non-owning view: its delete() never frees the element still held by the list.
    return new Radio(alrirexJNI.RadioNode_doGet(swigCPtr, this, index), false);
  }

  private Radio doSet(int index, Radio val) {
    // Returns an owning wrapper for whatever the native call hands back as the replaced element.
    return new Radio(alrirexJNI.RadioNode_doSet(swigCPtr, this, index, Radio.getCPtr(val), val), true);
  }

  private void doRemoveRange(int fromIndex, int toIndex) {
    alrirexJNI.RadioNode_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }

  @SuppressWarnings("deprecation")
  public void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        alrirexJNI.delete_RadioNode(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public Radio get(int index) {
    return doGet(index);
  }

  public Radio set(int index, Radio e) {
    return doSet(index, e);
  }

  public boolean add(Radio e) {
    // Always reports true, as the Collection add contract allows for lists.
    modCount++;
    doAdd(e);
    return true;
  }

  public void add(int index, Radio e) {
    modCount++;
    doAdd(index, e);
  }

  public Radio remove(int index) {
    modCount++;
    return doRemove(index);
  }

  public void removeRange(int fromIndex, int toIndex) {
    // Overrides AbstractList's element-by-element removal with one native range call over
    // fromIndex inclusive to toIndex exclusive.
    modCount++;
    doRemoveRange(fromIndex, toIndex);
  }

  public int size() {
    return doSize();
  }

  public long capacity() {
    return alrirexJNI.RadioNode_capacity(swigCPtr, this);
  }

  public void reserve(long n) {
    alrirexJNI.RadioNode_reserve(swigCPtr, this, n);
  }

  public boolean isEmpty() {
    return alrirexJNI.RadioNode_isEmpty(swigCPtr, this);
  }

  public void clear() {
    alrirexJNI.RadioNode_clear(swigCPtr, this);
  }
}
