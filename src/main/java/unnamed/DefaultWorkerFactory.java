package unnamed;

import android.content.Context;

import androidx.work.WorkerParameters;

/**
 * The worker factory used when the configuration names none: it builds the worker from its class
 * name through the (Context, WorkerParameters) constructor. Null when that fails, so the work ends
 * in failure.
 */
public final class DefaultWorkerFactory extends WorkerFactoryBase {
    @Override
    public final BackgroundWorker createWorker(Context context, String workerClassName, WorkerParameters workerParameters) {
        try {
            Class workerClass = Class.forName(workerClassName).asSubclass(BackgroundWorker.class);
            return (BackgroundWorker) workerClass.getDeclaredConstructor(Context.class, WorkerParameters.class).newInstance(context, workerParameters);
        } catch (Throwable e) {
            return null;
        }
    }
}
