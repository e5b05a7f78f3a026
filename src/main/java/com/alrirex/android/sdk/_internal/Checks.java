package com.alrirex.android.sdk._internal;

/** Argument checks. */
public final class Checks {

    private Checks() {
    }

    /** Returns the value, or throws NullPointerException with the message if it is null. */
    public static <T> T notNull(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }
}
