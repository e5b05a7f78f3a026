package com.alrirex.android.sdk._internal;

/** Source of sensor channels. */
public interface SensorProvider {

    /** The channel of the given type, or null if this provider has none. */
    Channel getSensor(int type);

    /** A preferred provider wins over the others that serve the same type. */
    boolean isPreferred();
}
