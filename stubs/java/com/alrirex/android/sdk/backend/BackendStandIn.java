package com.alrirex.android.sdk.backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;

/**
 * Stand-in for the vendor backend, on 127.0.0.1 only. GET answers 200 with a small JSON body that
 * describes the server; POST and PUT store the request body as a file under the store folder at
 * the request's path and answer 201; other methods answer 405.
 */
public final class BackendStandIn {

  private final File storeDir;
  private HttpServer server;

  public BackendStandIn(File storeDir) {
    this.storeDir = storeDir;
  }

  /** Starts listening; port 0 takes any free port. */
  public synchronized void start(int port) throws IOException {
    server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
    server.createContext("/", this::handle);
    server.start();
  }

  /** The base URL, for example http://127.0.0.1:8080. */
  public synchronized String url() {
    return "http://127.0.0.1:" + server.getAddress().getPort();
  }

  public synchronized void stop() {
    if (server != null) {
      server.stop(0);
      server = null;
    }
  }

  private void handle(HttpExchange exchange) throws IOException {
    try (HttpExchange ex = exchange; InputStream body = ex.getRequestBody()) {
      String method = ex.getRequestMethod();
      if (method.equals("GET")) {
        byte[] json = "{\"status\":\"ok\"}".getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json");
        ex.sendResponseHeaders(200, json.length);
        ex.getResponseBody().write(json);
      } else if (method.equals("POST") || method.equals("PUT")) {
        Path root = storeDir.toPath().toAbsolutePath().normalize();
        Path target = root.resolve(ex.getRequestURI().getPath().replaceFirst("^/+", "")).normalize();
        // A path that names no file inside the store folder cannot be stored.
        if (!target.startsWith(root) || target.equals(root)) {
          ex.sendResponseHeaders(400, -1);
          return;
        }
        Files.createDirectories(target.getParent());
        Files.copy(body, target, StandardCopyOption.REPLACE_EXISTING);
        ex.sendResponseHeaders(201, -1);
      } else {
        ex.getResponseHeaders().set("Allow", "GET, POST, PUT");
        ex.sendResponseHeaders(405, -1);
      }
    }
  }

  /** Arguments: [port [store folder]]; defaults 0 (any free port) and a new temporary folder. */
  public static void main(String[] args) throws IOException {
    int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
    File dir = args.length > 1 ? new File(args[1]) : Files.createTempDirectory("backend-stand-in").toFile();
    BackendStandIn backend = new BackendStandIn(dir);
    backend.start(port);
    System.out.println(backend.url());
  }
}
