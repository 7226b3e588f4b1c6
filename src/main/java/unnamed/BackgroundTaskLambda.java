/*
 * Coroutine body with three jobs chosen by label. Label 0 adds one to the stored review count and
 * marks the review checker to check, and label 1 reloads the music repository. Any other label
 * schedules a one-off library cleanup worker. create copies the label into the new task, and
 * invoke builds a task, runs invokeSuspend once and returns Unit. Branches 0 and 1 throw through
 * throwUninitialized when the App field they need is unset.
 */
package unnamed;

import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.pelvefen.music.App;
import com.pelvefen.music.recommendation.LibraryCleanupWorker;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import androidx.work.Constraints;

public final class BackgroundTaskLambda extends SuspendLambda implements BinaryFunction {
    /**
     * Only 0 and 1 are distinct; create maps every other value to 2, and all three methods treat
     * such values as the cleanup job.
     */
    public final int label;
    public final App application;
    public BackgroundTaskLambda(App app, Continuation continuation, int label) {
        super(2, continuation);
        this.label = label;
        application = app;
    }

    @Override
    public Continuation create(Object value, Continuation continuation) {
        switch (label) {
            case 0:
                BackgroundTaskLambda task1 = new BackgroundTaskLambda(application, continuation, 0);
                return task1;
            case 1:
                BackgroundTaskLambda task2 = new BackgroundTaskLambda(application, continuation, 1);
                return task2;
            default:
                BackgroundTaskLambda task3 = new BackgroundTaskLambda(application, continuation, 2);
                return task3;
        }
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        switch (label) {
            case 0:
                BackgroundTaskLambda task = (BackgroundTaskLambda) create((CoroutineScope) scope, (Continuation) continuation);
                Unit unit = Unit.INSTANCE;
                task.invokeSuspend(unit);
                return unit;
            case 1:
                // Labels 1 and 2 expect Unit as the first argument rather than a scope; any other
                // type fails the cast.
                BackgroundTaskLambda task2 = (BackgroundTaskLambda) create((Unit) scope, (Continuation) continuation);
                Unit unit2 = Unit.INSTANCE;
                task2.invokeSuspend(unit2);
                return unit2;
            default:
                BackgroundTaskLambda task3 = (BackgroundTaskLambda) create((Unit) scope, (Continuation) continuation);
                Unit unit3 = Unit.INSTANCE;
                task3.invokeSuspend(unit3);
                return unit3;
        }
    }

    @Override
    public final Object invokeSuspend(Object parcel) {
        switch (label) {
            case 0:
                Unit unit = Unit.INSTANCE;
                CoroutineSingletons coroutinesingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ParcelWriter.throwOnFailure(parcel);
                UpdateChecker checker = application.appReviewManager;
                if (checker != null) {
                    AppSettings settings = (AppSettings) checker.managerProvider;
                    // The new count is one more than settings.refresh() returns; for example 4
                    // becomes 5, which is written to reviewCountPref.
                    int count = settings.refresh() + 1;
                    IntPreference pref = settings.reviewCountPref;
                    pref.writeValue(count);
                    // shouldCheck is set only after the new count has been written.
                    checker.shouldCheck = true;
                    return unit;
                }
                Intrinsics.throwUninitialized("appReviewManager");
                throw null;
            case 1:
                Unit unit2 = Unit.INSTANCE;
                CoroutineSingletons coroutinesingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ParcelWriter.throwOnFailure(parcel);
                SongRepository repo = application.musicRepository;
                if (repo != null) {
                    repo.reload(false);
                    return unit2;
                }
                Intrinsics.throwUninitialized("musicRepository");
                throw null;
            default:
                Unit unit3 = Unit.INSTANCE;
                CoroutineSingletons coroutinesingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ParcelWriter.throwOnFailure(parcel);
                int workerId = LibraryCleanupWorker.JOB_ID;
                // The tag set stays empty and the network type is NOT_REQUIRED; of the boolean
                // flags passed to Constraints, only the fourth is true.
                Collection tagSet = new LinkedHashSet();
                NetworkType network = NetworkType.NOT_REQUIRED;
                Set set = ListUtils.unmodifiableSet((LinkedHashSet) tagSet);
                Intrinsics.checkNotNullParameter(network, "networkType");
                Constraints constraints = new Constraints(network, false, false, true, false, -1L, -1L, set);
                OneTimeWorkRequest.Builder builder = new OneTimeWorkRequest.Builder(LibraryCleanupWorker.class);
                // INTERVAL is taken as milliseconds and used as the worker's initial delay.
                long interval = LibraryCleanupWorker.INTERVAL;
                TimeUnit tu = TimeUnit.MILLISECONDS;
                Intrinsics.checkNotNullParameter(tu, "timeUnit");
                builder.setInitialDelay(interval, tu);
                long l = System.currentTimeMillis();
                // The headroom, Long.MAX_VALUE minus now, is compared against the initial delay,
                // so adding the interval to the current time cannot overflow.
                long l2 = Long.MAX_VALUE - l;
                // When the headroom is not larger than the delay, no request is built and
                // IllegalArgumentException is thrown.
                if (l2 > tu.toMillis(interval)) {
                    builder.setConstraints(constraints);
                    builder.addTag("library_cleanup_debounced");
                    OneTimeWorkRequest request = builder.build();
                    // Unique work under "library_cleanup_debounced" with REPLACE cancels a pending
                    // request of that name and restarts the delay, so repeated calls push the
                    // cleanup later.
                    WorkManager.getInstance(application).enqueueUniqueWork("library_cleanup_debounced", ExistingWorkPolicy.REPLACE, request);
                    return unit3;
                }
                throw new IllegalArgumentException("The given initial delay is too large and will cause an overflow!");
        }
    }
}
