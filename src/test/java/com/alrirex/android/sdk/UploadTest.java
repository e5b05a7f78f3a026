/*
 * Exercises the engine's start request and its session upload through the public
 * IALocationManager. SdkTestSupport supplies the app, a test backend and the store where uploads
 * land. firstStatus lets the status tests compare three backends: a reachable one, a closed port
 * and a server that answers 503. The upload tests destroy a manager and follow its session file.
 * After start(true) the file is uploaded at once. After start(false) it becomes a JobScheduler
 * job, which the test then runs through DataUploadService by hand.
 */
package com.alrirex.android.sdk;

import static com.alrirex.android.sdk.SdkTestSupport.await;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.os.Bundle;
import android.os.PersistableBundle;

import com.alrirex.android.sdk.internal.offline.DataUploadService;
import com.alrirex.android.sdk.internal.offline.OfflineSession;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

/** The engine's start request and the upload of its session data, as an app sees them. */
@RunWith(RobolectricTestRunner.class)
public class UploadTest {

  private SdkTestSupport sdk;
  private HttpServer errorServer;
  /**
   * One recorder is shared by every firstStatus call in a test, which is why firstStatus clears
   * its statuses first.
   */
  private final SdkTestSupport.Recorder listener = new SdkTestSupport.Recorder();

  @Before
  public void setUp() throws Exception {
    sdk = new SdkTestSupport();
  }

  @After
  public void tearDown() {
    sdk.stop();
    // Only the 503 test creates this server; the other tests leave it null.
    if (errorServer != null) {
      errorServer.stop(0);
    }
  }

  private File[] sessionFiles() {
    // Session logs wait here under a "session-" prefix until an upload removes them. listFiles
    // gives null when the directory cannot be listed, and the next line turns that into an empty
    // array.
    File[] files = sdk.app.getFilesDir().listFiles((dir, name) -> name.startsWith("session-"));
    return files == null ? new File[0] : files;
  }

  private File stored(String name) {
    return new File(new File(sdk.store, "sessions"), name);
  }

  /** Starts a manager on the given backend, listens, and waits for the first status. */
  private int firstStatus(String backend) {
    listener.statuses.clear();
    Bundle extras = sdk.extras(false);
    extras.putString(IALocationManager.EXTRA_BACKEND, backend);
    IALocationManager manager = IALocationManager.create(sdk.app, extras);
    manager.requestLocationUpdates(IALocationRequest.create(), listener);
    // Statuses arrive from the engine's thread, so the test polls until at least one is there.
    await(() -> !listener.statuses.isEmpty());
    manager.destroy();
    // Waiting for the core thread to end keeps this engine from still running when the next
    // manager starts or tearDown runs.
    await(() -> !manager.core.thread.isAlive());
    return listener.statuses.get(0);
  }

  @Test
  public void startRequestSuccessAndFailureReachTheListener() throws Exception {
    assertEquals(IALocationManager.STATUS_AVAILABLE, firstStatus(sdk.backend.url()));

    int closedPort;
    // Binding port 0 takes a free loopback port, and closing the socket at once leaves nothing
    // listening there. The start request is therefore refused, and the status is out of service.
    try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
      closedPort = socket.getLocalPort();
    }
    assertEquals(IALocationManager.STATUS_OUT_OF_SERVICE, firstStatus("http://127.0.0.1:" + closedPort));
  }

  @Test
  public void errorStatusFromBackendReachesTheEngineAsFailure() throws Exception {
    errorServer = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
    errorServer.createContext("/", exchange -> {
      byte[] body = "busy".getBytes(StandardCharsets.UTF_8);
      // Answers every path with 503 and the 4-byte body "busy", which reach the engine as the
      // failure's code and message.
      exchange.sendResponseHeaders(503, body.length);
      exchange.getResponseBody().write(body);
      exchange.close();
    });
    errorServer.start();

    assertEquals(IALocationManager.STATUS_OUT_OF_SERVICE,
        firstStatus("http://127.0.0.1:" + errorServer.getAddress().getPort()));
    // The engine heard the server's own status and body (an I/O failure would read "500"); its
    // session log waits for the scheduled upload.
    String log = sdk.sessionLog();
    assertTrue(log, log.contains("backend failed: 503 busy"));
  }

  @Test
  public void directUploadStoresTheSessionAndDeletesIt() {
    // Destroying the engine writes its session log and hands it to the upload, which here runs
    // directly.
    IALocationManager manager = sdk.start(true);
    manager.destroy();
    await(() -> stored("").isDirectory() && stored("").list().length == 1);
    String name = stored("").list()[0];
    assertTrue(name, name.startsWith("session-"));
    // Once the upload is over, the local file is gone and the offline session has cleared its
    // task.
    await(() -> sessionFiles().length == 0 && OfflineSession.activeTask == null);
    assertTrue(stored(name).length() > 0);
  }

  @Test
  public void scheduledUploadRunsInDataUploadService() throws Exception {
    IALocationManager manager = sdk.start(false);
    manager.destroy();
    JobScheduler scheduler = sdk.app.getSystemService(JobScheduler.class);
    // The job is scheduled off the test thread, so the test polls for it.
    await(() -> !scheduler.getAllPendingJobs().isEmpty());
    List<JobInfo> jobs = scheduler.getAllPendingJobs();
    assertEquals(1, jobs.size());
    JobInfo job = jobs.get(0);
    assertEquals(DataUploadService.class.getName(), job.getService().getClassName());
    assertEquals(JobInfo.NETWORK_TYPE_ANY, job.getNetworkType());

    PersistableBundle extras = job.getExtras();
    File[] files = sessionFiles();
    assertEquals(1, files.length);
    File file = files[0];
    // The extras hold three parallel arrays: file paths, "METHOD,url" requests and name=value
    // headers. The request is a POST to the backend's /sessions/ path plus the file name. Header
    // values are percent-encoded, so "text/plain" becomes "text%2Fplain".
    assertArrayEquals(new String[] {file.getAbsolutePath()}, extras.getStringArray("UPLOAD_FILES"));
    assertArrayEquals(new String[] {"POST," + sdk.backend.url() + "/sessions/" + file.getName()},
        extras.getStringArray("UPLOAD_REQUESTS"));
    assertArrayEquals(new String[] {"Content-Type=text%2Fplain"}, extras.getStringArray("UPLOAD_HEADERS"));
    assertFalse(stored(file.getName()).exists());
    // The content is read now, because a successful upload deletes the file.
    byte[] content = Files.readAllBytes(file.toPath());

    DataUploadService service = Robolectric.setupService(DataUploadService.class);
    JobParameters params = new JobParameters(null, null, job.getId(), extras, null, null, 0,
        false, false, false, null, null, null);
    // A true return means the work goes on in the background. The shadow's finished flag shows
    // when the service has called jobFinished.
    assertTrue(service.onStartJob(params));
    await(() -> shadowOf(service).getIsJobFinished());
    assertFalse(file.exists());
    // The stored copy must match the local file byte for byte. The service must then drop its task
    // and ask for no reschedule.
    assertArrayEquals(content, Files.readAllBytes(stored(file.getName()).toPath()));
    assertNull(service.uploadTask);
    assertFalse(shadowOf(service).getIsRescheduleNeeded());
  }
}
