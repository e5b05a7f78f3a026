package com.alrirex.android.sdk._internal;

import android.os.HandlerThread;
import android.os.Looper;
import android.util.Log;

import com.alrirex.android.sdk._internal.nativesdk.LogLevel;

/**
 * Logs a fatal crash record to the engine, then always hands the throwable to the default
 * handler.
 */
public final class CrashReporter implements Thread.UncaughtExceptionHandler {

    public final IACore core;
    public final HandlerThread thread;

    public CrashReporter(
            final IACore core,
            final HandlerThread thread
    ) {
        this.core = core;
        this.thread = thread;
    }

    public static Thread.UncaughtExceptionHandler create(
            final IACore core,
            final HandlerThread thread
    ) {
        return new CrashReporter(core, thread);
    }

    @Override
    public void uncaughtException(final Thread thread, final Throwable throwable) {
        final HandlerThread loopThread = this.thread;

        // Any failure while logging is ignored so the original throwable still reaches the default
        // handler.
        try {
            // Native logging happens only for crashes on the SDK's own HandlerThread while the
            // core is started, ready and not closed.
            final boolean sameThread =
                    Looper.myLooper() == loopThread.getLooper();

            if (
                // Make sure we're running on the internal thread.
                sameThread
                        && core.started
                        && core.ready
                        && !core.closed
                        // The engine must be present.
                        && core.engine != null
                    ) {
                // Mark the core as crashed.
                core.crashed = true;

                // Log crash to the engine.
                final String exceptionName = throwable.getClass().getName();
                final String exceptionMessage = throwable.getMessage();
                final String exceptionStack = Log.getStackTraceString(throwable);
                final StringBuilder builder = new StringBuilder();

                // One field per line: "CRASH", class name, message (a null message prints "null")
                // and stack trace.
                builder.append("CRASH\n");
                builder.append(exceptionName);
                builder.append('\n');
                builder.append(exceptionMessage);
                builder.append('\n');
                builder.append(exceptionStack);
                builder.append('\n');

                core.engine.log(
                        LogLevel.fatal,
                        builder.toString()
                );
            }
        } catch (Throwable ignored) {
            /* ignore secondary failures */
        }

        // Hand the crash info to the default handler.
        Thread.getDefaultUncaughtExceptionHandler().uncaughtException(thread, throwable);
    }
}
