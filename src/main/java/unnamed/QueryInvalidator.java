/*
 * Sets up invalidation tracking for a Room database. The constructor builds an InvalidationEngine
 * over the two maps and the table names, with its change callback referring to
 * notifyInvalidatedObservers. It also creates the refresher, notifier and query helper around this
 * object, and execute waits on the engine's refresh.
 */
package unnamed;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.concurrent.locks.ReentrantLock;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import androidx.room.RoomDatabase;

public final class QueryInvalidator {
    public final RoomDatabase database;
    public final InvalidationEngine tracker;
    public final LinkedHashMap observers;
    public final ReentrantLock lock;
    public final SingletonProvider refresher;
    public final InvalidationCallback notifier;
    public final CastApi queryHelper;
    public final Object syncLock;

    public QueryInvalidator(RoomDatabase roomDatabase, HashMap hashMap, HashMap hashMap2, String... strArr) {
        this.database = roomDatabase;
        this.tracker = new InvalidationEngine(roomDatabase, hashMap, hashMap2, strArr, roomDatabase.forceRescan, new CallbackReference(1, this, QueryInvalidator.class, "notifyInvalidatedObservers", "notifyInvalidatedObservers(Ljava/util/Set;)V", 0, 0));
        this.observers = new LinkedHashMap();
        this.lock = new ReentrantLock();
        this.refresher = new SingletonProvider(this);
        this.notifier = new InvalidationCallback(this, 0);
        this.queryHelper = new CastApi(roomDatabase);
        this.syncLock = new Object();
        // Set only after the engine exists, replacing the forceRescan value the engine received
        // from the database at construction.
        this.tracker.forceRescan = new InvalidationCallback(this, 1);
    }

    public final Object execute(SuspendLambda suspendLambda) {
        Object awaitRefresh = this.tracker.awaitRefresh(suspendLambda);
        // Passing the suspended marker back lets the caller's coroutine suspend and resume later;
        // any other result becomes Unit.
        return awaitRefresh == CoroutineSingletons.COROUTINE_SUSPENDED ? awaitRefresh : Unit.INSTANCE;
    }
}
