package unnamed;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

/**
 * The worker factory used when the configuration names none: it builds the worker from its class
 * name through the (Context, WorkerParameters) constructor. Null when that fails, so the work ends
 * in failure.
 */
public final class DefaultWorkerFactory extends WorkerFactoryBase {
    @Override
    public final ListenableWorker createWorker(Context context, String workerClassName, WorkerParameters workerParameters) {
        try {
            Class workerClass = Class.forName(workerClassName).asSubclass(ListenableWorker.class);
            return (ListenableWorker) workerClass.getDeclaredConstructor(Context.class, WorkerParameters.class).newInstance(context, workerParameters);
        } catch (Throwable e) {
            return null;
        }
    }
}
