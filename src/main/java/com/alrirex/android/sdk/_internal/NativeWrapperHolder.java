/*
 * Adapts engine objects to the SDK's public interfaces. The AR object wrapper copies the engine's
 * 16-value model matrix into an array that the caller supplies.
 */
package com.alrirex.android.sdk._internal;

import com.alrirex.android.sdk.IAARObject;
import com.alrirex.android.sdk._internal.nativesdk.ArObject;
import com.alrirex.android.sdk._internal.nativesdk.FloatArray16;

/**
 * Public faces of the engine's objects.
 */
public final class NativeWrapperHolder {

    private NativeWrapperHolder() {
    }

    /** An engine AR object as an {@link IAARObject}. */
    public static final class ArObjectWrapper implements IAARObject {

        public final ArObject object;

        public ArObjectWrapper(ArObject object) {
            this.object = object;
        }

        @Override
        public boolean getModelMatrix(float[] modelMatrix) {
            // A new native array is made on each call. The caller's array must hold at least 16
            // floats, and it is left unchanged when the engine reports no matrix.
            FloatArray16 matrix = new FloatArray16();
            if (!object.getModelMatrix(matrix)) {
                return false;
            }
            for (int i = 0; i < 16; i++) {
                modelMatrix[i] = matrix.get(i);
            }
            return true;
        }
    }
}
