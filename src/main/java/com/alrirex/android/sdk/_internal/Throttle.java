package com.alrirex.android.sdk._internal;

/** A minimum interval between two reads, in milliseconds. */
public class Throttle {

    public final long intervalMs;

    public Throttle(long intervalMs) {
        this.intervalMs = intervalMs;
    }

    public static Throttle of(long intervalMs) {
        return new Throttle(intervalMs);
    }
}
