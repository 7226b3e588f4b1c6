package unnamed;

/**
 * Abstract class which provides the SchedulerConfig
 */
public abstract class ListItemModel implements SchedulerConfig, SchedulerProvider {
    
}
