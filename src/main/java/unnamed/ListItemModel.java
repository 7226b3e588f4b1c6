package unnamed;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig;

/**
 * Abstract class which provides the SchedulerConfig
 */
public abstract class ListItemModel implements SchedulerConfig, SchedulerProvider {
    
}
