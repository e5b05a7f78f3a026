package com.alrirex.android.sdk._internal;

/**
 * Converts the stored LocationEvent and passes it to the core's engine as a location
 * input, on the thread that runs this task.
 */
public final class LocationInputTask implements Runnable {

    public final IACore.PlatformLocationListener holder;

    public final LocationEvent location;

    public LocationInputTask(IACore.PlatformLocationListener holder, LocationEvent location) {
        this.holder = holder;
        this.location = location;
    }

    @Override public void run() {
        holder.core.engine.onLocationInput(IACore.toLocationInput(location));
    }
}
