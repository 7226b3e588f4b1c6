/*
 * Creates a worker by looking up a ValueProvider under the worker class name, taking a
 * WorkerFactory from it and passing the context and parameters on.
 */
package unnamed;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import java.util.Map;

public final class ProviderWorkerFactory extends WorkerFactoryBase {
    public final Map workerProviders;

    public ProviderWorkerFactory(Map periodMap) {
        this.workerProviders = periodMap;
    }

    @Override
    public final ListenableWorker createWorker(Context context, String workerClassName, WorkerParameters workerParameters) {
        ValueProvider valueSource = (ValueProvider) this.workerProviders.get(workerClassName);
        // An unknown class name gives null instead of throwing.
        if (valueSource == null) {
            return null;
        }
        WorkerFactory workerFactory = (WorkerFactory) valueSource.get();
        return workerFactory.create(context, workerParameters);
    }
}
