package com.alrirex.android.sdk.internal.offline;

import android.app.job.JobParameters;
import android.app.job.JobService;

import com.alrirex.android.sdk._internal.UploadFinishedCallback;

/**
 * JobService that uploads pending data to the server in a background task.
 */
public class DataUploadService extends JobService {

    public volatile UploadTask uploadTask = null;

    @Override
    public boolean onStartJob(final JobParameters params) {
        UploadTask.UploadListener callback = new UploadFinishedCallback(this, params);
        // Raise the stop-flag of any earlier task so it quits before its next file. Only the
        // newest task keeps uploading.
        if (uploadTask != null) {
            uploadTask.cancelled = true;
        }
        uploadTask = new UploadTask(callback, params.getExtras());
        uploadTask.execute();
        return true; // means this call is asynchronous and will return to us later
    }

    /**
     * Called when the job is stopped; cancels a running upload task.
     */
    @Override
    public boolean onStopJob(final JobParameters params) {
        // A task was still active, so returning true asks the scheduler to retry the job later.
        if (uploadTask != null) {
            uploadTask.cancelled = true;
            uploadTask = null;
            return true; // we didn't finish it
        }
        return false; // we finished it
    }
}
