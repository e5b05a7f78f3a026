/*
 * Static helpers that move values from Java into native objects: a byte array into a new or an
 * existing ByteArray, and a float or int into native optional holders.
 */
package com.alrirex.android.sdk._internal.nativesdk;

public class alrirex {
  public static ByteArray buildByteArray(byte[] STRING) {
    // The result is marked as owning its native memory.
    return new ByteArray(alrirexJNI.buildByteArray(STRING), true);
  }

  public static void copyByteArray(ByteArray byteArray, byte[] STRING) {
    // Fills the existing native ByteArray from STRING instead of allocating a new one.
    alrirexJNI.copyByteArray(ByteArray.getCPtr(byteArray), byteArray, STRING);
  }

  public static SWIGTYPE_p_alrirex__optionalT_float_t buildOptional(float value) {
    // The wrapper is marked as owning, but an opaque pointer wrapper frees nothing.
    return new SWIGTYPE_p_alrirex__optionalT_float_t(alrirexJNI.buildOptional__SWIG_0(value), true);
  }

  /**
   * Like the float overload, this wraps an int in a native optional holder that is marked as
   * owning.
   */
  public static SWIGTYPE_p_alrirex__optionalT_int_t buildOptional(int value) {
    return new SWIGTYPE_p_alrirex__optionalT_int_t(alrirexJNI.buildOptional__SWIG_1(value), true);
  }

}
