package com.alrirex.android.sdk;

/**
 * An object placed in the AR world, such as a POI, the wayfinding target or an arrow.
 */
public interface IAARObject {

  /**
   * Writes the object's 4x4 model matrix into modelMatrix.
   *
   * @return false if the object has no pose yet
   */
  boolean getModelMatrix(float[] modelMatrix);
}
