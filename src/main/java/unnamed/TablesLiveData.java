package unnamed;

import androidx.lifecycle.MediatorLiveData;
import androidx.room.RoomDatabase;

import kotlin.jvm.functions.Function1;

/**
 * Room live data over some tables: runs its query again whenever one of them changes, through
 * Room's InvalidationTracker.createLiveData.
 */
public final class TablesLiveData extends MediatorLiveData {
    public TablesLiveData(RoomDatabase database, Object queryHelper, String[] tables, Function1 query) {
        addSource(database.getInvalidationTracker().createLiveData(tables, false, query), this::setValue);
    }
}
