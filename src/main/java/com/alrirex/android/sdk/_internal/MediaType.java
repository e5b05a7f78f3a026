/*
 * Parses a Content-Type string into a type and subtype with one regular expression, and keeps the
 * trimmed input for toString. Parameters after a semicolon are accepted but not parsed.
 */
package com.alrirex.android.sdk._internal;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A parsed Content-Type such as {@code text/plain; charset=utf-8}.
 */
public final class MediaType {

    private static final String TOKEN = "([a-zA-Z0-9-!#$%&'*+.^_`{|}~]+)";
    /**
     * Example: "Text/HTML; charset=utf-8" matches with group 1 "Text", group 2 "HTML" and ";
     * charset=utf-8" in group 3. A string with no slash fails to match.
     */
    private static final Pattern TYPE_SUBTYPE = Pattern.compile(TOKEN + "/" + TOKEN + "(\\s*;.*)?");

    public final String mediaType;
    public final String type;
    public final String subtype;

    private MediaType(String mediaType, String type, String subtype) {
        this.mediaType = mediaType;
        this.type = type;
        this.subtype = subtype;
    }

    /**
     * Parses {@code string}; throws IllegalArgumentException when it is null or not a media type.
     */
    public static MediaType get(String string) {
        if (string == null) {
            throw new IllegalArgumentException("media type == null");
        }
        String trimmed = string.trim();
        Matcher matcher = TYPE_SUBTYPE.matcher(trimmed);
        if (!matcher.matches()) {
            throw new IllegalArgumentException("No subtype found for: \"" + string + '"');
        }
        // Only type and subtype are lower-cased, so for "Text/HTML" toString still returns
        // "Text/HTML".
        return new MediaType(trimmed, matcher.group(1).toLowerCase(), matcher.group(2).toLowerCase());
    }

    @Override
    public String toString() {
        return mediaType;
    }
}
