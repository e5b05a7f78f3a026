package com.alrirex.android.sdk._internal;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * The settings shared by the calls of a small HTTP/1.1 client. Calls run with
 * {@code new RealCall(client, request, false).execute()}.
 */
public final class HttpClient {

    public final Dispatcher dispatcher;
    public final ClientConfigHolder eventListenerFactory;
    public final boolean retryOnConnectionFailure;
    /** Timeouts in milliseconds; 0 waits forever. */
    public final int connectTimeout;
    public final int readTimeout;
    public final int writeTimeout;

    public HttpClient(HttpClientBuilder builder) {
        this.dispatcher = builder.dispatcher;
        this.eventListenerFactory = builder.eventListenerFactory;
        this.retryOnConnectionFailure = builder.retryOnConnectionFailure;
        this.connectTimeout = builder.connectTimeout;
        this.readTimeout = builder.readTimeout;
        this.writeTimeout = builder.writeTimeout;
    }

    /**
     * The client's settings, filled with defaults.
     */
    public static final class HttpClientBuilder {

        public Dispatcher dispatcher = new Dispatcher();
        public ClientConfigHolder eventListenerFactory =
            new ClientConfigHolder(new ClientConfigHolder.EventListener());
        public boolean retryOnConnectionFailure = true;
        public int connectTimeout = 10_000;
        public int readTimeout = 10_000;
        public int writeTimeout = 10_000;
    }

    /**
     * Owns the executor on which calls can be run off the caller's thread.
     */
    public static final class Dispatcher {

        private ExecutorService executorService;

        /**
         * Created on first use: daemon threads, as many as needed, each idle for 60 s at most.
         */
        public synchronized ExecutorService executorService() {
            if (executorService == null) {
                executorService = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60, TimeUnit.SECONDS,
                    new SynchronousQueue<Runnable>(), runnable -> {
                        Thread thread = new Thread(runnable, "HttpClient Dispatcher");
                        thread.setDaemon(true);
                        return thread;
                    });
            }
            return executorService;
        }
    }
}
