package com.alrirex.android.sdk._internal;

import android.os.HandlerThread;
import android.os.Looper;
import android.util.Log;

import com.alrirex.android.sdk._internal.nativesdk.LogLevel;

/**
 * Logs a fatal crash record to the native logger, then always hands the throwable to the default
 * handler.
 */
public final class CrashReporter implements Thread.UncaughtExceptionHandler {

    public final IACore reporter;
    public final HandlerThread thread;

    public CrashReporter(
            final IACore reporter,
            final HandlerThread thread
    ) {
        this.reporter = reporter;
        this.thread = thread;
    }

    public static Thread.UncaughtExceptionHandler create(
            final IACore reporter,
            final HandlerThread thread
    ) {
        return new CrashReporter(reporter, thread);
    }

    @Override
    public void uncaughtException(final Thread thread, final Throwable throwable) {
        final IACore reporter = this.reporter;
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
                        && reporter.started
                        && reporter.ready
                        && !reporter.closed
                        // A native logger must be present.
                        && reporter.nativeLogger != null
                    ) {
                // Mark the core as crashed.
                reporter.crashed = true;

                // Log crash to native logger.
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

                reporter.nativeLogger.log(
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
