package com.alrirex.android.sdk._internal;

/**
 * An entry stamped with a time, as ordered by {@link TimestampComparator}.
 */
public class TimedEntry {

    public final long timestamp;

    public TimedEntry(long timestamp) {
        this.timestamp = timestamp;
    }
}
