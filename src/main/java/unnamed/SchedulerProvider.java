package unnamed;

/**
 * Gives access to a SchedulerConfig. ListItemModel implements this and SchedulerConfig.
 */
public interface SchedulerProvider
{
    SchedulerConfig getConfig();
}
