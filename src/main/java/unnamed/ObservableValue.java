/*
 * Holds one value that main-thread observers receive, with a version number so each observer is
 * sent each new value at most once. setValue bumps the version and dispatches to every registered
 * wrapper. postValue parks a value under dataLock and posts a runnable to the main thread.
 * Wrappers sit in a ViewStateStore linked list keyed by callback, and
 * ObserverWrapper.activeStateChanged keeps activeCount in step, firing onActive and onInactive.
 */
package unnamed;

import java.util.Map;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;

public abstract class ObservableValue<T> {
    /**
     * Set when dispatch is requested while one is already running; it makes the running loop start
     * over.
     */
    public boolean dispatchInvalidated;
    public boolean dispatching;
    /**
     * NOT_SET until a value is assigned; getValue turns that sentinel into null.
     */
    public volatile Object data;
    /**
     * -1 when created without a value and 0 with one; each setValue adds one, and wrappers compare
     * it with their lastVersion.
     */
    public int version;
    public boolean changingActiveState;
    public final Object dataLock = new Object();
    public final ViewStateStore observers = new ViewStateStore();
    /**
     * Count of active wrappers; moving from zero to positive fires onActive, and falling back to
     * zero fires onInactive.
     */
    public int activeCount = 0;
    /**
     * NOT_SET means nothing is pending, so the next postValue must schedule postValueRunnable.
     */
    public volatile Object pendingData = NOT_SET;
    public final PostValueRunnable postValueRunnable = new PostValueRunnable(this);
    public static final Object NOT_SET = new Object();

    public ObservableValue() {
        this.data = NOT_SET;
        this.version = -1;
    }

    public static void assertMainThread(String str) {
        if (!AppTaskExecutor.getInstance().delegate.isMainThread()) {
            throw new IllegalStateException(MathUtils.concat("Cannot invoke ", str, " on a background thread"));
        }
    }

    /**
     * Delivers the current value to one wrapper only if it is active, should still be active, and
     * is behind. Example: lastVersion 2 and version 3 set lastVersion to 3 and call onResult; a
     * second call at version 3 returns without delivering.
     */
    public final void considerNotify(ObserverWrapper observerWrapper) {
        if (observerWrapper.active) {
            // The active flag can lag behind the lifecycle; this check deactivates the wrapper
            // instead of delivering.
            if (!observerWrapper.shouldBeActive()) {
                observerWrapper.activeStateChanged(false);
                return;
            }
            int i = observerWrapper.lastVersion;
            int i2 = this.version;
            if (i >= i2) {
                return;
            }
            observerWrapper.lastVersion = i2;
            observerWrapper.observer.onResult(this.data);
        }
    }

    /**
     * With a wrapper it notifies just that one; with null it walks all wrappers in registration
     * order. A call made while dispatching only sets dispatchInvalidated, so iteration never
     * nests.
     */
    public final void dispatchingValue(ObserverWrapper observerWrapper) {
        if (!this.dispatching) {
            this.dispatching = true;
            do {
                this.dispatchInvalidated = false;
                if (observerWrapper != null) {
                    considerNotify(observerWrapper);
                    observerWrapper = null;
                } else {
                    ViewStateStore viewStateStore = this.observers;
                    viewStateStore.getClass();
                    ViewStateIterator viewStateIterator = new ViewStateIterator(viewStateStore);
                    viewStateStore.iterators.put(viewStateIterator, Boolean.FALSE);
                    while (viewStateIterator.hasNext()) {
                        considerNotify((ObserverWrapper) ((Map.Entry) viewStateIterator.next()).getValue());
                        // A setValue from inside a callback stops this walk, and the do-while then
                        // restarts a full walk so every wrapper sees the newest value.
                        if (this.dispatchInvalidated) {
                            break;
                        }
                    }
                }
            } while (this.dispatchInvalidated);
            this.dispatching = false;
            return;
        }
        this.dispatchInvalidated = true;
    }

    public final Object getValue() {
        Object obj = this.data;
        if (obj != NOT_SET) {
            return obj;
        }
        return null;
    }

    /**
     * Returns without registering if the owner is already DESTROYED. Re-observing the same
     * callback with the same owner adds nothing, and a different owner throws.
     */
    public void observe(LifecycleOwner lifecycleOwner, ResultCallback6 resultCallback6) {
        Object existing;
        assertMainThread("observe");
        if (((LifecycleRegistry) lifecycleOwner.getLifecycle()).getCurrentState() == Lifecycle.State.DESTROYED) {
            return;
        }
        LifecycleBoundObserver lifecycleBoundObserver = new LifecycleBoundObserver(this, lifecycleOwner, resultCallback6);
        ViewStateStore viewStateStore = this.observers;
        ViewState viewState = viewStateStore.get(resultCallback6);
        if (viewState != null) {
            existing = viewState.value;
        } else {
            // Appending at the tail keeps dispatch in registration order.
            ViewState viewState2 = new ViewState(resultCallback6, lifecycleBoundObserver);
            viewStateStore.size++;
            ViewState viewState3 = viewStateStore.tail;
            if (viewState3 == null) {
                viewStateStore.head = viewState2;
                viewStateStore.tail = viewState2;
            } else {
                viewState3.next = viewState2;
                viewState2.prev = viewState3;
                viewStateStore.tail = viewState2;
            }
            existing = null;
        }
        ObserverWrapper observerWrapper = (ObserverWrapper) existing;
        if (observerWrapper != null && !observerWrapper.isAttachedTo(lifecycleOwner)) {
            throw new IllegalArgumentException("Cannot add the same observer with different lifecycles");
        }
        if (observerWrapper == null) {
            // LifecycleRegistry replays events up to the current state, so onStateChanged can
            // activate the wrapper and deliver the current value at once.
            lifecycleOwner.getLifecycle().addObserver(lifecycleBoundObserver);
        }
    }

    /**
     * A callback already added through observe throws, one already added forever is left alone,
     * and a new wrapper is activated at once. It receives the current value only if one exists,
     * since version -1 is not above lastVersion -1.
     */
    public final void observeForever(ResultCallback6 resultCallback6) {
        Object existing;
        assertMainThread("observeForever");
        ObserverWrapper alwaysActiveObserver = new AlwaysActiveObserver(this, resultCallback6);
        ViewStateStore viewStateStore = this.observers;
        ViewState viewState = viewStateStore.get(resultCallback6);
        if (viewState != null) {
            existing = viewState.value;
        } else {
            ViewState viewState2 = new ViewState(resultCallback6, alwaysActiveObserver);
            viewStateStore.size++;
            ViewState viewState3 = viewStateStore.tail;
            if (viewState3 == null) {
                viewStateStore.head = viewState2;
                viewStateStore.tail = viewState2;
            } else {
                viewState3.next = viewState2;
                viewState2.prev = viewState3;
                viewStateStore.tail = viewState2;
            }
            existing = null;
        }
        ObserverWrapper observerWrapper = (ObserverWrapper) existing;
        if (observerWrapper instanceof LifecycleBoundObserver) {
            throw new IllegalArgumentException("Cannot add the same observer with different lifecycles");
        }
        if (observerWrapper != null) {
            return;
        }
        alwaysActiveObserver.activeStateChanged(true);
    }

    /**
     * Callable from any thread. Only a call made while nothing is pending posts the runnable;
     * later calls overwrite pendingData, so posting A then B before the main thread runs leaves
     * only B to deliver.
     */
    public void postValue(Object value) {
        boolean z;
        synchronized (this.dataLock) {
            z = this.pendingData == NOT_SET;
            this.pendingData = value;
        }
        if (z) {
            AppTaskExecutor.getInstance().postToMainThread(this.postValueRunnable);
        }
    }

    /**
     * Unknown callbacks are ignored; otherwise the wrapper is unhooked from any lifecycle and
     * deactivated, which may fire onInactive.
     */
    public final void removeObserver(ResultCallback6 resultCallback6) {
        assertMainThread("removeObserver");
        ObserverWrapper observerWrapper = (ObserverWrapper) this.observers.remove(resultCallback6);
        if (observerWrapper == null) {
            return;
        }
        observerWrapper.detachObserver();
        observerWrapper.activeStateChanged(false);
    }

    public void setValue(Object value) {
        assertMainThread("setValue");
        // Incrementing before dispatch makes every up-to-date wrapper exactly one version behind.
        this.version++;
        this.data = value;
        dispatchingValue(null);
    }

    /**
     * Starting at version 0 means new wrappers, at lastVersion -1, receive this initial value.
     */
    public ObservableValue(Object value) {
        this.data = value;
        this.version = 0;
    }

    /**
     * Hook for activeCount rising from zero; does nothing by default.
     */
    public void onActive() {
    }

    /**
     * Hook for activeCount falling to zero; does nothing by default.
     */
    public void onInactive() {
    }
}
