package com.alrirex.android.sdk._internal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * HTTP header fields, kept in order as name, value, name, value...
 */
public final class Headers {

    public final List<String> namesAndValues;

    public Headers(Builder builder) {
        this.namesAndValues = Collections.unmodifiableList(new ArrayList<>(builder.namesAndValues));
    }

    /**
     * The last value of the header {@code name} (compared ignoring case), or null.
     */
    public String get(String name) {
        for (int i = namesAndValues.size() - 2; i >= 0; i -= 2) {
            if (name.equalsIgnoreCase(namesAndValues.get(i))) {
                return namesAndValues.get(i + 1);
            }
        }
        return null;
    }

    /**
     * Throws IllegalArgumentException for an empty name or one with characters outside printable
     * ASCII (spaces included).
     */
    public static void checkName(String name) {
        if (name.isEmpty()) {
            throw new IllegalArgumentException("name is empty");
        }
        for (int i = 0; i < name.length(); i++) {
            char c = name.charAt(i);
            if (c <= '\u0020' || c >= '\u007f') {
                throw new IllegalArgumentException("Unexpected char 0x" + Integer.toHexString(c)
                    + " at " + i + " in header name: " + name);
            }
        }
    }

    /**
     * Throws IllegalArgumentException for a value with control characters (other than tab) or
     * characters outside ASCII.
     */
    public static void checkValue(String value, String name) {
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            if ((c <= '\u001f' && c != '\t') || c >= '\u007f') {
                throw new IllegalArgumentException("Unexpected char 0x" + Integer.toHexString(c)
                    + " at " + i + " in " + name + " value: " + value);
            }
        }
    }

    /**
     * Collects header fields; callers may append to {@link #namesAndValues} directly.
     */
    public static final class Builder {

        public final List<String> namesAndValues = new ArrayList<>(20);

        public Builder add(String name, String value) {
            namesAndValues.add(name);
            namesAndValues.add(value);
            return this;
        }

        public Headers build() {
            return new Headers(this);
        }
    }
}
