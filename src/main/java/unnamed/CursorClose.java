/*
 * Forwards to Cursor.close; a null cursor throws a NullPointerException.
 */
package unnamed;

import android.database.Cursor;

/**
 * Closes a cursor.
 */
public final class CursorClose {
    private CursorClose() {
    }

    public static void closeCursor(Cursor cursor) {
        cursor.close();
    }
}
