/* Stand-in for the native positioning engine's library: empty, so that
 * System.loadLibrary("alrirex-android") succeeds. The engine's entry points are
 * answered in Java by stubs/java/.../nativesdk/alrirexJNI.java. */
