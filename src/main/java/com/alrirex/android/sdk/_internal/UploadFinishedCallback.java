/*
 * Listener bound to one upload service and job: when an upload finishes it clears the service's
 * current task if it is still that task, then reports the job finished.
 */
package com.alrirex.android.sdk._internal;

import android.app.job.JobParameters;

import com.alrirex.android.sdk.internal.offline.DataUploadService;
import com.alrirex.android.sdk.internal.offline.UploadTask;

public final class UploadFinishedCallback implements UploadTask.UploadListener {

  public final DataUploadService service;

  public final JobParameters params;

  public UploadFinishedCallback(final DataUploadService service,
                                final JobParameters params) {
    this.service = service;
    this.params = params;
  }

  @Override
  public void onTaskFinished(boolean allUploadsComplete, UploadTask task) {
    if (service.uploadTask == task) {
      service.uploadTask = null;
    }
    // Called whatever the completion flag says, with no reschedule requested, so an upload that
    // did not complete is not retried by the job scheduler.
    service.jobFinished(params, false);
  }
}
