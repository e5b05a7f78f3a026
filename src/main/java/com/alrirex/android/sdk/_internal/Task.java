package com.alrirex.android.sdk._internal;

/**
 * A named piece of work with its data.
 */
public abstract class Task {

    public final String type;
    public final Object[] data;

    public Task(String type, Object[] data) {
        this.type = type;
        this.data = data;
    }

    public abstract void execute();
}
