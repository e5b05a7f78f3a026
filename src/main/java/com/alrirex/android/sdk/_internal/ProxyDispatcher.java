/*
 * Turns every call on a dynamic proxy into an InvocationTask for the core held in owners[0], which
 * is read anew on each call. A shutdown call is posted to the front of the core's handler queue,
 * while all other calls go through dispatch. Every call returns null.
 */
package com.alrirex.android.sdk._internal;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

public final class ProxyDispatcher implements InvocationHandler {

    @Override public Object invoke(Object proxy, Method method, Object[] args) {
        IACore owner = owners[0];
        InvocationTask task = new InvocationTask(method, owner, args);
        if ("shutdown".equals(method.getName())) {
            if (!owner.handler.postAtFrontOfQueue(task)) {
                Logger.instance.warn("IACore", "SDK handler is already dead at shutdown");
            }
            return null;
        }
        owner.dispatch(task, true);
        return null;
    }

    public final IACore[] owners;

    public ProxyDispatcher(IACore[] owners) {
        this.owners = owners;
    }
}
