/*
 * Holds a core and a task, and when run hands the task to the core's runTask with false as the
 * second argument.
 */
package com.alrirex.android.sdk._internal;

/**
 * Runs a task through {@link IACore#runTask(Runnable, boolean)}.
 */
public final class GuardedTask implements Runnable {

    public final IACore owner;
    public final Runnable task;

    public GuardedTask(final IACore owner, final Runnable task) {
        this.owner = owner;
        this.task = task;
    }

    @Override
    public void run() {
        owner.runTask(task, false);
    }

}
