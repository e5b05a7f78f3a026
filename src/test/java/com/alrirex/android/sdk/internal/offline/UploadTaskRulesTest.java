/*
 * Runs UploadTask.doInBackground directly on the test thread against a local HttpServer. Its
 * /status/ handler records each request's path, body and two headers, then answers with the status
 * number taken from the path. task packs uploads into the three parallel string arrays of a
 * Bundle, and upload points one file at a given status with a text/plain header. The tests pin
 * down which statuses delete the file and that cancelling stops before the next file. They also
 * check that a refused connection keeps the file and moves on, and that headers are
 * percent-decoded and rejected before anything is sent.
 */
package com.alrirex.android.sdk.internal.offline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * What UploadTask does with each file, against a server on loopback that answers
 * {@code /status/NNN} with status NNN.
 */
@RunWith(RobolectricTestRunner.class)
public class UploadTaskRulesTest {

  /**
   * Holds the test files; JUnit deletes it after each test.
   */
  @Rule public final TemporaryFolder folder = new TemporaryFolder();

  private HttpServer server;
  private String url;
  /** Paths the server was asked for, in order. */
  private final List<String> paths = new CopyOnWriteArrayList<>();
  private final Map<String, String> bodies = new ConcurrentHashMap<>();
  private final Map<String, String> traceHeaders = new ConcurrentHashMap<>();
  private final Map<String, String> contentTypes = new ConcurrentHashMap<>();
  /** Runs while the server handles a request. */
  private volatile Runnable onRequest = () -> { };

  @Before
  public void setUp() throws Exception {
    server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
    server.createContext("/status/", exchange -> {
      String path = exchange.getRequestURI().getPath();
      paths.add(path);
      bodies.put(path, new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
      String trace = exchange.getRequestHeaders().getFirst("X-Trace");
      if (trace != null) {
        traceHeaders.put(path, trace);
      }
      String type = exchange.getRequestHeaders().getFirst("Content-Type");
      if (type != null) {
        contentTypes.put(path, type);
      }
      // Runs before the status is sent, so anything it changes happens while the task is still
      // waiting on this request.
      onRequest.run();
      // The last path segment is the status to answer with: /status/503 answers 503.
      int status = Integer.parseInt(path.substring(path.lastIndexOf('/') + 1));
      // A length of -1 sends headers only, with no response body.
      exchange.sendResponseHeaders(status, -1);
      exchange.close();
    });
    server.start();
    // Port 0 at creation asked for a free port; the URL uses the port actually bound.
    url = "http://127.0.0.1:" + server.getAddress().getPort();
  }

  @After
  public void tearDown() {
    server.stop(0);
  }

  private File file(String name) throws Exception {
    File file = folder.newFile(name);
    Files.write(file.toPath(), ("data of " + name).getBytes(StandardCharsets.UTF_8));
    return file;
  }

  /** One upload per entry: {url, file, headers}. */
  private static UploadTask task(String[]... uploads) {
    String[] requests = new String[uploads.length];
    String[] files = new String[uploads.length];
    String[] headers = new String[uploads.length];
    for (int i = 0; i < uploads.length; i++) {
      requests[i] = "POST," + uploads[i][0];
      files[i] = uploads[i][1];
      headers[i] = uploads[i][2];
    }
    Bundle extras = new Bundle();
    extras.putStringArray("UPLOAD_REQUESTS", requests);
    extras.putStringArray("UPLOAD_FILES", files);
    extras.putStringArray("UPLOAD_HEADERS", headers);
    // The completion callback is ignored; the tests read doInBackground's return value and the
    // files instead.
    return new UploadTask((allUploadsComplete, task) -> { }, extras);
  }

  private String[] upload(int status, File file) {
    return new String[] {url + "/status/" + status, file.getAbsolutePath(), "Content-Type=text%2Fplain"};
  }

  @Test
  public void statusDecidesWhetherTheFileIsDeleted() throws Exception {
    // The tests expect the first set to end with the file deleted, and timeout, too-many-requests,
    // 500 and 503 to keep it.
    int[] deleted = {200, 201, 400, 404, 501};
    int[] kept = {408, 429, 500, 503};
    File[] deletedFiles = new File[deleted.length];
    File[] keptFiles = new File[kept.length];
    String[][] uploads = new String[deleted.length + kept.length][];
    int n = 0;
    for (int i = 0; i < deleted.length; i++) {
      deletedFiles[i] = file("deleted-" + deleted[i]);
      uploads[n++] = upload(deleted[i], deletedFiles[i]);
    }
    for (int i = 0; i < kept.length; i++) {
      keptFiles[i] = file("kept-" + kept[i]);
      uploads[n++] = upload(kept[i], keptFiles[i]);
    }

    // Returns true even though four files were kept, so keeping a file does not fail the task.
    assertTrue(task(uploads).doInBackground());

    for (int i = 0; i < deleted.length; i++) {
      assertFalse("deleted after " + deleted[i], deletedFiles[i].exists());
      // The request body was the file's content.
      assertEquals("data of deleted-" + deleted[i], bodies.get("/status/" + deleted[i]));
    }
    for (int i = 0; i < kept.length; i++) {
      assertTrue("kept after " + kept[i], keptFiles[i].exists());
    }
    // One request per file, so nothing was retried within the task.
    assertEquals(deleted.length + kept.length, paths.size());
  }

  @Test
  public void cancelledTaskStopsBeforeItsNextFile() throws Exception {
    File first = file("first");
    File second = file("second");
    UploadTask task = task(upload(200, first), upload(201, second));
    // Marks the task cancelled while its first request is still at the server.
    onRequest = () -> task.cancelled = true;

    assertFalse(task.doInBackground());

    // The first upload still finished and its file was deleted; the second was never sent.
    assertEquals(List.of("/status/200"), paths);
    assertFalse(first.exists());
    assertTrue(second.exists());
  }

  @Test
  public void connectionFailureKeepsTheFileAndGoesOn() throws Exception {
    int closedPort;
    try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
      closedPort = socket.getLocalPort();
    }
    File unreachable = file("unreachable");
    File next = file("next");
    // Nothing listens on closedPort, so this upload's connection is refused.
    String[] refused = {"http://127.0.0.1:" + closedPort + "/status/200", unreachable.getAbsolutePath(),
        "Content-Type=text%2Fplain"};

    // The refused upload neither stops the task nor makes it return false.
    assertTrue(task(refused, upload(200, next)).doInBackground());

    assertTrue(unreachable.exists());
    assertFalse(next.exists());
    assertEquals(List.of("/status/200"), paths);
  }

  @Test
  public void headersAreDecodedAndCheckedBeforeSending() throws Exception {
    File good = file("good");
    String[] withHeaders = {url + "/status/200", good.getAbsolutePath(),
        "Content-Type=application%2Fjson,X-Trace=a%2Cb%3Dc"};
    assertTrue(task(withHeaders).doInBackground());
    assertFalse(good.exists());
    assertEquals("a,b=c", traceHeaders.get("/status/200"));
    assertEquals("application/json", contentTypes.get("/status/200"));

    File badName = file("bad-name");
    // A space in a header name makes doInBackground throw IllegalArgumentException.
    String[] spaceInName = {url + "/status/201", badName.getAbsolutePath(), "X Trace=1"};
    assertThrows(IllegalArgumentException.class, () -> task(spaceInName).doInBackground());

    File badValue = file("bad-value");
    // A value that decodes to a carriage return and line feed is rejected the same way.
    String[] newlineInValue = {url + "/status/202", badValue.getAbsolutePath(), "X-Trace=1%0D%0AX-Evil%3A%201"};
    assertThrows(IllegalArgumentException.class, () -> task(newlineInValue).doInBackground());

    // Neither rejected upload reached the server, and both files remain.
    assertEquals(List.of("/status/200"), paths);
    assertTrue(badName.exists());
    assertTrue(badValue.exists());
  }
}
