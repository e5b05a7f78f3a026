/*
 * Holds one Context; forContext makes a new holder on every call, so two calls never return the
 * same object.
 */
package com.alrirex.android.sdk._internal;

import android.content.Context;

/** The system services of one context. */
public class DeviceServices {

    public final Context context;

    public DeviceServices(Context context) {
        this.context = context;
    }

    public static DeviceServices forContext(Context context) {
        return new DeviceServices(context);
    }
}
