/*
 * Keeps an ordered list of sensor providers and answers which provider, or which sensor, serves a
 * given sensor type. The list is either given outright, with duplicates dropped, or filled with
 * four default providers built from a Context. Both lookups scan the list in order while holding a
 * lock on the list; a preferred provider ends the scan, otherwise the last matching provider wins.
 */
package com.alrirex.android.sdk._internal;

import android.content.Context;
import android.hardware.SensorManager;
import android.os.Looper;
import android.support.annotation.NonNull;

import java.util.ArrayList;

public class SensorProviders {

    public static String logTag = Logger.createTag(SensorProviders.class.getSimpleName());
    public static SensorProviders instance;
    public final ArrayList<SensorProvider> providers;

    /**
     * Duplicates are found with contains, which uses the providers' equals; the first occurrence
     * keeps its place in the order.
     */
    public SensorProviders(SensorProvider... providers) {
        this.providers = new ArrayList();
        synchronized (this.providers) {
            for (SensorProvider po : providers) {
                if (!this.providers.contains(po)) {
                    this.providers.add(po);
                }
            }
        }
    }

    public static void setLogTag(@NonNull String newLogTag) {
        // An empty or whitespace-only tag is rejected with IllegalArgumentException; a null tag
        // throws NullPointerException at trim instead.
        if ("".equals(newLogTag.trim())) {
            throw new IllegalArgumentException("log tag must be non null");
        }
        logTag = newLogTag;
    }

    public SensorProviders(Context context) {
        this.providers = new ArrayList<>();
        addDefaultProviders(context);
    }

    /**
     * The order of these four matters, because lookups fall back to the last matching provider
     * when none of the matches is preferred.
     */
    public final void addDefaultProviders(Context context) {
        providers.add(new SensorManagerProvider((SensorManager) context.getSystemService(Context.SENSOR_SERVICE)));
        providers.add(new ThrottledSensorProvider(context, DeviceServices.forContext(context), Throttle.of(500)));
        providers.add(new SignalSensorProvider(context, -200));
        providers.add(new LooperSensorProvider(context, Looper.getMainLooper()));
    }

    // a provider that can serve the sensor; a preferred one wins, else the last match
    public final SensorProvider findProvider(Channel sensor) {
        SensorProvider bestProviderForSensor = null;
        synchronized (providers) {
            // Example: if providers A, B and C all serve the type and only B is preferred, B is
            // returned; if none is preferred, C is returned.
            for (SensorProvider provider : providers) {
                if (provider.getSensor(sensor.getType()) != null) {
                    if (provider.isPreferred()) {
                        bestProviderForSensor = provider;
                        break;
                    }
                    bestProviderForSensor = provider;
                }
            }
        }
        return Checks.notNull(bestProviderForSensor, "no provider found for sensor: " + sensor);
    }

    /**
     * Same scan as findProvider, but returns the sensor itself, and returns null rather than
     * passing the result to Checks.notNull when no provider has the type.
     */
    public Channel findSensor(int sensorType) {
        Channel bestSensor = null;
        synchronized (providers) {
            for (SensorProvider provider : providers) {
                Channel sensor = provider.getSensor(sensorType);
                if (sensor != null) {
                    if (provider.isPreferred()) {
                        return sensor;
                    }
                    bestSensor = sensor;
                }
            }
        }
        return bestSensor;
    }
}
