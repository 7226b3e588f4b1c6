package unnamed;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

/**
 * Kinds 5 to 7 and the default of DispatchingCallback's execute(), moved out unchanged: the
 * datatransport runtime's critical-section lambdas (event store clean-up, client metrics, the
 * uploader and work initializer), over their lost names. No app code creates them.
 */
public final class TransportCriticalSection implements SynchronizationGuard.CriticalSection {
    public final int caseIndex;
    public final Object target;

    public TransportCriticalSection(int caseIndex, Object target) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    /**
     * Indices 5-7 pick the store or uploader. Any other index treats target as WorkInitializer.
     */
    public Object execute() {
        switch (caseIndex) {
            case 5:
                return ((EventStore) target).cleanUp();
            case 6:
                return ((ClientHealthMetricsStore) target).loadClientMetrics();
            case 7:
                return Uploader.â((Uploader) target);
            default:
                return WorkInitializer.à((WorkInitializer) target);
        }
    }
}
