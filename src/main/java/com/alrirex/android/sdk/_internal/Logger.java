/*
 * Wraps android.util.Log. Static helpers build tags with an "IA" prefix and log throwables under
 * one fixed tag, while the shared instance writes warnings and errors.
 */
package com.alrirex.android.sdk._internal;

import android.util.Log;

/**
 * The SDK's log, written to {@link Log}.
 */
public final class Logger {

    public static final Logger instance = new Logger();

    public static String createTag(String name) {
        return "IA" + name;
    }

    public static void log(String message, Throwable error) {
        Log.w("IACore", message, error);
    }

    public void warn(String tag, String message, Object... args) {
        // The message is formatted only when arguments are given, so a message containing % and no
        // arguments is logged as written instead of throwing.
        Log.w(tag, args.length == 0 ? message : String.format(message, args));
    }

    public void error(String tag, String message) {
        Log.e(tag, message);
    }
}
