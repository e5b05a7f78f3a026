package com.alrirex.android.sdk.internal.offline;

/**
 * The upload that runs now, when session data is uploaded directly.
 */
public final class OfflineSession {

    /** Guarded by {@code OfflineSession.class}. */
    public static UploadTask activeTask;

    private OfflineSession() {
    }
}
