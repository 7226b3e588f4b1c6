/*
 * Stores a kind plus four untyped arguments, and run casts them back to the types that kind
 * expects before acting. Kinds 2 and 3 hand a route, a track and a list of songs to a forwarding
 * listener. Kind 5 cancels one work id on every scheduler in a list and then passes that list,
 * with a configuration and database, to an update. Arguments in the wrong slots make run fail with
 * a ClassCastException, and a kind other than 2, 3 or 5 makes run return without doing anything.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import androidx.work.impl.Scheduler;

/**
 * Kinds 2, 3 and 5 of DispatchRunnable3 and its kind-5 constructor, moved out unchanged:
 * mediarouter's dynamic group route events handed to its forwarding listener, and WorkManager's
 * rescheduling after finished work. They read those libraries' internals; the app creates none.
 */
public final class LibraryDispatchRunnable implements Runnable {

    public final int kind;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final Object fourthArg;

    public LibraryDispatchRunnable(Object field1, Object field2, Object field3, Object field4, int type) {
        this.kind = type;
        this.firstArg = field1;
        this.secondArg = field2;
        this.thirdArg = field3;
        this.fourthArg = field4;
    }

    /**
     * Fixes kind 5 and stores the parameters out of order: the list goes in fourthArg, the id in
     * firstArg, the configuration in secondArg and the database in thirdArg, which are exactly the
     * slots case 5 reads back.
     */
    public LibraryDispatchRunnable(List field1, WorkGenerationalId field2, Configuration2 field3, WorkDatabase field4) {
        this.kind = 5;
        this.fourthArg = field1;
        this.firstArg = field2;
        this.secondArg = field3;
        this.thirdArg = field4;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 2:
                DynamicGroupRoute route2 = (DynamicGroupRoute) this.firstArg;
                UiCallbacks delegate = (UiCallbacks) this.secondArg;
                Track track = (Track) this.thirdArg;
                ArrayList songsList = (ArrayList) this.fourthArg;
                ForwardingListener forwarding = (ForwardingListener) delegate;
                forwarding.onPlaybackEvent(route2, track, songsList);
                return;
            case 3:
                DynamicGroupRoute route1 = (DynamicGroupRoute) this.firstArg;
                UiCallbacks delegate1 = (UiCallbacks) this.secondArg;
                Track track1 = (Track) this.thirdArg;
                Collection songsList1 = (Collection) this.fourthArg;
                // Unlike kind 2, a null route stops here with a NullPointerException from
                // getClass, and the songs may be any Collection rather than only an ArrayList.
                route1.getClass();
                ((ForwardingListener) delegate1).onPlaybackEvent(route1, track1, songsList1);
                return;
            case 5:
                List constraints = (List) this.fourthArg;
                WorkGenerationalId schedulerHolder = (WorkGenerationalId) this.firstArg;
                Configuration2 appConfig = (Configuration2) this.secondArg;
                WorkDatabase workDatabase = (WorkDatabase) this.thirdArg;
                Iterator iter = ((Iterable) constraints).iterator();
                // Every entry cancels the finished work's spec id before the same list is
                // passed to updateAll.
                while (iter.hasNext()) {
                    ((Scheduler) iter.next()).cancel(schedulerHolder.workSpecId);
                }
                WorkSpecUpdater.updateAll(appConfig, workDatabase, constraints);
                return;
        }
    }
}
