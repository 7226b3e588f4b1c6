package unnamed;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.work.impl.WorkDatabase;

/**
 * Kind 0 of MixedTypeHolder, moved out unchanged: WorkManager's preference store (PreferenceUtils) over
 * its own database. It needs WorkManager's internal DAO and query types, so it stays pending; no app
 * code creates it: the served WorkManager keeps its own preferences.
 */
public final class WorkPreferences {
    public final Object extra;
    public final Object target;
    public final int kind;

    /**
     * Kind 0: extra is a WorkSpecDao over the same database, so the preference reads and writes
     * share target's transactions.
     */
    public WorkPreferences(WorkDatabase workDatabase) {
        this.kind = 0;
        this.target = workDatabase;
        this.extra = new WorkSpecDao(workDatabase);
    }

    /**
     * Returns null when no row matches or the stored value is NULL.
     */
    public Long getLongPreference(String str) {
        StatementQuery acquire = StatementQuery.acquire(1, "SELECT long_value FROM Preference where `key`=?");
        acquire.bindString(1, str);
        ((RoomDatabase) target).assertNotSuspendingTransaction();
        Long l = null;
        Cursor query = MathUtils2.queryCursor((RoomDatabase) target, acquire);
        try {
            // Only the first row is read.
            if (query.moveToFirst()) {
                if (!query.isNull(0)) {
                    l = Long.valueOf(query.getLong(0));
                }
            }
            return l;
        } finally {
            // Cursor and statement are released even when reading throws.
            query.close();
            acquire.release();
        }
    }

    /**
     * Runs inside a transaction; if the insert throws, endTransaction runs without the success
     * mark and the write is rolled back.
     */
    public void insertPreference(Preference2 preference) {
        ((RoomDatabase) target).assertNotSuspendingTransaction();
        ((RoomDatabase) target).beginTransaction();
        try {
            ((WorkSpecDao) extra).insertPreference(preference);
            ((RoomDatabase) target).setTransactionSuccessful();
        } finally {
            ((RoomDatabase) target).endTransaction();
        }
    }
}
