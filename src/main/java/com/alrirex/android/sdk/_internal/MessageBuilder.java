/*
 * Joins any number of values into one string with StringBuilder.append and no separator, so a null
 * part appears as "null".
 */
package com.alrirex.android.sdk._internal;

/**
 * Joins the parts of a message.
 */
public final class MessageBuilder {

    private MessageBuilder() {
    }

    public static String build(Object... parts) {
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }
}
