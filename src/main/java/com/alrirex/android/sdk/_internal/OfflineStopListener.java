/*
 * Shared listener that, when an upload task finishes, clears the offline session's active task
 * only if it still refers to that finished task; the check and clear run under the OfflineSession
 * class lock, so a newer task is left alone.
 */
package com.alrirex.android.sdk._internal;

import com.alrirex.android.sdk.internal.offline.OfflineSession;
import com.alrirex.android.sdk.internal.offline.UploadTask;

public final class OfflineStopListener implements UploadTask.UploadListener {
  public static final OfflineStopListener INSTANCE = new OfflineStopListener();

  @Override
  public void onTaskFinished(
      final boolean allUploadsComplete,        // ignored
      final UploadTask task
  ) {
    synchronized (OfflineSession.class) {
      if (OfflineSession.activeTask == task) {
        OfflineSession.activeTask = null;
      }
    }
  }
}
