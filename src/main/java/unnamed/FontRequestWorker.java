/*
 * Resolves a typeface for a list of font requests, either by blocking the caller or by handing the
 * result to target later. Both ways first look the request's key up in FontFetcher.cache, and a
 * hit is returned and also posted to target. A blocking call allows one request and fetches it on
 * the caller's thread or on FontFetcher.executor with a timeout. A non-blocking call registers its
 * callback under the key in FontFetcher.pending, guarded by FontFetcher.lock, so callers asking
 * for the same key share one fetch.
 */
package unnamed;

import androidx.core.provider.FontRequest;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * androidx.core's font request worker (FontsContractCompat.requestFont), moved out of
 * ProfileUtils: a copy that reads the library's lost internals and stays out of the build.
 */
public final class FontRequestWorker {
    /**
     * z picks blocking; i2 is the blocking wait in milliseconds, with -1 meaning fetch on this
     * thread. A null return means the typeface is not known yet, or the blocking fetch failed.
     */
    public static Typeface requestFont(Context context, List list, int i, boolean z, int i2, Handler handler, ColorsTarget target) {
        MainThreadExecutor2 dispatchExecutor = new MainThreadExecutor2(handler);
        AnimationCallback2 dispatchCallback = new AnimationCallback2(target, dispatchExecutor, 13, false);
        if (z) {
            // A blocking call takes exactly one request, so more than one throws.
            if (list.size() > 1) {
                throw new IllegalArgumentException("Fallbacks with blocking fetches are not supported for performance reasons");
            }
            FontRequest request = (FontRequest) list.get(0);
            FetchedFonts fetchedFonts = FontFetcher.cache;
            ArrayList keyRequests = new ArrayList<>(1);
            keyRequests.add(Objects.requireNonNull(request));
            // The key comes from i and a one-element list, built the same way as the non-blocking
            // key, so both paths share cache entries.
            String key = FontFetcher.createKey(i, Collections.unmodifiableList(keyRequests));
            Typeface cached = (Typeface) FontFetcher.cache.get(key);
            if (cached != null) {
                // A cache hit still reaches target, through the handler's executor, as well as
                // being returned.
                dispatchExecutor.execute(new DeferredRemovalRunnable(target, 3, cached));
                return cached;
            }
            // A value of -1 means no timeout, so the fetch runs on the calling thread.
            if (i2 == -1) {
                ArrayList syncRequests = new ArrayList<>(1);
                syncRequests.add(Objects.requireNonNull(request));
                FetchResult result = FontFetcher.fetchSync(key, context, Collections.unmodifiableList(syncRequests), i);
                dispatchCallback.onResult(result);
                return result.typeface;
            }
            FetchRunnable sync = new FetchRunnable(key, context, request, i, 0);
            try {
                Future future = FontFetcher.executor.submit(sync);
                Object fetched;
                try {
                    fetched = future.get(i2, TimeUnit.MILLISECONDS);
                } catch (ExecutionException e) {
                    // A failure inside the fetch leaves as a RuntimeException and is not handled
                    // by the catch below.
                    throw new RuntimeException(e);
                } catch (InterruptedException e2) {
                    throw e2;
                } catch (TimeoutException unused) {
                    // A timeout is rethrown as an interruption so that both cases reach the single
                    // failure path.
                    throw new InterruptedException("timeout");
                }
                FetchResult result2 = (FetchResult) fetched;
                dispatchCallback.onResult(result2);
                return result2.typeface;
            } catch (InterruptedException unused2) {
                // On timeout or interruption, target is told through the same executor, and null
                // is returned.
                MainThreadExecutor2 callbackExecutor = (MainThreadExecutor2) dispatchCallback.executor;
                ColorsTarget callbackTarget = (ColorsTarget) dispatchCallback.target;
                callbackExecutor.execute(new PostTask(-3, 1, callbackTarget));
                return null;
            }
        }
        String key2 = FontFetcher.createKey(i, list);
        Typeface cached = (Typeface) FontFetcher.cache.get(key2);
        if (cached != null) {
            dispatchExecutor.execute(new DeferredRemovalRunnable(target, 3, cached));
            return cached;
        }
        PendingCallback pendingRequest = new PendingCallback(0, dispatchCallback);
        // The lookup and insert happen under one lock, so only the first caller for a key starts a
        // fetch.
        synchronized (FontFetcher.lock) {
            FrameScheduler pendingRequests = FontFetcher.pending;
            ArrayList waiting = (ArrayList) pendingRequests.get(key2);
            // a fetch for this key is already running; just wait for its result
            if (waiting != null) {
                // The callback joins the running fetch and waits for its result.
                waiting.add(pendingRequest);
                return null;
            }
            ArrayList newWaiting = new ArrayList<>();
            newWaiting.add(pendingRequest);
            pendingRequests.put(key2, newWaiting);
        }
        FetchRunnable sync = new FetchRunnable(key2, context, list, i, 1);
        ThreadPoolExecutor executor = FontFetcher.executor;
        PendingCallback pendingRequest2 = new PendingCallback(1, key2);
        // Results are posted to this thread's looper if it has one, and otherwise to the main
        // looper.
        Handler callbackHandler = Looper.myLooper() == null ? new Handler(Looper.getMainLooper()) : new Handler();
        DispatchRunnable dispatchRunnable = new DispatchRunnable();
        dispatchRunnable.payloadA = sync;
        dispatchRunnable.payloadB = pendingRequest2;
        dispatchRunnable.payloadC = callbackHandler;
        // The result reaches target later, so this call returns null at once.
        executor.execute(dispatchRunnable);
        return null;
    }
}
