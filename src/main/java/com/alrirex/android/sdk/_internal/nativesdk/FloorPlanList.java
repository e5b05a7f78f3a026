/*
 * Exposes a list of FloorPlan objects as a java.util.List while the storage sits behind the long
 * handle in swigCPtr. Every public operation forwards to a static alrirexJNI call, usually through
 * a private do* helper. Element handles come back wrapped in FloorPlan objects: owning when an
 * element is removed or replaced, borrowing when it is only read. Owned storage is released once
 * through delete(), called directly or from finalize().
 */
package com.alrirex.android.sdk._internal.nativesdk;

import java.util.AbstractList;
import java.util.RandomAccess;

public class FloorPlanList extends AbstractList<FloorPlan>
	implements RandomAccess
{
	private transient long swigCPtr;
	
	/**
	 * When true, delete() frees the handle; wrappers built with false only drop their reference.
	 */
	public transient boolean swigCMemOwn;

	public FloorPlanList(long cPtr, boolean cMemoryOwn){
		this.swigCMemOwn = cMemoryOwn;
		this.swigCPtr = cPtr;
	}

	public static long getCPtr(FloorPlanList obj){
		// A null list maps to handle 0, so the copy constructor passes 0 on instead of throwing
		// here.
		return obj == null?0L:obj.swigCPtr;
	}

	public FloorPlanList(FloorPlan[] elements)
	{
		this();
		// Three plans give reserve(3) and then three adds. A null array throws
		// NullPointerException here. The Iterable constructor below has no known length, so it
		// skips the reserve.
		reserve(elements.length);
		for (FloorPlan element : elements) {
			add(element);
		}
	}

	public FloorPlanList(Iterable<FloorPlan> elements)
	{
		this();
		for (FloorPlan element : elements) {
			add(element);
		}
	}

	public FloorPlanList()
	{
		this(alrirexJNI.new_FloorPlanList__SWIG_0(), true);
	}

	public FloorPlanList(FloorPlanList other){
		this(alrirexJNI.new_FloorPlanList__SWIG_1(getCPtr(other), other), true);
	}

	public FloorPlanList(int count, FloorPlan value){
		this(alrirexJNI.new_FloorPlanList__SWIG_2(count, FloorPlan.getCPtr(value), value), true);
	}

	private int doSize(){
		return alrirexJNI.FloorPlanList_doSize(this.swigCPtr, this);
	}

	private void doAdd(FloorPlan x){
		alrirexJNI.FloorPlanList_doAdd__SWIG_0(this.swigCPtr, this, FloorPlan.getCPtr(x), x);
	}

	private void doAdd(int index, FloorPlan x){
		alrirexJNI.FloorPlanList_doAdd__SWIG_1(this.swigCPtr, this, index, FloorPlan.getCPtr(x), x);
	}

	private FloorPlan doRemove(int index){
		// The removed element comes back as an owning wrapper, so deleting or finalizing it frees
		// that element's handle.
		return new FloorPlan(alrirexJNI.FloorPlanList_doRemove(this.swigCPtr, this, index), true);
	}

	private FloorPlan doGet(int index){
		// Borrowing wrapper: its delete() clears only its own handle and never frees the list's
		// element.
		return new FloorPlan(alrirexJNI.FloorPlanList_doGet(this.swigCPtr, this, index), false);
	}

	private FloorPlan doSet(int index, FloorPlan val){
		// The replaced element is returned as an owning wrapper, as in doRemove.
		return new FloorPlan(alrirexJNI.FloorPlanList_doSet(this.swigCPtr, this, index, FloorPlan.getCPtr(val), val), true);
	}

	private void doRemoveRange(int fromIndex, int toIndex){
		alrirexJNI.FloorPlanList_doRemoveRange(this.swigCPtr, this, fromIndex, toIndex);
	}

	@Override
	public void finalize(){
		this.delete();
	}

	public synchronized void delete(){
		if (this.swigCPtr != 0L) {
			// The flag is cleared before the free, and swigCPtr is then zeroed, so a second
			// delete() (for example from finalize()) does nothing.
			if (this.swigCMemOwn) {
				this.swigCMemOwn = false;
				alrirexJNI.delete_FloorPlanList(this.swigCPtr);
			}

			this.swigCPtr = 0L;
		}

	}

	@Override
	public FloorPlan get(int index){
		return this.doGet(index);
	}

	public FloorPlan set(int index, FloorPlan e){
		return this.doSet(index, e);
	}

	public boolean add(FloorPlan e){
		// Bumping modCount before a structural change lets AbstractList iterators fail fast; set()
		// keeps the size and skips it.
		++this.modCount;
		this.doAdd(e);
		return true;
	}

	public void add(int index, FloorPlan e){
		++this.modCount;
		this.doAdd(index, e);
	}

	public FloorPlan remove(int index){
		++this.modCount;
		return this.doRemove(index);
	}

	public void removeRange(int fromIndex, int toIndex){
		++this.modCount;
		this.doRemoveRange(fromIndex, toIndex);
	}

	public int size(){
		return this.doSize();
	}

	public long capacity(){
		return alrirexJNI.FloorPlanList_capacity(this.swigCPtr, this);
	}

	public void reserve(long n){
		alrirexJNI.FloorPlanList_reserve(this.swigCPtr, this, n);
	}

	public boolean isEmpty(){
		return alrirexJNI.FloorPlanList_isEmpty(this.swigCPtr, this);
	}

	public void clear(){
		alrirexJNI.FloorPlanList_clear(this.swigCPtr, this);
	}
}
