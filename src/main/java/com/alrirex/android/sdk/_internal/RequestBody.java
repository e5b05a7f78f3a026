package com.alrirex.android.sdk._internal;

/**
 * A request body held in memory, with its optional media type.
 */
public final class RequestBody {

    public final MediaType contentType;
    public final byte[] content;

    public RequestBody(MediaType contentType, byte[] content) {
        this.contentType = contentType;
        this.content = content;
    }

    public static RequestBody create(MediaType contentType, byte[] content) {
        return new RequestBody(contentType, content);
    }

    public long contentLength() {
        return content.length;
    }
}
