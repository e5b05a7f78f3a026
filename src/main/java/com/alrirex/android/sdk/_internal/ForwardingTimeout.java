/*
 * Wraps another NoOpTimeout and passes every query and setting straight to it, so the wrapper
 * keeps no timeout state of its own.
 */
package com.alrirex.android.sdk._internal;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

/**
 * A timeout that forwards every call to a delegate timeout.
 */
public class ForwardingTimeout extends NoOpTimeout {

    /**
     * Public and not final, so the target can be replaced after construction; each later call goes
     * to whichever delegate is set at that moment.
     */
    public NoOpTimeout delegate;

    public ForwardingTimeout(NoOpTimeout delegate) {
        if (delegate == null) throw new IllegalArgumentException("delegate == null");
        this.delegate = delegate;
    }

    /**
     * Returns what the delegate returns rather than this wrapper, so chained calls carry on
     * against the delegate.
     */
    @Override
    public NoOpTimeout timeout(long timeout, TimeUnit unit) {
        return delegate.timeout(timeout, unit);
    }

    @Override
    public boolean hasDeadline() {
        return delegate.hasDeadline();
    }

    @Override
    public long deadlineNanoTime() {
        return delegate.deadlineNanoTime();
    }

    @Override
    public NoOpTimeout deadline(long deadlineNanoTime) {
        return delegate.deadline(deadlineNanoTime);
    }

    @Override
    public NoOpTimeout clearTimeout() {
        return delegate.clearTimeout();
    }

    @Override
    public NoOpTimeout clearDeadline() {
        return delegate.clearDeadline();
    }

    @Override
    public void throwIfReached() throws IOException {
        delegate.throwIfReached();
    }
}
