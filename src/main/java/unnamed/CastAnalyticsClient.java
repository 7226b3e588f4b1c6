/*
 * Sends analytics events for a cast session on background threads. Construction sets the state to
 * 1 and picks a random UUID session id. It also creates a private cached thread pool. submitTask
 * wraps each event in a SubmitEventTask, which also receives this client, and hands it to that
 * pool, so the caller returns without waiting for the event to be handled.
 */
package unnamed;

import android.content.Context;

import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class CastAnalyticsClient {
    public static final TaggedLogger logger = new TaggedLogger("ClientCastAnalytics", null);
    public static boolean enabled = true;
    public final DropDownHandler config;
    public final EventTransport transport;
    public final AppVisibilityStub clock;
    public final String sessionId;
    public final ExecutorService executor;
    public int state;
    public Long sessionStartMillis;
    public AnalyticsCallback listener;
    public AnalyticsSession2 pendingEvents;

    public CastAnalyticsClient(Context context, CastApiClient session, DropDownHandler config, EventTransport transport, AppVisibilityStub clock) {
        this.config = config;
        this.transport = transport;
        this.clock = clock;
        state = 1;
        String uuid = UUID.randomUUID().toString();
        sessionId = uuid;
        ExecutorService newCachedThreadPool = Executors.newCachedThreadPool();
        // The wrapper exposes only ExecutorService methods, so code holding executor cannot
        // reconfigure the underlying pool.
        executor = Executors.unconfigurableExecutorService(newCachedThreadPool);
    }

    public final void submitTask(CacheMessage cacheMessage, int i) {
        SubmitEventTask submitEventTask = new SubmitEventTask(this, cacheMessage, i, 8);
        executor.execute(submitEventTask);
    }
}
