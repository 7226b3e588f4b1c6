/*
 * Client for a Cast device session built on GoogleApiClientBase. It queues listener registration
 * and listener-key requests on the shared request repository's handler, sends stop and volume
 * calls through submitCall, and completes the resulting tasks when results arrive. Pending work is
 * held in TaskCompletionSources: one stop task guarded by pendingLock, one connect task guarded by
 * connectLock, and per-request tasks in pendingRequests keyed by request id. Only connectionState
 * 3 counts as connected, and getVolume and isMute require it before returning their cached values.
 * stop submits the stop call, then drops message callbacks and posts the connection listener's key
 * as a request.
 */
package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

import android.content.Context;
import android.os.Handler;

import com.google.android.gms.cast.CastDevice;
import com.google.android.gms.common.api.Status;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

public final class CastSessionClient extends GoogleApiClientBase implements CastMarker {
    /**
     * Only 3 counts as connected in isConnected; the constructor sets 1 and launchApplication sets
     * 2.
     */
    public int connectionState;
    public final SessionSettings settings;
    public final CastDevice castDevice;
    public double volume;
    public boolean mute;
    public PointPair pointPair;
    /**
     * Guarded by pendingLock; completed and then cleared by finishStop.
     */
    public TaskCompletionSource pendingStop;
    /**
     * Guarded by connectLock; failed and then cleared by failPendingConnect.
     */
    public TaskCompletionSource pendingConnect;
    public CastHandler handler;
    public boolean ready;
    /**
     * Maps Long request ids to TaskCompletionSources; completeRequest looks up and removes entries
     * while holding this map's monitor.
     */
    public final HashMap pendingRequests;
    public final HashMap messageCallbacks;
    public final Object connectLock = new Object();
    public boolean connecting;
    public final AtomicLong nextRequestId;
    public String sessionId;
    public final SessionCallbacks2 connectionListener = new SessionCallbacks2(this);
    public SessionHolder session;
    public int sessionStatus;
    public int sessionFlags;
    public final Object pendingLock = new Object();
    /**
     * A synchronized wrapper, so addListener appends without taking another lock; iterating it
     * elsewhere would still need the list's monitor.
     */
    public final List listeners = Collections.synchronizedList(new ArrayList());
    public static final TaggedLogger LOGGER = new TaggedLogger("CastClient", null);
    public static final ApiDescriptor API;
    static {
        ConnectionOptions options = new ConnectionOptions(3);
        API = new ApiDescriptor("Cast.API_CXLESS", options, CastConverter.INSTANCE);
    }

    public CastSessionClient(Context context, ClientBuilder2 builder) {
        super(context, CastSessionClient.API, builder, MainThreadHolder.INSTANCE);
        this.settings = builder.settings;
        this.castDevice = builder.device;
        this.pendingRequests = new HashMap();
        this.messageCallbacks = new HashMap();
        this.nextRequestId = new AtomicLong(0);
        this.connectionState = 1;
        this.checkAudioDevice();
    }

    public final void finishStop(int resultCode) {
        Object lock = this.pendingLock;
        synchronized (lock) {
            TaskCompletionSource pending = this.pendingStop;
            if (pending != null) {
                // A code of 0 succeeds with Status(0); any other code, for example 7, fails the
                // task with an exception built from Status(7).
                if (resultCode == 0) {
                    pending.setResult(new Status(0, null, null, null));
                } else {
                    pending.setException(ApiExceptionFactory.create(new Status(resultCode, null, null, null)));
                }
                // Clearing the field makes later calls no-ops until a new stop task is stored.
                this.pendingStop = null;
            }
        }
    }

    public final void completeRequest(int statusCode, long requestId) {
        TaskCompletionSource source;
        HashMap map = this.pendingRequests;
        // The entry is removed under the map lock, but the task is completed after the lock is
        // released, so callbacks run without holding pendingRequests; an unknown id leaves nothing
        // to complete.
        synchronized (map) {
            source = (TaskCompletionSource) map.get(Long.valueOf(requestId));
            map.remove(Long.valueOf(requestId));
        }
        if (source != null) {
            if (statusCode == 0) {
                // Success carries a null result, not a Status.
                source.setResult(null);
            } else {
                source.setException(ApiExceptionFactory.create(new Status(statusCode, null, null, null)));
            }
        }
    }

    public final Handler getHandler() {
        // Created on first use on the client's looper and reused afterwards.
        if (handler == null) {
            handler = new CastHandler(looper, 3);
        }
        return handler;
    }

    // Posts the listener's key to the repository's handler (message 13).
    public final ResultTask sendRequest(ListenerRequest requestSpec) {
        CallbackKey listenerKey = ContextProvider.createHolder(requestSpec, looper).key;
        Checks.checkNotNull(listenerKey, "Key must not be null");
        RequestRepository manager = repository;
        TaskCompletionSource source = new TaskCompletionSource();
        // The repository tracks the task under the method key before the call is queued.
        manager.trackCall(source, 8415, this);
        PendingCall call = new PendingCall(listenerKey, source);
        AtomicInteger counter = manager.callCounter;
        // Carries the repository's call counter value read at queuing time.
        QueuedCall queued = new QueuedCall(call, counter.get(), this);
        Handler managerHandler = manager.handler;
        managerHandler.sendMessage(managerHandler.obtainMessage(13, queued));
        return source.getTask();
    }

    public final void clearMessageCallbacks() {
        LOGGER.debug("removing all MessageReceivedCallbacks");
        HashMap map = this.messageCallbacks;
        synchronized (map) {
            map.clear();
        }
    }

    public final void ensureConnected() {
        Checks.checkState("Not connected to device", this.isConnected());
    }

    public final boolean isConnected() {
        boolean connected = false;
        if (this.connectionState == 3) {
            connected = true;
        }
        return connected;
    }

    public final void failPendingConnect(int errorStatus) {
        Object lock = this.connectLock;
        synchronized (lock) {
            TaskCompletionSource pendingConnect = this.pendingConnect;
            if (pendingConnect != null) {
                pendingConnect.setException(ApiExceptionFactory.create(new Status(errorStatus, null, null, null)));
            }
            // Cleared even when no task was pending; this path only ever fails the connect task,
            // never completes it.
            this.pendingConnect = null;
        }
    }

    public final void addListener(SessionListener listener) {
        this.listeners.add(listener);
    }

    // Builds the listener registration and posts it to the repository's handler (message 8).
    public final ResultTask launchApplication() {
        CallbackHolder holder = ContextProvider.createHolder(this.connectionListener, looper);
        RegistrationBuilder builder = new RegistrationBuilder();
        SessionCallback2 callback = new SessionCallback2(2, this);
        UnregisterCall unregisterCall = UnregisterCall.INSTANCE;
        // Set before the registration is queued, so isConnected stays false until the state
        // reaches 3.
        this.connectionState = 2;
        builder.holder = holder;
        builder.registerCall = callback;
        builder.unregisterCall = unregisterCall;
        builder.features = new ApiFeature[]{CastFeatures.CAST_FEATURE};
        builder.methodKey = 8428;
        // The holder must be set and must still hold a key; a released listener fails here, before
        // anything is queued.
        Checks.checkArgument("Must set holder", (CallbackHolder) builder.holder != null);
        Checks.checkNotNull(((CallbackHolder) builder.holder).key, "Key must not be null");
        CallbackHolder registeredHolder = (CallbackHolder) builder.holder;
        ApiFeature[] features = (ApiFeature[]) builder.features;
        int methodKey = builder.methodKey;
        RegisterMethod registerMethod = new RegisterMethod(builder, registeredHolder, features, methodKey);
        UnregisterMethod unregisterMethod = new UnregisterMethod();
        unregisterMethod.builder = builder;
        Checks.checkNotNull(registeredHolder.key, "Listener has already been released.");
        RequestRepository manager = repository;
        TaskCompletionSource source = new TaskCompletionSource();
        // Tracked under the same method key stored in the builder.
        manager.trackCall(source, methodKey, this);
        PendingCall call = new PendingCall(new ListenerRegistration(registerMethod, unregisterMethod), source);
        AtomicInteger counter = manager.callCounter;
        QueuedCall queued = new QueuedCall(call, counter.get(), this);
        Handler managerHandler = manager.handler;
        managerHandler.sendMessage(managerHandler.obtainMessage(8, queued));
        return source.getTask();
    }

    public final ResultTask stop() {
        ApiCallBuilder builder = ApiCallBuilder.create();
        builder.call = StopCall.INSTANCE;
        builder.methodKey = 8403;
        // The returned task belongs to this stop call; the task from the listener request below is
        // discarded.
        ResultTask task = submitCall(1, builder.build());
        // Message callbacks are cleared right after submitting stop, without waiting for the stop
        // task to finish.
        this.clearMessageCallbacks();
        this.sendRequest(connectionListener);
        return task;
    }

    public final ResultTask setVolume(double volume) {
        // Infinite and NaN values are rejected, and no range check is made here. For NaN the
        // message is "Volume cannot be NaN"; 17 is the length of the fixed prefix, used to size
        // the builder.
        if (Double.isInfinite(volume) || Double.isNaN(volume)) {
            throw new IllegalArgumentException(new StringBuilder(17 + String.valueOf(volume).length()).append("Volume cannot be ").append(volume).toString());
        }
        ApiCallBuilder builder = ApiCallBuilder.create();
        builder.call = new SetVolumeOperation(this, volume);
        builder.methodKey = 8411;
        return submitCall(1, builder.build());
    }

    public final double getVolume() {
        // Returns the cached value only after ensureConnected's state check passes.
        this.ensureConnected();
        return this.volume;
    }

    public final boolean isMute() {
        this.ensureConnected();
        return this.mute;
    }

    public final void checkAudioDevice() {
        CastDevice device = this.castDevice;
        DeviceCapabilities capabilities = device.a̋;
        if (!capabilities.has(2048) && capabilities.has(4) && !capabilities.has(1)) {
            // The result of the model check is not used.
            "Chromecast Audio".equals(device.getFriendlyName());
        }
    }
}
