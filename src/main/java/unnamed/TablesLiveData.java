package unnamed;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.room.RoomDatabase;

import kotlin.jvm.functions.Function1;

/**
 * Room live data over some tables, as the app's own ObservableValue: while observed it follows
 * Room's InvalidationTracker.createLiveData, which runs the query again whenever one of the
 * tables changes.
 */
public final class TablesLiveData extends ObservableValue {
    private final LiveData tracked;
    private final Observer forward = this::setValue;

    public TablesLiveData(RoomDatabase database, Object queryHelper, String[] tables, Function1 query) {
        this.tracked = database.getInvalidationTracker().createLiveData(tables, false, query);
    }

    @Override
    public void onActive() {
        tracked.observeForever(forward);
    }

    @Override
    public void onInactive() {
        tracked.removeObserver(forward);
    }
}
