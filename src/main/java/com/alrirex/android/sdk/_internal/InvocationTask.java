/*
 * Wraps one reflected method call on an IACore object in a Runnable, so the call can be queued and
 * run later. Exceptions from the target method are unwrapped. Unchecked exceptions and errors are
 * rethrown as they are, while checked exceptions and access failures become IllegalStateException.
 */
package com.alrirex.android.sdk._internal;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * One proxied call: invokes the same method on the core, on the core's thread.
 */
public final class InvocationTask implements Runnable {

    public final Method method;
    public final IACore owner;
    public final Object[] args;

    public InvocationTask(Method method, IACore owner, Object[] args) {
        this.method = method;
        this.owner = owner;
        this.args = args;
    }

    @Override
    public void run() {
        try {
            method.invoke(owner, args);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getTargetException();
            if (cause instanceof RuntimeException) throw (RuntimeException) cause;
            if (cause instanceof Error) throw (Error) cause;
            throw new IllegalStateException(cause);
        }
    }
}
