package unnamed;

import android.content.Context;

import androidx.work.WorkerParameters;

public final class ProviderWorkerFactory extends WorkerFactoryBase {
    public final PeriodMap workerProviders;

    public ProviderWorkerFactory(PeriodMap periodMap) {
        this.workerProviders = periodMap;
    }

    @Override
    public final BackgroundWorker createWorker(Context context, String workerClassName, WorkerParameters workerParameters) {
        ValueProvider valueSource = (ValueProvider) this.workerProviders.get(workerClassName);
        if (valueSource == null) {
            return null;
        }
        WorkerFactory workerFactory = (WorkerFactory) valueSource.get();
        return workerFactory.createWorker(context, workerParameters);
    }
}
