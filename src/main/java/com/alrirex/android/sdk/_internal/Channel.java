package com.alrirex.android.sdk._internal;

/** A sensor channel, known by its type. */
public interface Channel {

    /** Platform sensor type (zero or above) or one of the SDK's own channel types (negative). */
    int getType();
}
