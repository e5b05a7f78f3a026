package com.alrirex.android.sdk._internal;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.os.Bundle;
import android.os.PersistableBundle;

import com.alrirex.android.sdk.internal.offline.DataUploadService;
import com.alrirex.android.sdk.internal.offline.OfflineSession;
import com.alrirex.android.sdk.internal.offline.UploadTask;

/**
 * Uploads session data right away when the core is set up for it, otherwise schedules the
 * upload with {@link JobScheduler}.
 */
public final class DataUploadScheduler implements Runnable {

    public final IACore.SampleSink owner;
    public final Bundle extras;

    public DataUploadScheduler(IACore.SampleSink owner, Bundle extras) {
        this.owner = owner;
        this.extras = extras;
    }

    @Override
    public void run() {
        Context context = owner.core.context;
        if (owner.core.options.uploadDirectly) {
            UploadTask task = new UploadTask(OfflineStopListener.INSTANCE, extras);
            // only one upload task runs at a time; the previous one is flagged as cancelled
            synchronized (OfflineSession.class) {
                if (OfflineSession.activeTask != null) {
                    OfflineSession.activeTask.cancelled = true;
                }
                OfflineSession.activeTask = task;
            }
            // execute runs outside the lock, which is held only while swapping the active task.
            task.execute();
        } else {
            JobScheduler scheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
            // getSystemService may return null. Then the upload is only logged and never retried
            // here.
            if (scheduler != null) {
                // fixed job id, so a new schedule replaces any pending upload job
                JobInfo.Builder  builder = new JobInfo.Builder(414674862, new ComponentName(context, DataUploadService.class))
                        // run only when a network is available
                        .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY);

                // JobInfo extras must be a PersistableBundle, so the plain Bundle is copied key by
                // key.
                PersistableBundle persistableBundle = new PersistableBundle();
                for(String key : extras.keySet()) {
                    // Only string arrays survive the copy. A value of another type reads as null
                    // and is stored as null.
                    String[] values = extras.getStringArray(key);
                    persistableBundle.putStringArray(key, values);
                }

                int result = scheduler.schedule(builder.setExtras(persistableBundle).build());
                // A rejected schedule is only logged. Nothing retries it.
                if (result != JobScheduler.RESULT_SUCCESS) {
                    Logger.instance.warn("IACore",
                            "JobScheduler scheduling failed, cannot upload session data");
                }
            } else {
                Logger.instance.warn("IACore",
                        "JobScheduler is null, cannot upload session data");
            }
        }
    }

}
