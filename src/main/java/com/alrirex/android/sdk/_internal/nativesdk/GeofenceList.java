/*
 * Exposes a list of Geofence objects as a random-access java.util.List backed by storage behind
 * the swigCPtr handle. Public methods forward through private do* helpers to static alrirexJNI
 * calls. Removed or replaced elements return as owning Geofence wrappers, and read elements as
 * borrowing ones. delete() frees owned storage exactly once and is also run by finalize().
 */
package com.alrirex.android.sdk._internal.nativesdk;

import java.util.AbstractList;
import java.util.RandomAccess;

public class GeofenceList extends AbstractList<Geofence>
	implements RandomAccess
{
	private transient long swigCPtr;
	
	/**
	 * Decides whether delete() frees the handle or only forgets it.
	 */
	public transient boolean swigCMemOwn;

	public GeofenceList(long cPtr, boolean cMemoryOwn){
		this.swigCMemOwn = cMemoryOwn;
		this.swigCPtr = cPtr;
	}

	public static long getCPtr(GeofenceList obj){
		// Null becomes handle 0, which the copy constructor passes on unchanged.
		return obj == null?0L:obj.swigCPtr;
	}

	public GeofenceList(Geofence[] elements)
	{
		this();
		// Space for the whole array is reserved before adding. For example, two geofences give
		// reserve(2) and then two adds. A null array fails here with NullPointerException.
		reserve(elements.length);
		for (Geofence element : elements) {
			add(element);
		}
	}

	public GeofenceList(Iterable<Geofence> elements)
	{
		this();
		for (Geofence element : elements) {
			add(element);
		}
	}

	public GeofenceList()
	{
		this(alrirexJNI.new_GeofenceList__SWIG_0(), true);
	}

	public GeofenceList(GeofenceList other){
		this(alrirexJNI.new_GeofenceList__SWIG_1(getCPtr(other), other), true);
	}

	public GeofenceList(int count, Geofence value){
		this(alrirexJNI.new_GeofenceList__SWIG_2(count, Geofence.getCPtr(value), value), true);
	}

	private int doSize(){
		return alrirexJNI.GeofenceList_doSize(this.swigCPtr, this);
	}

	private void doAdd(Geofence x){
		alrirexJNI.GeofenceList_doAdd__SWIG_0(this.swigCPtr, this, Geofence.getCPtr(x), x);
	}

	private void doAdd(int index, Geofence x){
		alrirexJNI.GeofenceList_doAdd__SWIG_1(this.swigCPtr, this, index, Geofence.getCPtr(x), x);
	}

	private Geofence doRemove(int index){
		// Owning wrapper: the caller's copy frees the removed element's handle when deleted or
		// finalized.
		return new Geofence(alrirexJNI.GeofenceList_doRemove(this.swigCPtr, this, index), true);
	}

	private Geofence doGet(int index){
		// Borrowing wrapper: deleting it leaves the element in the list untouched.
		return new Geofence(alrirexJNI.GeofenceList_doGet(this.swigCPtr, this, index), false);
	}

	private Geofence doSet(int index, Geofence val){
		// Returns the displaced element as an owning wrapper, like doRemove.
		return new Geofence(alrirexJNI.GeofenceList_doSet(this.swigCPtr, this, index, Geofence.getCPtr(val), val), true);
	}

	private void doRemoveRange(int fromIndex, int toIndex){
		alrirexJNI.GeofenceList_doRemoveRange(this.swigCPtr, this, fromIndex, toIndex);
	}

	@Override
	public void finalize(){
		this.delete();
	}

	public synchronized void delete(){
		if (this.swigCPtr != 0L) {
			// Clearing ownership before the free and zeroing swigCPtr afterwards make repeat calls
			// harmless.
			if (this.swigCMemOwn) {
				this.swigCMemOwn = false;
				alrirexJNI.delete_GeofenceList(this.swigCPtr);
			}

			this.swigCPtr = 0L;
		}

	}

	@Override
	public Geofence get(int index){
		return this.doGet(index);
	}

	public Geofence set(int index, Geofence e){
		return this.doSet(index, e);
	}

	public boolean add(Geofence e){
		// modCount changes before each structural edit so AbstractList iterators detect it; set()
		// does not change the size and leaves modCount alone.
		++this.modCount;
		this.doAdd(e);
		return true;
	}

	public void add(int index, Geofence e){
		++this.modCount;
		this.doAdd(index, e);
	}

	public Geofence remove(int index){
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
		return alrirexJNI.GeofenceList_capacity(this.swigCPtr, this);
	}

	public void reserve(long n){
		alrirexJNI.GeofenceList_reserve(this.swigCPtr, this, n);
	}

	public boolean isEmpty(){
		return alrirexJNI.GeofenceList_isEmpty(this.swigCPtr, this);
	}

	public void clear(){
		alrirexJNI.GeofenceList_clear(this.swigCPtr, this);
	}
}
