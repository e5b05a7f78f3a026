/*
 * Presents a native sequence of UploadPair elements as a java.util.List. AbstractList supplies
 * iteration, equality and similar behaviour on top of get, set, add, remove and size, and each of
 * these forwards to a private do* method that calls alrirexJNI with the pointer swigCPtr.
 * Structural changes bump modCount first, so iterators from AbstractList fail fast when the list
 * changes under them. Elements read out are non-owning views, while removed or replaced ones come
 * back as owning wrappers.
 */
package com.alrirex.android.sdk._internal.nativesdk;

import java.util.AbstractList;
import java.util.RandomAccess;

public class UploadList extends AbstractList<UploadPair> implements RandomAccess {
	public transient boolean swigCMemOwn;
	private transient long swigCPtr;

	public UploadList(long cPtr, boolean cMemoryOwn) {
		swigCMemOwn = cMemoryOwn;
		swigCPtr = cPtr;
	}

	public static long getCPtr(UploadList obj) {
		return (obj == null) ? 0 : obj.swigCPtr;
	}

	public void finalize() {
		delete();
	}

	/**
	 * Calling this again does nothing, since the pointer is then zero; native memory is freed only
	 * when this wrapper owns it.
	 */
	public synchronized void delete() {
		if (swigCPtr != 0) {
			if (swigCMemOwn) {
				swigCMemOwn = false;
				alrirexJNI.delete_UploadList(swigCPtr);
			}
			swigCPtr = 0;
		}
	}

	public UploadList(UploadPair[] initialElements) {
		this();
		// Asks the native side for room for every element before the loop appends them one at a
		// time; e.g. a 5-element array reserves 5 before five add calls.
		reserve(initialElements.length);

		for (UploadPair element : initialElements) {
			add(element);
		}
	}

	public UploadList(Iterable<UploadPair> initialElements) {
		// The size of an Iterable is not known up front, so no reserve happens here.
		this();
		for (UploadPair element : initialElements) {
			add(element);
		}
	}

	public UploadPair get(int index) {
	    return doGet(index);
  	}

	public UploadPair set(int index, UploadPair e) {
	    return doSet(index, e);
  	}

	public boolean add(UploadPair e) {
      	modCount++;
      	doAdd(e);
      	return true;
  	}

	public void add(int index, UploadPair e) {
      	modCount++;
      	doAdd(index, e);
  	}

	public UploadPair remove(int index) {
      	modCount++;
      	return doRemove(index);
  	}

	/**
	 * Removes indices from fromIndex up to but not including toIndex, following the AbstractList
	 * contract.
	 */
	public void removeRange(int fromIndex, int toIndex) {
      	modCount++;
      	doRemoveRange(fromIndex, toIndex);
  	}

	public int size() {
      	return doSize();
  	}

	public UploadList() {
		this(alrirexJNI.new_UploadList__SWIG_0(), true);
	}

	public UploadList(UploadList other) {
		this(alrirexJNI.new_UploadList__SWIG_1(UploadList.getCPtr(other), other), true);
	}

	public long capacity() {
		return alrirexJNI.UploadList_capacity(swigCPtr, this);
	}

	public void reserve(long n) {
		alrirexJNI.UploadList_reserve(swigCPtr, this, n);
	}

	public boolean isEmpty() {
		return alrirexJNI.UploadList_isEmpty(swigCPtr, this);
	}

	public void clear() {
		alrirexJNI.UploadList_clear(swigCPtr, this);
	}

	public UploadList(int count, UploadPair value) {
		// Builds a list of count elements from value on the native side; a null value is sent as a
		// zero pointer.
		this(alrirexJNI.new_UploadList__SWIG_2(count, UploadPair.getCPtr(value), value), true);
	}

	private int doSize() {
		return alrirexJNI.UploadList_doSize(swigCPtr, this);
	}

	private void doAdd(UploadPair x) {
		alrirexJNI.UploadList_doAdd__SWIG_0(swigCPtr, this, UploadPair.getCPtr(x), x);
	}

	private void doAdd(int index, UploadPair x) {
		alrirexJNI.UploadList_doAdd__SWIG_1(swigCPtr, this, index, UploadPair.getCPtr(x), x);
	}

	private UploadPair doRemove(int index) {
		// Ownership is true because the element has left the list, so deleting this wrapper frees
		// the native element.
		return new UploadPair(alrirexJNI.UploadList_doRemove(swigCPtr, this, index), true);
	}

	private UploadPair doGet(int index) {
		// Ownership is false because the element is still held by the list, so deleting this
		// wrapper frees nothing.
		return new UploadPair(alrirexJNI.UploadList_doGet(swigCPtr, this, index), false);
	}

	private UploadPair doSet(int index, UploadPair val) {
		// Returns the element previously at index as an owning wrapper, matching List.set's
		// contract of returning the replaced value.
		return new UploadPair(alrirexJNI.UploadList_doSet(swigCPtr, this, index, UploadPair.getCPtr(val), val), true);
	}

	private void doRemoveRange(int fromIndex, int toIndex) {
		alrirexJNI.UploadList_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
	}

}
