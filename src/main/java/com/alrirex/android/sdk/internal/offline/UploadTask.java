package com.alrirex.android.sdk.internal.offline;

import android.net.Uri;
import android.os.AsyncTask;
import android.os.BaseBundle;

import com.alrirex.android.sdk._internal.ClientConfigHolder;
import com.alrirex.android.sdk._internal.Headers;
import com.alrirex.android.sdk._internal.HttpClient;
import com.alrirex.android.sdk._internal.HttpRequest;
import com.alrirex.android.sdk._internal.HttpResponse;
import com.alrirex.android.sdk._internal.Logger;
import com.alrirex.android.sdk._internal.MediaType;
import com.alrirex.android.sdk._internal.RealCall;
import com.alrirex.android.sdk._internal.RequestBody;
import com.alrirex.android.sdk._internal.Streams;
import com.alrirex.android.sdk._internal.Util;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * Uploads pending data files, possibly several in one background task.
 * Requires list of upload paths with headers in the task bundle params.
 */
public class UploadTask extends AsyncTask<Void, Void, Boolean> {

    public interface UploadListener {
        /**
         * Called when the task has finished.
         * @param allUploadsComplete true if task stop-flag wasn't raised
         */
        void onTaskFinished(boolean allUploadsComplete, UploadTask task);
    }
    public final UploadListener listener;
    public final BaseBundle params;
    /**
     * Set from the service when the job is replaced or stopped, and read by the background loop
     * between files.
     */
    public volatile boolean cancelled;
    public static HttpClient sharedClient;

    public UploadTask(final UploadListener listener, BaseBundle params) {
        this.listener = listener;
        this.params = params;
    }

    /**
     * Runs on the main thread. The value is false whenever the stop-flag was raised, even if every
     * file had already been tried.
     */
    @Override
    public void onPostExecute(Boolean success) {
        listener.onTaskFinished(success, this);
    }

    /**
     * Upload all files in background task. Do nothing if there are no results to be uploaded.
     * Keep uploading until stop-flag (cancelled) is raised or all files have been tried.
     * Files that failed with an I/O error are kept for a later attempt.
     */
    @Override
    public Boolean doInBackground(Void... params) {
        // The three arrays are parallel: entry i of each describes one upload, and the length of
        // UPLOAD_FILES sets the count.
        String[] uploadRequests = this.params.getStringArray("UPLOAD_REQUESTS");
        String[] uploadFiles = this.params.getStringArray("UPLOAD_FILES");
        String[] uploadHeaders = this.params.getStringArray("UPLOAD_HEADERS");
        for (int i = 0; i < uploadFiles.length; ++i) {
            // stop as soon as the task has been cancelled
            if (cancelled) {
                break;
            }
            String fileName = uploadFiles[i];
            String methodAndUrl = uploadRequests[i];
            String headers = uploadHeaders[i];
            File file = new File(fileName);
            if (!file.exists()) {
                // nothing to upload for this entry
                continue;
            }
            // Limit 2 keeps commas inside the URL. For example, "POST,/p?a=1,2" gives method
            // "POST" and url "/p?a=1,2".
            String[] split = methodAndUrl.split(",", 2);
            String method = split[0];
            String urlString = split[1];
            // Values are URI-encoded, so they can carry commas as %2C. The '=' limit of 2 keeps
            // any later '=' in the value.
            String[] headerPairs = headers.split(",");
            Map<String, String> headerMap = new HashMap<>();
            for (String headerPair : headerPairs) {
                String[] pair = headerPair.split("=", 2);
                headerMap.put(pair[0], Uri.decode(pair[1]));
            }
            try {
                HttpClient client = sharedClient;
                // One static client is shared across tasks. It is rebuilt only when it is absent
                // or its dispatcher's executor has been shut down.
                if (client == null || client.dispatcher.executorService().isShutdown()) {
                    sharedClient = client = new HttpClient(new HttpClient.HttpClientBuilder());
                }
                HttpResponse response;
                try (FileInputStream stream = new FileInputStream(file)) {
                    byte[] content = Streams.readBytes(stream, -1);
                    // Content-Type is taken out of the map so it becomes the body's media type
                    // instead of a plain header.
                    String contentType = headerMap.remove("Content-Type");
                    HttpRequest.RequestBuilder requestBuilder = new HttpRequest.RequestBuilder().url(urlString);
                    MediaType mediaType;
                    // An unparsable content type sends the body without a media type instead of
                    // failing the upload.
                    try {
                        mediaType = MediaType.get(contentType);
                    } catch (IllegalArgumentException ignored) {
                        mediaType = null;
                    }
                    requestBuilder = requestBuilder.method(method, RequestBody.create(mediaType, content));
                    for (String key : headerMap.keySet()) {
                        String value = headerMap.get(key);
                        Headers.Builder headersBuilder = requestBuilder.headers;
                        // Names and values are checked here because they are appended straight to
                        // the builder's name/value list.
                        Headers.checkName(key);
                        Headers.checkValue(value, key);
                        headersBuilder.namesAndValues.add(key);
                        headersBuilder.namesAndValues.add(value.trim());
                    }
                    RealCall httpCall = new RealCall(client, requestBuilder.build(), false);
                    httpCall.eventListener = ((ClientConfigHolder) client.eventListenerFactory).listener;
                    response = httpCall.execute();
                    int status = response.code;
                    // Only the status is used, so the body is closed unread.
                    Util.closeQuietly(response.body.source());
                    if (status >= 200 && status < 300) {
                        // SUCCESS
                        file.delete();
                    } else if ((status >= 400 && status < 500 && status != 429 && status != 408) || status == 501) {
                        Logger.instance.error("IACore", "Upload irrecoverably failed for file " + file + ". status: " + status);
                        file.delete();
                    }
                }
            } catch (IOException e) {
                // upload failed; the file is kept for a later attempt
            }
        }
        // return true unless the task was cancelled
        return !cancelled;
    }
}
