package com.alrirex.android.sdk._internal;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

/**
 * Invokes a public method, looked up by name and parameter types on the class of the
 * target object. If a return type is given, the method must return a compatible type.
 */
public class MethodInvoker<T> {

    public final Class<?> returnType;
    public final String name;
    public final Class[] parameterTypes;

    /**
     * @param name  Name of the method to invoke.
     * @param parameterTypes Types of the parameters to the method. Can be null or empty if there are no parameters.
     */
    public MethodInvoker(Class<?> returnType, String name, Class... parameterTypes) {
        this.returnType = returnType;
        this.name = name;
        this.parameterTypes = parameterTypes;
    }

    public Object invokeIfPresent(final T instance, Object... parameters) {
        try {
            // Looks up on the runtime class, so public methods inherited or declared by subclasses
            // are found. A null instance throws here.
            Method method = findMethod(instance.getClass());

            if (method == null) return null;

            return method.invoke(instance, parameters);
        }
        catch (IllegalAccessException e) {
            // An inaccessible method yields null, like a missing one.
            return null;
        } catch (InvocationTargetException e) {
            final Throwable cause = e.getTargetException();
            // Runtime exceptions from the target propagate unchanged. Checked exceptions and
            // Errors are wrapped in an AssertionError with the original cause.
            if (cause instanceof RuntimeException) throw (RuntimeException) cause;

            final AssertionError error = new AssertionError("Unexpected exception");
            error.initCause(cause);
            throw error;
        }
    }

    public Object invoke(final T instance, Object... parameters) throws InvocationTargetException {
        Method method = findMethod(instance.getClass());

        if (method != null) {
            try {
                return method.invoke(instance, parameters);
            }
            catch (IllegalAccessException e) {
                final AssertionError error = new AssertionError("Unexpectedly could not call: " + method);
                error.initCause(e);
                throw error;
            }
        }
        else {
            // Unlike invokeIfPresent, a missing method is an AssertionError rather than null.
            throw new AssertionError("Method " + name + " not supported for object " + instance);
        }
    }

    /**
     * Same unwrapping as invokeIfPresent, but a missing method still throws.
     */
    public Object invokeUnwrapped(final T instance, Object... parameters) {
        try {
            return invoke(instance, parameters);
        }
        catch (InvocationTargetException e) {
            final Throwable cause = e.getTargetException();
            if (cause instanceof RuntimeException) throw (RuntimeException) cause;

            final AssertionError error = new AssertionError("Unexpected exception");
            error.initCause(cause);
            throw error;
        }
    }

    public final Method findMethod(Class<?> clazz) {
        Method method = null;
        // A null name skips the lookup, so no method is ever found.
        if (null != name)
            try {
                //noinspection unchecked
                method = clazz.getMethod(name, parameterTypes);
                if ((method.getModifiers() & Modifier.PUBLIC) == 0) method = null;
            } catch (NoSuchMethodException ignore) {
            }

        // A null returnType accepts any method. Otherwise the declared return must be assignable:
        // returnType Object accepts a String method, but returnType String rejects an Object
        // method.
        if (method != null && returnType != null && !returnType.isAssignableFrom(method.getReturnType())) method = null;
        return method;
    }
}
