package com.alrirex.android.sdk._internal;

import android.content.Context;

/** Serves the SDK's signal channels: the hundred types from baseType down (-200 to -299 for -200). */
public class SignalSensorProvider implements SensorProvider {

    public final Context context;
    public final int baseType;

    public SignalSensorProvider(Context context, int baseType) {
        this.context = context;
        this.baseType = baseType;
    }

    @Override
    public Channel getSensor(int type) {
        return SensorProvider.channel(type <= baseType && type > baseType - 100, type);
    }
}
