/*
 * Exposes a native sequence, reached through a raw pointer, as a java.util.List of
 * SWIGTYPE_p_uint8_t handles, so Java code can use the ordinary List methods on it. Each public
 * list method forwards either to a private do* helper or straight to an alrirexJNI call, and
 * passes the stored pointer together with this object. The native sequence is freed only when this
 * wrapper owns it, through delete(), which finalize() also calls.
 */
package com.alrirex.android.sdk._internal.nativesdk;

import java.util.AbstractList;
import java.util.RandomAccess;

public class ByteArray extends AbstractList<SWIGTYPE_p_uint8_t> implements RandomAccess {
  /**
   * Address of the native sequence; delete() resets it to 0.
   */
  private transient long swigCPtr;
  /**
   * When true, delete() frees the native sequence. The no-argument, copy and fill constructors set
   * it.
   */
  public transient boolean swigCMemOwn;

  /**
   * Wraps an existing native pointer. With cMemoryOwn false, the caller stays responsible for
   * freeing it.
   */
  public ByteArray(long cPtr, boolean cMemoryOwn) {
    this.swigCMemOwn = cMemoryOwn;
    this.swigCPtr = cPtr;
  }

  /**
   * A null wrapper maps to address 0, so native calls receive a null address instead of this
   * method throwing.
   */
  public static long getCPtr(ByteArray obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public ByteArray(SWIGTYPE_p_uint8_t[] initialElements) {
    this();
    // Reserves room for every element before appending. For 4 elements, that is reserve(4)
    // followed by 4 add calls.
    reserve(initialElements.length);

    for (SWIGTYPE_p_uint8_t element : initialElements) {
      add(element);
    }
  }

  /**
   * An Iterable has no known size, so elements are appended one by one with no reserve.
   */
  public ByteArray(Iterable<SWIGTYPE_p_uint8_t> initialElements) {
    this();
    for (SWIGTYPE_p_uint8_t element : initialElements) {
      add(element);
    }
  }

  public ByteArray() {
    this(alrirexJNI.new_ByteArray__SWIG_0(), true);
  }

  public ByteArray(ByteArray other) {
    // The copy is made on the native side from other's pointer, and the new wrapper owns it.
    this(alrirexJNI.new_ByteArray__SWIG_1(ByteArray.getCPtr(other), other), true);
  }

  public ByteArray(int count, SWIGTYPE_p_uint8_t value) {
    this(alrirexJNI.new_ByteArray__SWIG_2(count, SWIGTYPE_p_uint8_t.getCPtr(value)), true);
  }

  private int doSize() {
    return alrirexJNI.ByteArray_doSize(swigCPtr, this);
  }

  private void doAdd(SWIGTYPE_p_uint8_t x) {
    alrirexJNI.ByteArray_doAdd__SWIG_0(swigCPtr, this, SWIGTYPE_p_uint8_t.getCPtr(x));
  }

  private void doAdd(int index, SWIGTYPE_p_uint8_t x) {
    alrirexJNI.ByteArray_doAdd__SWIG_1(swigCPtr, this, index, SWIGTYPE_p_uint8_t.getCPtr(x));
  }

  private SWIGTYPE_p_uint8_t doRemove(int index) {
    // Removed and replaced elements come back as owned handles (true), while doGet hands out a
    // non-owning one (false).
    return new SWIGTYPE_p_uint8_t(alrirexJNI.ByteArray_doRemove(swigCPtr, this, index), true);
  }

  private SWIGTYPE_p_uint8_t doGet(int index) {
    return new SWIGTYPE_p_uint8_t(alrirexJNI.ByteArray_doGet(swigCPtr, this, index), false);
  }

  private SWIGTYPE_p_uint8_t doSet(int index, SWIGTYPE_p_uint8_t val) {
    return new SWIGTYPE_p_uint8_t(alrirexJNI.ByteArray_doSet(swigCPtr, this, index, SWIGTYPE_p_uint8_t.getCPtr(val)), true);
  }

  private void doRemoveRange(int fromIndex, int toIndex) {
    alrirexJNI.ByteArray_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }

  @Override
  public void finalize() {
    delete();
  }

  /**
   * Repeat calls do nothing. The first call frees the native sequence if owned and zeroes the
   * pointer.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // Ownership is dropped before the native free, so a second delete() cannot free the
        // sequence again.
        swigCMemOwn = false;
        alrirexJNI.delete_ByteArray(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public SWIGTYPE_p_uint8_t get(int index) {
    return doGet(index);
  }

  public SWIGTYPE_p_uint8_t set(int index, SWIGTYPE_p_uint8_t e) {
    return doSet(index, e);
  }

  public boolean add(SWIGTYPE_p_uint8_t e) {
    // Raising modCount on each structural change lets AbstractList iterators detect concurrent
    // modification.
    modCount++;
    doAdd(e);
    return true;
  }

  public void add(int index, SWIGTYPE_p_uint8_t e) {
    modCount++;
    doAdd(index, e);
  }

  public SWIGTYPE_p_uint8_t remove(int index) {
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
    return alrirexJNI.ByteArray_capacity(swigCPtr, this);
  }

  public void reserve(long n) {
    alrirexJNI.ByteArray_reserve(swigCPtr, this, n);
  }

  public boolean isEmpty() {
    return alrirexJNI.ByteArray_isEmpty(swigCPtr, this);
  }

  public void clear() {
    alrirexJNI.ByteArray_clear(swigCPtr, this);
  }
}
