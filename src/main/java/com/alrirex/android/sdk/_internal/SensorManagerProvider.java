/*
 * Offers a channel for each sensor type that the platform SensorManager has a default sensor for.
 */
package com.alrirex.android.sdk._internal;

import android.hardware.SensorManager;

/** Serves the platform sensors that the device's SensorManager has. */
public class SensorManagerProvider implements SensorProvider {

    public final SensorManager sensorManager;

    public SensorManagerProvider(SensorManager sensorManager) {
        this.sensorManager = sensorManager;
    }

    @Override
    public Channel getSensor(int type) {
        // A null manager, or a type with no default sensor, gives null.
        return SensorProvider.channel(sensorManager != null && sensorManager.getDefaultSensor(type) != null, type);
    }
}
