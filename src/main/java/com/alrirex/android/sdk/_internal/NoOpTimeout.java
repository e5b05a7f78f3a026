/*
 * Stores a timeout length and an optional absolute deadline on the System.nanoTime clock, with
 * setters that return this so calls can be chained. Only throwIfReached acts on these values, and
 * it checks only the deadline.
 */
package com.alrirex.android.sdk._internal;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.util.concurrent.TimeUnit;

/**
 * A timeout and deadline that are only recorded; nothing is interrupted, and
 * {@link #throwIfReached()} fails once the deadline has passed.
 */
public class NoOpTimeout {

    public long timeoutNanos;
    public boolean hasDeadline;
    public long deadlineNanoTime;

    public NoOpTimeout timeout(long timeout, TimeUnit unit) {
        timeoutNanos = unit.toNanos(timeout);
        return this;
    }

    public boolean hasDeadline() {
        return hasDeadline;
    }

    public long deadlineNanoTime() {
        return deadlineNanoTime;
    }

    public NoOpTimeout deadline(long deadlineNanoTime) {
        this.hasDeadline = true;
        this.deadlineNanoTime = deadlineNanoTime;
        return this;
    }

    public NoOpTimeout clearTimeout() {
        timeoutNanos = 0;
        return this;
    }

    /**
     * deadlineNanoTime keeps its old value, because hasDeadline alone decides whether the deadline
     * counts.
     */
    public NoOpTimeout clearDeadline() {
        hasDeadline = false;
        return this;
    }

    public void throwIfReached() throws IOException {
        // Subtracting before comparing keeps the test correct even if nanoTime wraps past
        // Long.MAX_VALUE. For example, a deadline of 100 checked at time 100 gives 0, which
        // throws.
        if (hasDeadline && System.nanoTime() - deadlineNanoTime >= 0) {
            throw new InterruptedIOException("deadline reached");
        }
    }
}
