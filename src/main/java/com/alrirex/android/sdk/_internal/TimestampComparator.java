/*
 * Comparator that orders TimedEntry objects by ascending timestamp; any other type fails with
 * ClassCastException. Long.compare avoids the overflow that subtracting two timestamps could
 * cause.
 */
package com.alrirex.android.sdk._internal;

import java.util.Comparator;

public class TimestampComparator implements Comparator {

    public static final TimestampComparator INSTANCE = new TimestampComparator();

    @Override
    public int compare(final Object left, final Object right) {
        final TimedEntry lhs = (TimedEntry) left;
        final TimedEntry rhs = (TimedEntry) right;

        return Long.compare(lhs.timestamp, rhs.timestamp);
    }
}
