/*
 * Presents a native list of RangingResult values as a java.util List, with every read and write
 * passed to alrirexJNI along with the long handle in swigCPtr. AbstractList builds iteration and
 * searching on the get, set, add, remove and size overrides, each of which calls a private
 * do-method. swigCMemOwn decides whether delete, which finalize also runs, frees the native list.
 */
package com.alrirex.android.sdk._internal.nativesdk;

import java.util.AbstractList;
import java.util.RandomAccess;

public class RangingResultList extends AbstractList<RangingResult>
    implements RandomAccess
{
  private transient long swigCPtr;

  /**
   * When true, delete frees the list through delete_RangingResultList. The no-argument, copy and
   * fill constructors set it to true; the handle constructor takes the caller's choice.
   */
  public transient boolean swigCMemOwn;

  public RangingResultList(long cPtr, boolean cMemoryOwn)
  {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(RangingResultList obj)
  {
    // A null list maps to handle 0, so alrirexJNI calls receive zero instead of a
    // NullPointerException.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public RangingResultList(final RangingResult[] initialElements)
  {
    this();
    // The array length is known up front, so space is reserved once before the adds. A null array
    // throws NullPointerException at this line.
    reserve(initialElements.length);
    for (RangingResult element : initialElements) {
      add(element);
    }
  }

  public RangingResultList(final Iterable<RangingResult> initialElements)
  {
    this();
    for (RangingResult element : initialElements) {
      add(element);
    }
  }

  public RangingResultList()
  {
    this(alrirexJNI.new_RangingResultList__SWIG_0(), true);
  }

  public RangingResultList(RangingResultList other)
  {
    this(alrirexJNI.new_RangingResultList__SWIG_1(getCPtr(other), other),
        true);
  }

  public RangingResultList(int size, RangingResult value)
  {
    this(alrirexJNI.new_RangingResultList__SWIG_2(size,
        RangingResult.getCPtr(value), value), true);
  }

  private int doSize()
  {
    return alrirexJNI.RangingResultList_doSize(swigCPtr, this);
  }

  private void doAdd(RangingResult x)
  {
    alrirexJNI.RangingResultList_doAdd__SWIG_0(swigCPtr, this,
        RangingResult.getCPtr(x), x);
  }

  private void doAdd(int index, RangingResult x)
  {
    alrirexJNI.RangingResultList_doAdd__SWIG_1(swigCPtr, this, index,
        RangingResult.getCPtr(x), x);
  }

  private RangingResult doRemove(int index)
  {
    return new RangingResult(alrirexJNI.RangingResultList_doRemove(swigCPtr,
        this, index), true);
  }

  private RangingResult doGet(int index)
  {
    // The returned wrapper gets cMemoryOwn false, while doRemove and doSet pass true for the
    // element they hand back.
    return new RangingResult(alrirexJNI.RangingResultList_doGet(swigCPtr,
        this, index), false);
  }

  private RangingResult doSet(int index, RangingResult val)
  {
    return new RangingResult(alrirexJNI.RangingResultList_doSet(swigCPtr,
        this, index, RangingResult.getCPtr(val), val), true);
  }

  private void doRemoveRange(int fromIndex, int toIndex)
  {
    alrirexJNI.RangingResultList_doRemoveRange(swigCPtr, this, fromIndex,
        toIndex);
  }

  public void finalize()
  {
    delete();
  }

  /**
   * Repeated calls do nothing, because the handle is zeroed on the first call. Ownership is
   * cleared before the native free, so the list is freed at most once even when finalize runs
   * later.
   */
  public synchronized void delete()
  {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        alrirexJNI.delete_RangingResultList(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public RangingResult get(int index)
  {
    return doGet(index);
  }

  public RangingResult set(int index, RangingResult e)
  {
    // Replacing an element keeps the size, so modCount is left unchanged.
    return doSet(index, e);
  }

  public boolean add(RangingResult e)
  {
    // Raising modCount before the structural change lets AbstractList iterators notice it and
    // throw ConcurrentModificationException.
    modCount++;
    doAdd(e);
    return true;
  }

  public void add(int index, RangingResult e)
  {
    modCount++;
    doAdd(index, e);
  }

  public RangingResult remove(int index)
  {
    modCount++;
    return doRemove(index);
  }

  public void removeRange(int fromIndex, int toIndex)
  {
    modCount++;
    doRemoveRange(fromIndex, toIndex);
  }

  public int size()
  {
    return doSize();
  }

  public long capacity()
  {
    return alrirexJNI.RangingResultList_capacity(swigCPtr, this);
  }

  public void reserve(long n)
  {
    alrirexJNI.RangingResultList_reserve(swigCPtr, this, n);
  }

  public boolean isEmpty()
  {
    return alrirexJNI.RangingResultList_isEmpty(swigCPtr, this);
  }

  public void clear()
  {
    alrirexJNI.RangingResultList_clear(swigCPtr, this);
  }

}
