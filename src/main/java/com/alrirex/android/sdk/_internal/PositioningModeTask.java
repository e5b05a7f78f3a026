/*
 * Captures a core, a positioning mode and a location request; when run, it sets the mode on the
 * core's sdk first, then that sdk's location output thresholds.
 */
package com.alrirex.android.sdk._internal;

import com.alrirex.android.sdk.IALocationRequest;
import com.alrirex.android.sdk._internal.nativesdk.PositioningMode;

/**
 * Applies a positioning mode and the output thresholds of a location request.
 */
public final class PositioningModeTask implements Runnable {

    public final IACore owner;
    public final PositioningMode mode;
    public final IALocationRequest request;

    public PositioningModeTask(IACore owner, PositioningMode mode, IALocationRequest request) {
        this.owner = owner;
        this.mode = mode;
        this.request = request;
    }

    @Override
    public void run() {
        owner.sdk.setPositioningMode(mode);
        // The displacement passes unchanged, while the fastest interval is scaled by 0.001, so an
        // interval of 2000 becomes 2.0f.
        owner.sdk.setLocationOutputThresholds(request.getSmallestDisplacement(),
                (float) (0.001 * request.getFastestInterval()));
    }
}
