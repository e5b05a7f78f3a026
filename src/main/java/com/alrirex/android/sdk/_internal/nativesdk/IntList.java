/*
 * Exposes a list of ints as a java.util.List<Integer> backed by storage behind the swigCPtr
 * handle. Each operation goes to a static alrirexJNI call. Elements cross as plain int values, so
 * no element wrappers or ownership are involved. Boxing happens only at the public List methods.
 */
package com.alrirex.android.sdk._internal.nativesdk;

import java.util.AbstractList;
import java.util.RandomAccess;

public class IntList extends AbstractList<Integer>
	implements RandomAccess
{
	private transient long swigCPtr;
	
	public transient boolean swigCMemOwn;

	public IntList(long cPtr, boolean cMemoryOwn){
		this.swigCMemOwn = cMemoryOwn;
		this.swigCPtr = cPtr;
	}

	public static long getCPtr(IntList obj){
		return obj == null?0L:obj.swigCPtr;
	}

	public IntList(int[] elements)
	{
		this();
		// Five ints give reserve(5) and then five adds; a null array throws NullPointerException
		// here.
		reserve(elements.length);
		for (int element : elements) {
			add(element);
		}
	}

	public IntList(Iterable<Integer> elements)
	{
		this();
		// Each Integer is unboxed by this loop, so a null element throws NullPointerException
		// before anything is added for it.
		for (int element : elements) {
			add(element);
		}
	}

	public IntList()
	{
		this(alrirexJNI.new_IntList__SWIG_0(), true);
	}

	public IntList(IntList other){
		this(alrirexJNI.new_IntList__SWIG_1(getCPtr(other), other), true);
	}

	public IntList(int count, int value){
		this(alrirexJNI.new_IntList__SWIG_2(count, value), true);
	}

	private int doSize(){
		return alrirexJNI.IntList_doSize(this.swigCPtr, this);
	}

	private void doAdd(int x){
		alrirexJNI.IntList_doAdd__SWIG_0(this.swigCPtr, this, x);
	}

	private void doAdd(int index, int x){
		alrirexJNI.IntList_doAdd__SWIG_1(this.swigCPtr, this, index, x);
	}

	private int doRemove(int index){
		// The removed value is returned directly; there is no handle to own or free.
		return alrirexJNI.IntList_doRemove(this.swigCPtr, this, index);
	}

	private int doGet(int index){
		return alrirexJNI.IntList_doGet(this.swigCPtr, this, index);
	}

	private int doSet(int index, int val){
		return alrirexJNI.IntList_doSet(this.swigCPtr, this, index, val);
	}

	private void doRemoveRange(int fromIndex, int toIndex){
		alrirexJNI.IntList_doRemoveRange(this.swigCPtr, this, fromIndex, toIndex);
	}

	@Override
	public void finalize(){
		this.delete();
	}

	public synchronized void delete(){
		if (this.swigCPtr != 0L) {
			if (this.swigCMemOwn) {
				this.swigCMemOwn = false;
				alrirexJNI.delete_IntList(this.swigCPtr);
			}

			this.swigCPtr = 0L;
		}

	}

	@Override
	public Integer get(int index){
		return this.doGet(index);
	}

	public Integer set(int index, Integer e){
		// e is unboxed for doSet, so a null e throws NullPointerException.
		return this.doSet(index, e);
	}

	public boolean add(Integer e){
		// Structural changes bump modCount first so AbstractList iterators fail fast.
		++this.modCount;
		this.doAdd(e);
		return true;
	}

	public void add(int index, Integer e){
		++this.modCount;
		this.doAdd(index, e);
	}

	public Integer remove(int index){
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
		return alrirexJNI.IntList_capacity(this.swigCPtr, this);
	}

	public void reserve(long n){
		alrirexJNI.IntList_reserve(this.swigCPtr, this, n);
	}

	public boolean isEmpty(){
		return alrirexJNI.IntList_isEmpty(this.swigCPtr, this);
	}

	public void clear(){
		alrirexJNI.IntList_clear(this.swigCPtr, this);
	}
}
