/*
 * Plays roles picked by constructor: with a Context it holds a ConnectivityState in lock and a
 * HashSet of listeners; the factory constructor keeps an ArrayList; the int constructor keeps
 * either a plain lock object for type 3 or a weak-keyed set plus a HashSet. removeRequest and
 * toString cast lock to a Set, startNetworkMonitoring casts it to a ConnectivityState, and the
 * pending-request methods treat requests as an ArrayDeque, so each method suits only instances
 * whose fields hold those types.
 */
package unnamed;

import com.bumptech.glide.request.Request;

import android.content.Context;
import android.net.ConnectivityManager;
import android.util.Log;

import java.util.AbstractCollection;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.WeakHashMap;

public final class RequestTracker {
    public final Object lock;
    /**
     * Volatile so the double-checked locking in getInstance sees a fully built tracker.
     */
    public static volatile RequestTracker instance = null;
    public final int type;
    public boolean isPaused;
    public AbstractCollection requests;

    
    public RequestTracker(Context parent) {
        type = 0;
        requests = new HashSet();
        ConnectivityManagerFactory monitorFactory = new ConnectivityManagerFactory(parent);
        MemoizedSupplier monitorSupplier = new MemoizedSupplier(monitorFactory);
        // The notifier copies requests under this object's monitor when connectivity changes.
        ConnectivityNotifier notifier = new ConnectivityNotifier(this);
        lock = new ConnectivityState(monitorSupplier, notifier);
    }

    public RequestTracker(TaskExecutorFactory taskExecutorFactory, ServiceFactory2 requestTracker) {
        this.type = 1;
        this.lock = new Object();
        this.requests = new ArrayList();
    }

    public RequestTracker(int type) {
        this.type = type;
        switch (type) {
            case 3:
                this.lock = new Object();
                return;
            default:
                this.lock = Collections.newSetFromMap(new WeakHashMap<Object, Boolean>());
                this.requests = new HashSet();
                return;
        }
    }
    
    public static RequestTracker getInstance(Context context) {
        if (instance == null) {
            synchronized (RequestTracker.class) {
                if (instance == null) {
                    // The application context keeps the shared instance from holding a
                    // shorter-lived context.
                    instance = new RequestTracker(context.getApplicationContext());
                }
            }
        }
        return instance;
    }
    
    public boolean removeRequest(Request request) {
        if (request == null) {
            // A null request counts as removed and nothing is cleared.
            return true;
        }
        boolean removed = ((Set)lock).remove(request);
        // The HashSet removal is written first so short-circuiting never skips it; both
        // collections are always tried.
        removed = ((HashSet)requests).remove(request) || removed;
        if (removed) {
            request.clear();
        }
        return removed;
    }
    
    public void startNetworkMonitoring() {
        // isPaused here marks a registered callback, so registration happens at most once and only
        // when there is at least one listener.
        if (!isPaused && !((HashSet)requests).isEmpty()) {
            ConnectivityState state = (ConnectivityState)lock;
            MemoizedSupplier connectivityManagerSupplier = (MemoizedSupplier)state.supplier;
            boolean registered = false;
            // Seeds the state from getActiveNetwork before callbacks begin reporting changes.
            state.connected = ((ConnectivityManager)connectivityManagerSupplier.get()).getActiveNetwork() != null;
            try {
                ((ConnectivityManager)connectivityManagerSupplier.get()).registerDefaultNetworkCallback((DefaultNetworkCallback)state.callback);
                registered = true;
            }
            catch (RuntimeException ignored) {
                // A failed registration is swallowed and isPaused stays false, so a later call can
                // try again.
                Log.isLoggable("ConnectivityMonitor", 5);
            }
            isPaused = registered;
        }
    }
    
    public void addPendingRequest(ListenerDispatcher listenerDispatcher) {
        synchronized (lock) {
            if (requests == null) {
                // The queue is created on first add; the type 3 constructor leaves requests null.
                requests = new ArrayDeque();
            }
            ((ArrayDeque)requests).add(listenerDispatcher);
        }
    }

    public void drainPendingRequests(TaskResult task) {
        synchronized (this.lock) {
            // isPaused works as a draining flag: a concurrent caller returns at once, and the
            // drain in progress also picks up requests added meanwhile.
            if (this.requests == null || this.isPaused) {
                return;
            }
            this.isPaused = true;
        }
        while(true) {
            ListenerDispatcher next;
            synchronized (this.lock) {
                // Each poll holds the lock only briefly, and dispatch runs outside it so listeners
                // can enqueue more work while the drain continues.
                next = (ListenerDispatcher) ((ArrayDeque)requests).poll();
                if (next == null) {
                    // Clearing the flag under the same lock as the empty poll lets the next drain
                    // call start.
                    this.isPaused = false;
                    return;
                }
            }

            next.dispatch(task);
        }
    }

    @Override
    public final String toString() {
        switch (this.type) {
            default:
                return super.toString();
            case 2:
                // Type 2 reports the weak set's size as the request count.
                int count = ((Set)this.lock).size();
                return super.toString() + "{numRequests=" + count + ", isPaused=" + this.isPaused + "}";
        }
    }


}
