/*
 * Builds periodic work requests whose repeat interval is given in days. The constructor writes the
 * interval and flex durations into the inherited WorkSpec. build wraps that spec with the
 * inherited id and tags and refuses expedited specs.
 */
package unnamed;

import java.util.Set;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import androidx.work.impl.model.WorkSpec;
import androidx.work.WorkRequest;

public final class PeriodicWorkRequestBuilder extends WorkRequestBuilder {
    public PeriodicWorkRequestBuilder(Class cls, long j) {
        super(cls);
        // The count is always read as days; e.g. j = 1 gives an interval of 86,400,000 ms.
        TimeUnit timeUnit = TimeUnit.DAYS;
        Intrinsics.checkNotNullParameter(timeUnit, "repeatIntervalTimeUnit");
        WorkSpec workSpec = (WorkSpec) this.workSpec;
        long intervalMillis = timeUnit.toMillis(j);
        if (intervalMillis < 900000L) {
            WorkLogger.get();
        }
        // Intervals under 900,000 ms are raised to 900,000, and intervalMillis is raised to the
        // same value.
        long intervalDuration = intervalMillis < 900000L ? 900000L : intervalMillis;
        if (intervalMillis < 900000L) {
            intervalMillis = 900000L;
        }
        if (intervalDuration < 900000L) {
            WorkLogger.get();
        }
        workSpec.intervalDuration = intervalDuration >= 900000L ? intervalDuration : 900000L;
        if (intervalMillis < 300000L) {
            WorkLogger.get();
        }
        if (intervalMillis > workSpec.intervalDuration) {
            WorkLogger.get();
        }
        // At this point intervalMillis and intervalDuration hold the same number; the flex goes
        // through RangeUtils.coerceIn with 300,000 ms as the lower bound and the interval as the
        // upper bound.
        workSpec.flexDuration = RangeUtils.coerceIn(intervalMillis, 300000L, workSpec.intervalDuration);
    }

    @Override // unnamed.WorkRequestBuilder
    public final WorkRequest build() {
        WorkSpec workSpec = (WorkSpec) this.workSpec;
        // An expedited spec throws IllegalArgumentException instead of producing a request.
        if (!workSpec.expedited) {
            return new PeriodicWorkRequest((UUID) this.id, workSpec, (Set) this.tags);
        }
        throw new IllegalArgumentException("PeriodicWorkRequests cannot be expedited");
    }
}
