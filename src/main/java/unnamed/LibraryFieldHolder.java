/*
 * Keeps four untyped fields whose contents depend on the constructor's kind, and each method works
 * only on an instance built for its role. In the dispatcher role, calls wait in the secondary
 * deque, promoteAndExecute moves them to the queue deque and hands them to a lazily made executor,
 * and finished removes a done call and promotes again. In the builder role, addFactory and
 * setBaseUrl fill the lists and URL that build copies into a Lazy, so setBaseUrl must succeed
 * before build. The database and pager methods cast the same fields to a database, an insertion
 * adapter, a pager and accessibility callbacks.
 */
package unnamed;

import android.database.Cursor;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewStub;

import androidx.work.impl.WorkDatabase_Impl;

import com.pelvefen.music.widget.viewpager2.ViewPager2;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import okhttp3.internal.Util;
import androidx.work.impl.model.SystemIdInfo;
import androidx.room.EntityInsertionAdapter;
import android.view.accessibility.AccessibilityNodeInfo.AccessibilityAction;
import okhttp3.OkHttpClient;
import okhttp3.HttpUrl;

/**
 * The library roles of RetrofitBuilder, moved out unchanged: OkHttp's Dispatcher (kind 2,
 * promoteAndExecute and finished), Retrofit.Builder (kind 3, addFactory, setBaseUrl and build), the
 * kind 4 maps, a directed acyclic graph's sort (visit), WorkManager's SystemIdInfo DAO and
 * ViewPager2's page-aware accessibility provider. They read those libraries' internals, so this file
 * stays pending; only the copied OkHttpClientBuilder creates it. Every method casts the four untyped
 * fields to the types its own setup put there.
 */
public final class LibraryFieldHolder {

    public Object primary;

    public Object secondary;

    public Object queue;

    public Object pending;

    /**
     * Kind 2 gives the dispatcher its ready (secondary), running (queue) and a third deque, and
     * leaves primary null so promoteAndExecute creates the executor on first use. Kind 3 gives the
     * builder its converter list (queue) and call adapter list (pending), with the call factory
     * and base URL still null. Any kind other than 2, 3 or 4 puts in secondary the FrameScheduler
     * that visit reads edges from.
     */
    public LibraryFieldHolder(int kind) {
        switch (kind) {
            case 2:
                this.secondary = new ArrayDeque<>();
                this.queue = new ArrayDeque<>();
                this.pending = new ArrayDeque<>();
                return;
            case 3:
                this.queue = new ArrayList<>();
                this.pending = new ArrayList<>();
                return;
            case 4:
                this.primary = new ArrayBackedMap(0);
                this.secondary = new SparseArray<>();
                this.queue = new LongKeyedArray();
                this.pending = new ArrayBackedMap(0);
                return;
            default:
                this.primary = new ObjectPool(10);
                this.secondary = new FrameScheduler(0);
                this.queue = new ArrayList<>();
                this.pending = new HashSet<>();
                return;
        }
    }


    /**
     * Appends to the converter list that build places after DefaultAdapterFactory(0); a null
     * factory throws a NullPointerException with this message and is never stored.
     */
    public void addFactory(ConverterFactory factory) {
        ((ArrayList) this.queue).add(Objects.requireNonNull(factory, "factory == null"));
    }

    /**
     * Accepts only a URL whose last path segment is empty, meaning one ending in a slash. A path
     * /v1/ splits into v1 and an empty segment and is stored; /v1 ends in v1 and throws
     * IllegalArgumentException, leaving secondary unchanged.
     */
    public void setBaseUrl(String str) {
        BrowserBus w = new BrowserBus();
        w.parse(null, str);
        HttpUrl url = w.build();
        ArrayList arrayList = url.pathSegments;
        if ("".equals(arrayList.get(arrayList.size() - 1))) {
            this.secondary = url;
            return;
        }
        throw new IllegalArgumentException("baseUrl must end in /: " + url);
    }

    /**
     * Fails without a base URL, and falls back to OkHttpClient when none was set. Adapters
     * are user-added ones first, then platform ones. Converters are DefaultAdapterFactory(0), then
     * user ones, then platform defaults. For example, 2 user factories and 0 defaults give
     * capacity 2 + 1 + 0 = 3. Both lists are fresh copies, so later addFactory calls do not change
     * a built instance.
     */
    public Lazy build() {
        ArrayList arrayList = (ArrayList) this.queue;
        // secondary is set only by a successful setBaseUrl, so calling build before it ends in the
        // IllegalStateException below.
        if (((HttpUrl) this.secondary) != null) {
            CallFactory callFactory = (CallFactory) this.primary;
            if (callFactory == null) {
                callFactory = new OkHttpClient();
            }
            MainThreadExecutor defaultCallbackExecutor = ProxyRegistry.platformExecutor;
            MultiTypeCodec platform = ProxyRegistry.converters;
            ArrayList arrayList2 = new ArrayList<>((ArrayList) this.pending);
            List createCallAdapters = platform.createCallAdapters(defaultCallbackExecutor);
            arrayList2.addAll(createCallAdapters);
            List defaultConstructors = platform.getEmptyList();
            int defaultConverterFactoriesSize = defaultConstructors.size();
            ArrayList arrayList3 = new ArrayList<>(arrayList.size() + 1 + defaultConverterFactoriesSize);
            arrayList3.add(new DefaultAdapterFactory(0));
            arrayList3.addAll(arrayList);
            arrayList3.addAll(defaultConstructors);
            HttpUrl baseUrl = (HttpUrl) this.secondary;
            List unmodifiableList = Collections.unmodifiableList(arrayList3);
            List unmodifiableList2 = Collections.unmodifiableList(arrayList2);
            createCallAdapters.size();
            return new Lazy(callFactory, baseUrl, unmodifiableList, unmodifiableList2, defaultCallbackExecutor);
        }
        throw new IllegalStateException("Base URL required.");
    }

    /**
     * Depth-first topological sort: successors collects finished nodes and hashSet holds the nodes
     * on the current path. A node is appended only after every node reachable from it, so for
     * edges A to B and B to C, visit(A) yields C, B, A. Meeting a node still on the path means a
     * cycle, as in A to B to A, and throws; a node already in successors is skipped, so a shared
     * descendant appears once.
     */
    public void visit(Object obj, ArrayList successors, HashSet hashSet) {
        if (successors.contains(obj)) {
            return;
        }
        if (hashSet.contains(obj)) {
            throw new RuntimeException("This graph contains cyclic dependencies");
        }
        hashSet.add(obj);
        ArrayList<Object> arrayList = (ArrayList<Object>) ((FrameScheduler) this.secondary).get(obj);
        if (arrayList != null) {
            int size = arrayList.size();
            for (int objectOutDegree = 0; objectOutDegree < size; objectOutDegree++) {
                visit(arrayList.get(objectOutDegree), successors, hashSet);
            }
        }
        // Leaving the path before appending lets another branch reach this node later without a
        // false cycle report; the successors check catches it instead.
        hashSet.remove(obj);
        successors.add(obj);
    }

    /**
     * Decrements the call's per-host count, then removes the call from the running deque under the
     * lock; a call not in that deque throws AssertionError and nothing is promoted. Otherwise
     * promoteAndExecute runs, so the freed slots can take waiting calls.
     */
    public void finished(AsyncCall call) {
        call.callsPerHost().decrementAndGet();
        ArrayDeque deque = (ArrayDeque) this.queue;
        synchronized (this) {
            if (!deque.remove(call)) {
                throw new AssertionError("Call wasn't in-flight!");
            }
        }
        promoteAndExecute();
    }

    /**
     * A null id is bound as SQL NULL, which an equality test never matches, so the result is then
     * null. Only the first matching row is read, null when there is none, and the finally block
     * closes the cursor and releases the statement even if reading throws.
     */
    public SystemIdInfo getSystemIdInfo(WorkGenerationalId id) {
        String workSpecId = id.workSpecId;
        int generation = id.generation;
        WorkDatabase_Impl rawDatabase = (WorkDatabase_Impl) this.primary;
        StatementQuery stmt = StatementQuery.acquire(2,
                "SELECT * FROM SystemIdInfo WHERE work_spec_id=?"
                        + " AND generation=?");
        if (workSpecId == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, workSpecId);
        }
        stmt.bindLong(2, generation);
        rawDatabase.assertNotSuspendingTransaction();
        Cursor query = MathUtils2.query(rawDatabase, stmt);
        SystemIdInfo result;
        try {
            int WorkSpecIdColumnIndex =
                    BindingAdapters.getColumnIndex(query, "work_spec_id");
            int generationColumnIndex =
                    BindingAdapters.getColumnIndex(query, "generation");
            int systemIdColumnIndex =
                    BindingAdapters.getColumnIndex(query, "system_id");
            result = query.moveToFirst() ? new SystemIdInfo(
                    (query.isNull(WorkSpecIdColumnIndex))
                            ? null : query.getString(WorkSpecIdColumnIndex),
                    query.getInt(generationColumnIndex),
                    query.getInt(systemIdColumnIndex)
            ) : null;
        } finally {
            query.close();
            stmt.release();
        }
        return result;
    }

    /**
     * If insert throws, setTransactionSuccessful is skipped and endTransaction in the finally
     * block rolls the insert back.
     */
    public void insertSystemIdInfo(SystemIdInfo systemIdInfo) {
        WorkDatabase_Impl rawDatabase = (WorkDatabase_Impl) this.primary;
        rawDatabase.assertNotSuspendingTransaction();
        rawDatabase.beginTransaction();
        try {
            ((EntityInsertionAdapter) this.secondary).insert(systemIdInfo);
            rawDatabase.setTransactionSuccessful();
        } finally {
            rawDatabase.endTransaction();
        }
    }


    /**
     * Walks the ready calls in order under the lock and stops once 64 are running. A call whose
     * host already has 5 or more running stays ready for a later pass; any other moves to running
     * and its host count goes up. For example, with 63 running, a ready call whose host is at 5 is
     * skipped, the next one whose host is at 2 is promoted, and the loop stops at 64.
     */
    public void promoteAndExecute() {
        byte[] bArr = Util.EMPTY_BYTE_ARRAY;
        ArrayList executableCalls = new ArrayList();
        synchronized (this) {
            Iterator iterator = ((ArrayDeque) this.secondary).iterator();
            Intrinsics.checkNotNullExpressionValue(iterator, "readyAsyncCalls.iterator()");
            while (iterator.hasNext()) {
                AsyncCall asyncCall = (AsyncCall) iterator.next();
                if (((ArrayDeque) this.queue).size() >= 64) {
                    break;
                } else if (asyncCall.callsPerHost().get() < 5) {
                    iterator.remove();
                    asyncCall.callsPerHost().incrementAndGet();
                    executableCalls.add(asyncCall);
                    ((ArrayDeque) this.queue).add(asyncCall);
                }
            }
            synchronized (this) {
                ((ArrayDeque) this.queue).size();
                ((ArrayDeque) this.pending).size();
            }
        }
        int i = 0;
        int size = executableCalls.size();
        while (i < size) {
            AsyncCall asyncCall2 = (AsyncCall) executableCalls.get(i);
            ThreadPoolExecutor executorService;
            synchronized (this) {
                if (((ThreadPoolExecutor) this.primary) == null) {
                    // Created once, on first need: no core threads, no thread limit and a
                    // 60-second idle timeout. The SynchronousQueue holds nothing, so each
                    // submitted call goes straight to an idle or new thread.
                    this.primary = new ThreadPoolExecutor(
                            0, Integer.MAX_VALUE, 60, TimeUnit.SECONDS,
                            new SynchronousQueue<>(), new NamedThreadFactory(Util.threadName + " Dispatcher", false));
                }
                executorService = ((ThreadPoolExecutor) this.primary);
                Intrinsics.checkNotNull(executorService);
            }
            asyncCall2.execute(executorService);
            i++;
        }
    }

    /**
     * Clears all four page actions first, so no stale action survives; nothing is added back when
     * there is no adapter, the adapter has zero items or user input is off. Otherwise the next
     * action, bound to the primary callback, is added when currentItem is below itemCount - 1. The
     * previous action, bound to the secondary callback, is added when currentItem is above 0; with
     * 3 items at item 0, only next is added.
     */
    public void updateAccessibilityActions() {
        AccessibilityCallback accessibilityCallback = (AccessibilityCallback) this.secondary;
        AccessibilityCallback accessibilityCallback2 = (AccessibilityCallback) this.primary;
        ViewPager2 viewPager2 = (ViewPager2) this.pending;
        int i = android.R.id.accessibilityActionPageLeft;
        InsetsCache.removeAccessibilityAction(viewPager2, android.R.id.accessibilityActionPageLeft);
        InsetsCache.notifyAccessibilityStateChanged(viewPager2, 0);
        InsetsCache.removeAccessibilityAction(viewPager2, android.R.id.accessibilityActionPageRight);
        InsetsCache.notifyAccessibilityStateChanged(viewPager2, 0);
        InsetsCache.removeAccessibilityAction(viewPager2, android.R.id.accessibilityActionPageUp);
        InsetsCache.notifyAccessibilityStateChanged(viewPager2, 0);
        InsetsCache.removeAccessibilityAction(viewPager2, android.R.id.accessibilityActionPageDown);
        InsetsCache.notifyAccessibilityStateChanged(viewPager2, 0);
        if (viewPager2.getAdapter() != null) {
            int itemCount = viewPager2.getAdapter().getItemCount();
            if (itemCount != 0) {
                if (viewPager2.userInputEnabled) {
                    // Orientation 0 uses left and right page actions, swapped when the layout
                    // direction is 1 (right to left); any other orientation uses down for next and
                    // up for previous.
                    if (viewPager2.getOrientation() == 0) {
                        boolean isRtl = viewPager2.recyclerView.view.getLayoutDirection() == 1;
                        int pageRightId = isRtl ? android.R.id.accessibilityActionPageLeft : android.R.id.accessibilityActionPageRight;
                        if (isRtl) {
                            i = android.R.id.accessibilityActionPageRight;
                        }
                        if (viewPager2.currentItem < itemCount - 1) {
                            InsetsCache.replaceAccessibilityAction(viewPager2,
                                    new AccessibilityAction(pageRightId, (String) null),
                                    accessibilityCallback2);
                        }
                        if (viewPager2.currentItem > 0) {
                            InsetsCache.replaceAccessibilityAction(viewPager2,
                                    new AccessibilityAction(i, (String) null),
                                    accessibilityCallback);
                            return;
                        }
                        return;
                    }
                    if (viewPager2.currentItem < itemCount - 1) {
                        InsetsCache.replaceAccessibilityAction(viewPager2,
                                new AccessibilityAction(
                                        android.R.id.accessibilityActionPageDown,
                                        (String) null),
                                accessibilityCallback2);
                    }
                    if (viewPager2.currentItem > 0) {
                        InsetsCache.replaceAccessibilityAction(viewPager2,
                                new AccessibilityAction(
                                        android.R.id.accessibilityActionPageUp,
                                        (String) null),
                                accessibilityCallback);
                    }
                }
            }
        }
    }
}
