/*
 * Runnable that stamps one sample value with the wall-clock time at run time, not creation time,
 * and adds it to the core's orientation listener.
 */
package com.alrirex.android.sdk._internal;

public final class SampleUpdateTask implements Runnable {

    public final IACore.SampleSink sink;
    public final double value;

    public SampleUpdateTask(final IACore.SampleSink sink, final double value) {
        this.sink = sink;
        this.value = value;
    }

    @Override
    public void run() {
        sink.core.orientationListener.addSample(System.currentTimeMillis(), value);
    }
}
