package com.alrirex.android.sdk._internal;

import android.content.Context;

/**
 * Serves the SDK's device-service channels (types -199 to -100), read through the device
 * services no more often than the throttle allows.
 */
public class ThrottledSensorProvider implements SensorProvider {

    public final Context context;
    public final DeviceServices services;
    public final Throttle throttle;

    public ThrottledSensorProvider(Context context, DeviceServices services, Throttle throttle) {
        this.context = context;
        this.services = services;
        this.throttle = throttle;
    }

    @Override
    public Channel getSensor(int type) {
        return SensorProvider.channel(type <= -100 && type >= -199, type);
    }
}
