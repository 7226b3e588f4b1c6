package unnamed;

import android.database.sqlite.SQLiteDatabase;

import androidx.sqlite.db.SupportSQLiteDatabase;

import java.io.File;
import java.io.IOException;

/**
 * The members of androidx.sqlite's SupportSQLiteOpenHelper.Callback that had been
 * merged into RecyclerItemTouchCallback (configure, create, upgrade, open, downgrade, and deleting a
 * database file). No file of the app extends it: Room's open helper does this work.
 */
public abstract class OpenHelperCallback {
    public static void deleteDatabaseFile(String path) {
        // ":memory:" names an in-memory SQLite database, which has no file to delete.
        if (!path.equalsIgnoreCase(":memory:")) {
            // Skips characters at or below a space at both ends to see whether anything is left.
            int end = path.length() - 1;
            int start = 0;
            boolean startFound = false;
            while (start <= end) {
                // 32 is a space. Anything at or below it counts as blank, as in String.trim.
                boolean blank = Intrinsics.compare(path.charAt(!startFound ? start : end), 32) <= 0;
                if (!startFound) {
                    if (!blank) {
                        startFound = true;
                        continue;
                    }
                    ++start;
                    continue;
                }
                if (!blank) {
                    break;
                }
                --end;
            }
            // A blank path deletes nothing, and any failure while deleting is ignored.
            if (path.subSequence(start, end + 1).toString().length() != 0) {
                try {
                    SQLiteDatabase.deleteDatabase(new File(path));
                } catch (Exception exception) {
                    // ignored
                }
            }
        }
    }

    public void onBeforeSave(SupportSQLiteDatabase stateStream) {
    }

    public abstract void loadState(SupportSQLiteDatabase stateStream) throws IOException;

    public abstract void loadStateEntry(SupportSQLiteDatabase stateStream, int first, int second) throws IOException;

    public abstract void saveState(SupportSQLiteDatabase stateStream) throws IOException;

    public abstract void saveStateEntry(SupportSQLiteDatabase stateStream, int first, int second) throws IOException;
}
