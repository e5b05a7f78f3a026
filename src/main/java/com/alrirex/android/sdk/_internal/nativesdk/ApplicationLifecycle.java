/*
 * Maps three application lifecycle states to the integer codes the native layer uses, in the style
 * of a type-safe enum. ENTER_FOREGROUND takes its value from native code, and the next two
 * constants follow it in order. swigToEnum turns a native integer back into one of these
 * constants.
 */
package com.alrirex.android.sdk._internal.nativesdk;

public final class ApplicationLifecycle {
  /**
   * The two-argument constructor sets swigNext to this value plus one, so ENTER_BACKGROUND and
   * TERMINATE become that value plus one and plus two.
   */
  public final static ApplicationLifecycle ENTER_FOREGROUND = new ApplicationLifecycle("ENTER_FOREGROUND", alrirexJNI.ApplicationLifecycle_ENTER_FOREGROUND_get());
  public final static ApplicationLifecycle ENTER_BACKGROUND = new ApplicationLifecycle("ENTER_BACKGROUND");
  public final static ApplicationLifecycle TERMINATE = new ApplicationLifecycle("TERMINATE");

  public final int swigValue() {
    return swigValue;
  }

  @Override
  public String toString() {
    return swigName;
  }

  /**
   * Tries a direct index lookup first, which works when the values are 0, 1 and 2. If the native
   * value were 5, the values would be 5, 6 and 7, so index 5 is out of range and the linear scan
   * finds them. An unknown value throws.
   */
  public static ApplicationLifecycle swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + ApplicationLifecycle.class + " with value " + swigValue);
  }

  private ApplicationLifecycle(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private ApplicationLifecycle(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private ApplicationLifecycle(String swigName, ApplicationLifecycle swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private static ApplicationLifecycle[] swigValues = { ENTER_FOREGROUND, ENTER_BACKGROUND, TERMINATE };
  /**
   * Static initializers run in textual order, so this reset to 0 happens after the three constants
   * already hold their values and does not change them.
   */
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
