/*
 * Exposes a datatransport SchedulerConfig through a single getter.
 */
package unnamed;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig;

public interface SchedulerProvider
{
    SchedulerConfig getConfig();
}
