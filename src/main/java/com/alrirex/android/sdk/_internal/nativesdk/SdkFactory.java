package com.alrirex.android.sdk._internal.nativesdk;

public class SdkFactory {
  private static boolean loaded = false;

  /**
   * Loads the native library at most once per class loader. It must run before any alrirexJNI
   * call.
   */
  public static void ensureLibrary() {
    if (!loaded) {
      System.loadLibrary("alrirex-android");
      loaded = true;
    }
  }

  /**
   * Loads the library first, because the Wrapper constructor calls into native code.
   */
  public static SdkWrapper build(Callbacks callbacks) {
    ensureLibrary();
    return new Wrapper(callbacks);
  }

  public static class Wrapper extends SdkWrapper {
    // Keeps the callbacks reachable from Java while native code uses them
    private final Callbacks mCallbacks;
    public Wrapper(Callbacks callbacks) {
      super(callbacks);
      mCallbacks = callbacks;
    }
  }
}
