/*
 * Runs the positioning engine on its own HandlerThread: the constructor starts that thread and
 * posts start, which builds the engine with a SampleSink as its callbacks. The manager's calls
 * update listener lists and intent maps and forward requests to the engine. SampleSink turns
 * engine callbacks into posts on each listener's handler and into PendingIntent sends. It also
 * runs HTTP calls on the client's executor and drives BLE scans and platform location updates,
 * whose results come back through the core's thread. dispatch and runTask check the closed flag,
 * and shutdown sets it, destroys the engine if start ran, and quits the thread.
 */
package com.alrirex.android.sdk._internal;

import android.app.Application;
import android.app.PendingIntent;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.Intent;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Parcel;
import android.os.Parcelable;

import com.alrirex.android.sdk.BuildConfig;
import com.alrirex.android.sdk.IAGeofence;
import com.alrirex.android.sdk.IAGeofenceEvent;
import com.alrirex.android.sdk.IAGeofenceRequest;
import com.alrirex.android.sdk.IALocation;
import com.alrirex.android.sdk.IALocationListener;
import com.alrirex.android.sdk.IALocationManager;
import com.alrirex.android.sdk.IALocationRequest;
import com.alrirex.android.sdk.IAOrientationListener;
import com.alrirex.android.sdk.IARoute;
import com.alrirex.android.sdk.IAWayfindingListener;
import com.alrirex.android.sdk._internal.nativesdk.ArSession;
import com.alrirex.android.sdk._internal.nativesdk.ArTransforms;
import com.alrirex.android.sdk._internal.nativesdk.BeaconScanConfig;
import com.alrirex.android.sdk._internal.nativesdk.BLEServiceFilterList;
import com.alrirex.android.sdk._internal.nativesdk.Callbacks;
import com.alrirex.android.sdk._internal.nativesdk.CoordinateList;
import com.alrirex.android.sdk._internal.nativesdk.DoubleArray4;
import com.alrirex.android.sdk._internal.nativesdk.Geofence;
import com.alrirex.android.sdk._internal.nativesdk.KeyValueList;
import com.alrirex.android.sdk._internal.nativesdk.Location;
import com.alrirex.android.sdk._internal.nativesdk.LocationInput;
import com.alrirex.android.sdk._internal.nativesdk.PositioningMode;
import com.alrirex.android.sdk._internal.nativesdk.Region;
import com.alrirex.android.sdk._internal.nativesdk.Request;
import com.alrirex.android.sdk._internal.nativesdk.Route;
import com.alrirex.android.sdk._internal.nativesdk.Sdk;
import com.alrirex.android.sdk._internal.nativesdk.SdkFactory;
import com.alrirex.android.sdk._internal.nativesdk.SdkWrapper;
import com.alrirex.android.sdk._internal.nativesdk.UploadList;
import com.alrirex.android.sdk._internal.nativesdk.UploadPair;
import com.alrirex.android.sdk._internal.nativesdk.Wgs84;
import com.alrirex.android.sdk._internal.nativesdk.alrirex;
import com.alrirex.android.sdk.resources.IALatLngFloor;
import com.alrirex.android.sdk.resources.IALatLngFloorCompatible;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The SDK's core: runs the engine on its own thread. The manager's calls arrive here through
 * {@link ProxyDispatcher}; the engine calls back through {@link SampleSink}.
 */
public final class IACore implements CoreCalls {

    /** Settings read from the app's extras. */
    public static final class Options {
        public final String backend;
        public final boolean uploadDirectly;

        public Options(Bundle extras) {
            // Null extras fall back to an empty Bundle, so each setting gets its default: the
            // built-in REST endpoint and no direct upload.
            Bundle values = extras != null ? extras : Bundle.EMPTY;
            backend = values.getString(IALocationManager.EXTRA_BACKEND, BuildConfig.ENDPOINT_REST);
            uploadDirectly = values.getBoolean(IALocationManager.EXTRA_UPLOAD_DIRECTLY, false);
        }
    }

    public final Context context;
    public final HandlerThread thread;
    public final Handler handler;
    public final Handler callbackHandler;
    public final Options options;
    public final SampleSink sink;
    /** The engine; its locations come in through here, and it keeps the session's log. */
    public SdkWrapper engine;
    /**
     * Null until start has run on the core's thread.
     */
    public volatile Sdk sdk;
    public final PlatformLocationListener platformListener = new PlatformLocationListener(this);
    /**
     * Holds one wrapper per requestLocationUpdates call, each posting to callbackHandler, so the
     * same listener registered twice has two entries.
     */
    public final List<ListenerWrappers.StatusListener> statusListeners =
            new ArrayList<ListenerWrappers.StatusListener>();
    public ListenerWrappers.OrientationListener orientationListener;
    /**
     * Maps each geofence id to the intent that asked for it; adding the same id again replaces its
     * intent.
     */
    public final Map<String, PendingIntent> geofenceIntents = new HashMap<String, PendingIntent>();
    public IAWayfindingListener wayfindingListener;
    public PendingIntent wayfindingIntent;
    public volatile ArSession arSession;
    public ScanBuffer scanBuffer;
    public BleScanner bleScanner;
    public ForegroundMonitor foregroundMonitor;
    public final HttpClient httpClient = new HttpClient(new HttpClient.HttpClientBuilder());
    /**
     * started tells shutdown whether an engine exists to destroy; closed makes dispatch and
     * runTask drop later work.
     */
    public volatile boolean started;
    public volatile boolean ready;
    public volatile boolean closed;
    public volatile boolean crashed;

    public IACore(Context context, Config config) {
        // The application context is kept when there is one, so the core holds no Activity that
        // was passed in.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.options = new Options(config.extras);
        // Without a handler in the config, listener callbacks run on the main looper.
        this.callbackHandler = config.handler != null ? config.handler : new Handler(Looper.getMainLooper());
        this.thread = new HandlerThread("IACore");
        // The thread must be started before its looper can be taken for the handler.
        thread.start();
        this.handler = new Handler(thread.getLooper());
        // Throwables that escape on the core's thread go to CrashReporter.
        thread.setUncaughtExceptionHandler(CrashReporter.create(this, thread));
        this.sink = new SampleSink(this);
        // start is posted, so the engine is built on the core's thread, not the caller's.
        dispatch(new Runnable() {
            @Override public void run() {
                start();
            }
        }, true);
    }

    /** Builds and starts the engine, on the core's thread. */
    public void start() {
        // The engine receives sink as its callbacks, so its requests and results come back through
        // SampleSink.
        engine = SdkFactory.build(sink);
        sdk = engine.get();
        // Foreground tracking needs an Application; with any other context the monitor stays null.
        if (context instanceof Application) {
            foregroundMonitor = new ForegroundMonitor((Application) context);
            foregroundMonitor.listener = new ForegroundNotifier.ForegroundListener(new ForegroundNotifier(this));
            ForegroundMonitor.instance = foregroundMonitor;
        }
        // started is set before sdk.start, so shutdown destroys the engine even if starting it
        // throws.
        started = true;
        sdk.start();
    }

    /** Posts a task to the core's thread; with dropWhenClosed, nothing is posted after shutdown. */
    public boolean dispatch(Runnable task, boolean dropWhenClosed) {
        // Returns false when the task is dropped; handler.post also returns false once the looper
        // is quitting.
        if (dropWhenClosed && closed) {
            return false;
        }
        return handler.post(new GuardedTask(this, task));
    }

    /** Runs a task and logs what it throws; a closed core runs only tasks that ask to. */
    public void runTask(Runnable task, boolean evenIfClosed) {
        if (closed && !evenIfClosed) {
            return;
        }
        try {
            task.run();
        } catch (RuntimeException e) {
            Logger.log("SDK task failed", e);
        }
    }

    public static LocationInput toLocationInput(LocationEvent event) {
        LocationInput input = new LocationInput();
        input.setCoordinate(toWgs84(event.getLatitude(), event.getLongitude()));
        input.setTimestamp(event.getTime());
        input.setBearing(event.getBearing());
        input.setAccuracy(event.getAccuracy());
        // Altitude and speed are set only when the platform location has them, and altitude is
        // narrowed to float.
        if (event.hasAltitude()) {
            input.setAltitude(alrirex.buildOptional((float) event.getAltitude()));
        }
        if (event.hasSpeed()) {
            input.setSpeed(alrirex.buildOptional(event.getSpeed()));
        }
        input.setProvider(LocationInput.Source.platform);
        return input;
    }

    static Wgs84 toWgs84(double latitude, double longitude) {
        Wgs84 coordinate = new Wgs84();
        coordinate.setLat(latitude);
        coordinate.setLon(longitude);
        return coordinate;
    }

    static PositioningMode toMode(int priority) {
        switch (priority) {
            case IALocationRequest.PRIORITY_LOW_POWER:
                return PositioningMode.LOW_POWER;
            case IALocationRequest.PRIORITY_CART_MODE:
                return PositioningMode.CART_MODE;
            // Any other priority value, unknown ones included, means high accuracy.
            default:
                return PositioningMode.HIGH_ACCURACY;
        }
    }

    /** Sends a value marshalled under key to an app's PendingIntent. */
    void send(PendingIntent intent, String key, Parcelable value) {
        // The value is marshalled into bytes instead of being put in as a Parcelable, so the
        // receiver must unmarshall the bytes and read the fields in the writer's order, as
        // GeofenceImpl's Parcel constructor does. The Parcel is recycled once marshall has copied
        // out its content.
        Parcel parcel = Parcel.obtain();
        value.writeToParcel(parcel, 0);
        byte[] bytes = parcel.marshall();
        parcel.recycle();
        try {
            intent.send(context, 0, new Intent().putExtra(key, bytes));
        } catch (PendingIntent.CanceledException e) {
            Logger.instance.warn("IACore", "PendingIntent cancelled: %s", key);
        }
    }

    @Override
    public void requestLocationUpdates(IALocationRequest request, IALocationListener listener) {
        statusListeners.add(new ListenerWrappers.StatusListener(listener, callbackHandler));
        // The engine's mode comes from the request's priority through toMode; the task runs right
        // here and is not posted.
        new PositioningModeTask(this, toMode(request.getPriority()), request).run();
    }

    @Override
    public void removeLocationUpdates(IALocationListener listener) {
        // Walking backwards lets entries be removed without skipping the next one. Every wrapper
        // of this listener, compared by identity, is removed.
        for (int i = statusListeners.size() - 1; i >= 0; i--) {
            if (statusListeners.get(i).callback == listener) {
                statusListeners.remove(i);
            }
        }
        // Positioning is turned off once no listener is left, including when the list was already
        // empty.
        if (statusListeners.isEmpty()) {
            sdk.setPositioningMode(PositioningMode.OFF);
        }
    }

    @Override
    public void registerOrientationListener(IAOrientationListener listener) {
        // Only one orientation listener is kept, and registering replaces the previous one.
        orientationListener = new ListenerWrappers.OrientationListener(listener, callbackHandler);
    }

    @Override
    public void unregisterOrientationListener(IAOrientationListener listener) {
        if (orientationListener != null && orientationListener.callback == listener) {
            orientationListener = null;
        }
    }

    @Override
    public void addGeofences(IAGeofenceRequest request, PendingIntent intent) {
        for (IAGeofence geofence : request.getGeofences()) {
            // Every geofence in the request shares this one intent.
            geofenceIntents.put(geofence.getId(), intent);
        }
        new GeofenceAddTask(this, request).run();
    }

    @Override
    public void removeGeofenceUpdates(ArrayList<String> ids) {
        // Removing ids from keySet removes their map entries; ids that are not present are
        // ignored.
        geofenceIntents.keySet().removeAll(ids);
        new GeofenceRemoveTask(this, ids).run();
    }

    @Override
    public void requestWayfindingUpdates(IALatLngFloorCompatible to, IAWayfindingListener listener) {
        wayfindingListener = listener;
        // Listener and intent exclude each other: setting one clears the other, and onRoute checks
        // the listener first.
        wayfindingIntent = null;
        requestWayfinding(to.getLatLngFloor());
    }

    @Override
    public void requestWayfindingUpdates(IALatLngFloorCompatible to, PendingIntent intent) {
        wayfindingListener = null;
        wayfindingIntent = intent;
        requestWayfinding(to.getLatLngFloor());
    }

    private void requestWayfinding(IALatLngFloor to) {
        sdk.requestWayfinding(true, to.latitude, to.longitude, to.floor);
    }

    @Override
    public void removeWayfindingUpdates() {
        wayfindingListener = null;
        wayfindingIntent = null;
        sdk.requestWayfinding(false, 0, 0, 0);
    }

    @Override
    public void shutdown() {
        // A second shutdown returns at once.
        if (closed) {
            return;
        }
        closed = true;
        // The engine exists only if start ran; it is destroyed and then deleted.
        if (started) {
            engine.destroy();
            engine.delete();
        }
        if (foregroundMonitor != null) {
            foregroundMonitor.listener = null;
        }
        // quitSafely lets messages that are already due run and drops later ones; with closed set,
        // runTask skips tasks that do not ask to run when closed.
        thread.quitSafely();
    }

    static IARoute toRoute(Route route) {
        Route.Error error = route.getError();
        if (error != Route.Error.NO_ERROR) {
            // Errors are mapped by constant name through valueOf, so each engine error needs an
            // IARoute.Error of the same name, or valueOf throws IllegalArgumentException.
            return new IARoute(IARoute.Error.valueOf(error.toString()));
        }
        ArrayList<IARoute.Leg> legs = new ArrayList<IARoute.Leg>();
        for (int i = 0; i < route.getLegs().size(); i++) {
            Route.Leg leg = route.getLegs().get(i);
            legs.add(new IARoute.Leg(toPoint(leg.getBegin()), toPoint(leg.getEnd()), leg.getLength(),
                    leg.getDirection(), leg.getEdgeIndex() == -1 ? null : leg.getEdgeIndex()));
        }
        return new IARoute(legs);
    }

    static IARoute.Point toPoint(Route.Point point) {
        Wgs84 coordinate = point.getCoordinate();
        return new IARoute.Point(coordinate.getLat(), coordinate.getLon(), point.getFloor(),
                point.getNodeIndex());
    }

    static GeofenceImpl toGeofence(Geofence geofence) {
        ArrayList<double[]> edges = new ArrayList<double[]>();
        CoordinateList coordinates = geofence.getEdges();
        // The engine's polygon repeats its first point at the end.
        for (int i = 0; i < coordinates.size() - 1; i++) {
            // With A, B, C, A from the engine, the edges are A, B, C.
            edges.add(new double[] {coordinates.get(i).getLat(), coordinates.get(i).getLon()});
        }
        JSONObject payload;
        try {
            payload = new JSONObject(geofence.getPayload());
        } catch (JSONException e) {
            // A payload that fails to parse becomes an empty object, so hasPayload reports false.
            payload = new JSONObject();
        }
        Geofence.OptionalInt floor = geofence.getFloorNumber();
        // The floor is null unless the engine's optional has a value, and geofences that are not
        // dynamic are marked as cloud geofences.
        return new GeofenceImpl(edges, geofence.getId(), geofence.getName(), payload,
                floor != null && floor.getHasValue() ? floor.getValue() : null,
                !geofence.getIsDynamic());
    }

    /** What the engine calls back. */
    public static final class SampleSink extends Callbacks {

        public final IACore core;

        public SampleSink(IACore core) {
            this.core = core;
        }

        @Override
        public String cacheDirectory() {
            return core.context.getCacheDir().getAbsolutePath();
        }

        @Override
        public String filesDirectory() {
            return core.context.getFilesDir().getAbsolutePath();
        }

        @Override
        public Sdk.Config config() {
            Sdk.Config config = new Sdk.Config();
            config.setBackend(core.options.backend);
            return config;
        }

        @Override
        public void request(Request req, byte[] content, final RequestCallback cb, final Resolver resolver) {
            HttpClient client = core.httpClient;
            // The engine's method, URL, headers and optional content are copied into an
            // HttpRequest; null content gives a request without a body.
            HttpRequest.RequestBuilder builder = new HttpRequest.RequestBuilder().url(req.getUrl());
            builder = builder.method(req.getMethod(),
                    content == null ? null : RequestBody.create(null, content));
            KeyValueList headers = req.getHeaders();
            for (int i = 0; headers != null && i < headers.size(); i++) {
                builder.headers.add(headers.get(i).getFirst(), headers.get(i).getSecond());
            }
            final RealCall call = new RealCall(client, builder.build(), false);
            // execute blocks, so the call runs on the dispatcher's executor instead of the core's
            // thread.
            client.dispatcher.executorService().execute(new Runnable() {
                @Override public void run() {
                    try {
                        HttpResponse response = call.execute();
                        final int status = response.code;
                        final byte[] body;
                        try {
                            // The body is read on the executor thread, and the finally closes it
                            // even when reading fails.
                            body = Streams.readBytes(response.body.source(), -1);
                        } finally {
                            // Closing the body closes the call's socket.
                            Util.closeQuietly(response.body.source());
                        }
                        // The result goes back to the core's thread and is dropped if the core has
                        // closed. A 2xx status counts as success; any other status passes the body
                        // to onFailure as UTF-8 text.
                        core.dispatch(new Runnable() {
                            @Override public void run() {
                                if (status >= 200 && status < 300) {
                                    cb.onSuccess(body, resolver);
                                } else {
                                    cb.onFailure(status, new String(body, Util.UTF_8), resolver);
                                }
                            }
                        }, true);
                    } catch (IOException e) {
                        // I/O failures take the same route back to the core's thread as results
                        // do.
                        core.dispatch(new RequestFailureTask(cb, e, resolver), true);
                    }
                }
            });
        }

        @Override
        public void uploadAndDelete(UploadList blobs) {
            // Three arrays of equal length are filled index by index, with one entry per upload.
            int count = blobs.size();
            String[] requests = new String[count];
            String[] files = new String[count];
            String[] headers = new String[count];
            for (int i = 0; i < count; i++) {
                UploadPair pair = blobs.get(i);
                Request request = pair.getFirst();
                // Each request is written as its method, a comma, then its URL.
                requests[i] = request.getMethod() + "," + request.getUrl();
                files[i] = pair.getSecond();
                StringBuilder line = new StringBuilder();
                KeyValueList list = request.getHeaders();
                for (int j = 0; list != null && j < list.size(); j++) {
                    if (j > 0) {
                        line.append(',');
                    }
                    // Values are Uri-encoded so that commas and equals signs in them cannot break
                    // the name=value,name=value line: the value a,b becomes a%2Cb. Names are not
                    // encoded.
                    line.append(list.get(j).getFirst()).append('=').append(Uri.encode(list.get(j).getSecond()));
                }
                headers[i] = line.toString();
            }
            Bundle extras = new Bundle();
            extras.putStringArray("UPLOAD_REQUESTS", requests);
            extras.putStringArray("UPLOAD_FILES", files);
            extras.putStringArray("UPLOAD_HEADERS", headers);
            new DataUploadScheduler(this, extras).run();
        }

        @Override
        public void startBleScanning(BeaconScanConfig config) {
            // Stopping first keeps at most one scanner running and cancels its buffer's pending
            // runs.
            stopBleScanning();
            BluetoothManager manager = (BluetoothManager) core.context.getSystemService(Context.BLUETOOTH_SERVICE);
            if (manager == null) {
                return;
            }
            boolean unfiltered = false;
            BLEServiceFilterList filters = config.getBleFilters();
            for (int i = 0; filters != null && i < filters.size(); i++) {
                // A single PASS_EVERYTHING filter anywhere makes the whole scan unfiltered.
                unfiltered |= filters.get(i).getType() == BeaconScanConfig.BLEFilter.PASS_EVERYTHING;
            }
            // The buffer is built with the core's handler and engine.
            core.scanBuffer = new ScanBuffer(core.handler, core.engine, 1000L);
            core.bleScanner = new BleScanner(manager, core.scanBuffer, unfiltered);
            // The buffer's first run is scheduled only if the scan started.
            if (core.bleScanner.start()) {
                core.handler.postDelayed(core.scanBuffer, core.scanBuffer.interval);
            }
        }

        @Override
        public void stopBleScanning() {
            if (core.bleScanner != null) {
                core.bleScanner.stop();
                // Pending runs of the buffer are removed from the core's queue.
                core.handler.removeCallbacks(core.scanBuffer);
                core.bleScanner = null;
            }
        }

        @Override
        public void startLocationListening(LocationInput.Source provider) {
            LocationManager manager = (LocationManager) core.context.getSystemService(Context.LOCATION_SERVICE);
            // platform_gps and platform_network limit listening to that provider; any other source
            // listens to every provider except the passive one.
            String only = provider == LocationInput.Source.platform_gps ? LocationManager.GPS_PROVIDER
                    : provider == LocationInput.Source.platform_network ? LocationManager.NETWORK_PROVIDER : null;
            try {
                // getProviders(false) also lists disabled providers, so requests are made for them
                // too. Updates have no minimum time or distance and arrive on the core's looper.
                for (String name : manager.getProviders(false)) {
                    if (!LocationManager.PASSIVE_PROVIDER.equals(name) && (only == null || only.equals(name))) {
                        manager.requestLocationUpdates(name, 0L, 0f, core.platformListener, core.handler.getLooper());
                    }
                }
            } catch (SecurityException e) {
                // Without location permission, the failure is logged rather than thrown.
                Logger.instance.warn("IACore", "No location permission: %s", e.getMessage());
            }
        }

        @Override
        public void stopLocationListening() {
            LocationManager manager = (LocationManager) core.context.getSystemService(Context.LOCATION_SERVICE);
            // One call removes every provider's updates, since all of them were registered with
            // the same listener.
            manager.removeUpdates(core.platformListener);
        }

        @Override
        public void onSdkInit(boolean success) {
            core.ready = success;
        }

        @Override
        public void onLocation(Location location) {
            Wgs84 coordinate = location.getCoordinate();
            // The timestamp is taken when this callback runs.
            IALocation value = new IALocation(coordinate.getLat(), coordinate.getLon(), location.getFloor(),
                    location.getAccuracy(), location.getBearing(), 0, System.currentTimeMillis());
            for (ListenerWrappers.StatusListener listener : core.statusListeners) {
                listener.onLocation(value);
            }
        }

        @Override
        public void onAvailability(Sdk.Availability availability) {
            // Any availability other than the three named ones maps to temporarily unavailable.
            int status = availability == Sdk.Availability.AVAILABLE ? IALocationManager.STATUS_AVAILABLE
                    : availability == Sdk.Availability.LIMITED ? IALocationManager.STATUS_LIMITED
                    : availability == Sdk.Availability.OUT_OF_SERVICE ? IALocationManager.STATUS_OUT_OF_SERVICE
                    : IALocationManager.STATUS_TEMPORARILY_UNAVAILABLE;
            for (ListenerWrappers.StatusListener listener : core.statusListeners) {
                // Each listener gets the status on its own handler, with an empty Bundle as
                // extras.
                listener.handler.post(new StatusChangedRunnable(listener, status, new Bundle()));
            }
        }

        @Override
        public void onOrientationChange(DoubleArray4 orientation) {
            // The field is read once into a local, so a concurrent unregister cannot null it
            // between the check and the post.
            ListenerWrappers.OrientationListener listener = core.orientationListener;
            if (listener != null) {
                // The four components are copied into a plain array, so the posted notifier holds
                // its own values.
                double[] values = new double[4];
                for (int i = 0; i < 4; i++) {
                    values[i] = orientation.get(i);
                }
                listener.handler.post(new OrientationNotifier(listener, System.currentTimeMillis(), values));
            }
        }

        @Override
        public void onHeadingChange(double azimuth) {
            if (core.orientationListener != null) {
                // Heading work runs only while an orientation listener is registered.
                new SampleUpdateTask(this, azimuth).run();
            }
        }

        @Override
        public void onRegionChange(Region region, boolean entry) {
            // Only geofence regions are reported; other region types are ignored.
            if (region.getType() != Region.Type.GEOFENCE) {
                return;
            }
            Geofence geofence = region.getGeofence();
            PendingIntent intent = core.geofenceIntents.get(geofence.getId());
            // Only geofences added through addGeofences have an intent; others are not reported.
            if (intent != null) {
                ArrayList<IAGeofence> geofences = new ArrayList<IAGeofence>();
                geofences.add(toGeofence(geofence));
                // Each event holds one geofence, and entry selects ENTER, otherwise EXIT.
                core.send(intent, "com.alrirex.android.sdk.intent.extras.geofenceEvent", new IAGeofenceEvent(
                        geofences, entry ? IAGeofence.GEOFENCE_TRANSITION_ENTER : IAGeofence.GEOFENCE_TRANSITION_EXIT));
            }
        }

        @Override
        public void onRoute(Route route) {
            final IARoute value = toRoute(route);
            final IAWayfindingListener listener = core.wayfindingListener;
            if (listener != null) {
                // The listener captured above is posted to callbackHandler, so removing it
                // afterwards does not stop this update.
                core.callbackHandler.post(new Runnable() {
                    @Override public void run() {
                        listener.onWayfindingUpdate(value);
                    }
                });
            } else if (core.wayfindingIntent != null) {
                // Without a listener, the route goes to the intent, marshalled by send.
                core.send(core.wayfindingIntent, "com.alrirex.android.sdk.intent.extras.iaRoute", value);
            }
        }

        @Override
        public void onArUpdate(ArTransforms transforms) {
            // The volatile field is read once, so the null check and the call use the same
            // session.
            ArSession session = core.arSession;
            if (session != null) {
                session.updateTransforms(transforms);
            }
        }
    }

    /** Hears the platform's location providers. */
    public static final class PlatformLocationListener implements LocationListener {

        public final IACore core;

        public PlatformLocationListener(IACore core) {
            this.core = core;
        }

        @Override
        public void onLocationChanged(android.location.Location location) {
            // Platform updates already arrive on the core's looper. They still go through dispatch
            // so that they are dropped after shutdown and run wrapped in a GuardedTask.
            core.dispatch(new LocationInputTask(this, new LocationEvent(location)), true);
        }

        /**
         * Provider status changes and enable or disable events are ignored.
         */
        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    }
}
