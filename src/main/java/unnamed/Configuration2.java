/*
 * Holds worker settings: a worker factory taken from the builder, with DefaultWorkerFactory as the
 * fallback when it is absent, plus fixed limits, a logging level, a tracker and executors owned by
 * each instance.
 */
package unnamed;

import java.util.concurrent.ExecutorService;

public final class Configuration2 {
    public final WorkerFactoryBase workerFactory;
    public final JobKey loggingLevel;
    public final MultiTypeHolder tracker;
    public final int maxConcurrentJobs;
    public final int maxSchedulerLimit;
    public final int minJobSchedulerId;
    public final int maxBatchSize;
    /**
     * Each Configuration2 builds its own pair of executors, which differ only in the flag passed
     * to createExecutor.
     */
    public final ExecutorService taskExecutor = MathUtils2.createExecutor(false);
    public final ExecutorService daemonExecutor = MathUtils2.createExecutor(true);
    public final SharingStartedStrategy idGenerator = new SharingStartedStrategy(18);

    public Configuration2(MultiTypeHolder builder) {
        // builder.value must be null or a ProviderWorkerFactory, or the cast throws
        // ClassCastException.
        WorkerFactoryBase factory = (ProviderWorkerFactory)builder.value;
        if (factory == null) {
            String tag = WorkerFactoryBase.TAG;
            factory = new DefaultWorkerFactory();
        }

        this.workerFactory = factory;
        this.loggingLevel = JobKey.DEFAULT;
        this.tracker = new MultiTypeHolder(17);
        this.maxConcurrentJobs = 4;
        // Equals Integer.MAX_VALUE, the largest int.
        this.maxSchedulerLimit = 0x7FFFFFFF;
        this.minJobSchedulerId = 20;
        this.maxBatchSize = 8;
    }
}
