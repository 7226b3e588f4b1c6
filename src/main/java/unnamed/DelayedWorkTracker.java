/*
 * Holds three collaborators given to the constructor and a timers HashMap that starts empty; class
 * setup fixes NONE at 0 and registers the DelayedWorkTracker log tag.
 */
package unnamed;

import java.util.HashMap;

public final class DelayedWorkTracker
{
    public static final int NONE;
    public final GreedyWorkScheduler alarmManager;
    public final MultiTypeHolder runnableScheduler;
    public final SharingStartedStrategy workLauncher;
    public final HashMap timers;

    static {
        NONE = 0;
        WorkLogger.createTag("DelayedWorkTracker");
    }
    
    public DelayedWorkTracker(final GreedyWorkScheduler alarmManager, final MultiTypeHolder runnableScheduler, final SharingStartedStrategy workLauncher) {
        this.alarmManager = alarmManager;
        this.runnableScheduler = runnableScheduler;
        this.workLauncher = workLauncher;
        this.timers = new HashMap();
    }
}
