package com.alrirex.android.sdk._internal;

/** Source of sensor channels. */
public interface SensorProvider {

    /** The channel of the given type, or null if this provider has none. */
    Channel getSensor(int type);

    /** A preferred provider wins over the others that serve the same type. */
    default boolean isPreferred() {
        return false;
    }

    /** A channel of the given type, when served. */
    static Channel channel(boolean served, int type) {
        if (!served) {
            return null;
        }
        SimpleSensor sensor = new SimpleSensor();
        sensor.type = type;
        return sensor;
    }
}
