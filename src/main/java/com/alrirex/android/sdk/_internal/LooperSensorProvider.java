package com.alrirex.android.sdk._internal;

import android.content.Context;
import android.os.Looper;

/** Serves the SDK's looper-driven channels (types -399 to -300), delivered on the given looper. */
public class LooperSensorProvider implements SensorProvider {

    public final Context context;
    public final Looper looper;

    public LooperSensorProvider(Context context, Looper looper) {
        this.context = context;
        this.looper = looper;
    }

    @Override
    public Channel getSensor(int type) {
        return SensorProvider.channel(type <= -300 && type >= -399, type);
    }
}
