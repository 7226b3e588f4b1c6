/*
 * Runs one SQL statement on the SQLiteConnection it is invoked with, chosen by kind. Kind 0 loads
 * a co_occurrence row for a path pair or returns null, and kind 2 deletes a pinned_item row and
 * returns Unit. Kind 1 and any other value return whether a pinned_item row exists. Each statement
 * is closed in a finally block, and any throwable is rethrown unwrapped.
 */
package unnamed;

import androidx.sqlite.SQLiteStatement;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import androidx.sqlite.SQLiteConnection;

public final class CoOccurrenceQuery implements Function1 {

    /**
     * Values 0 to 2 pick a branch; any other value falls through to the trailing existence check,
     * the same as 1.
     */
    public final int kind;

    /**
     * Bound to the first placeholder: song_path_a for kind 0, the pinned kind otherwise.
     */
    public final String firstArg;

    /**
     * Bound to the second placeholder: song_path_b for kind 0, the pinned key otherwise.
     */
    public final String secondArg;

    /**
     * The constructor takes its arguments in the order first argument, kind, second argument.
     */
    public CoOccurrenceQuery(String str, int kind, String str2){
        this.kind = kind;
        this.firstArg = str;
        this.secondArg = str2;
    }

    @Override public final Object invoke(Object connection) {
        int i = kind;
        switch (i) {
            case 0:
                try {
                    String firstArg = this.firstArg;
                    String secondArg = this.secondArg;
                    SQLiteStatement stmt = ((SQLiteConnection) connection).prepare(
                            "SELECT * FROM co_occurrence WHERE song_path_a = ? AND song_path_b = ?");
                    try {
                        stmt.bindText(1, firstArg);
                        stmt.bindText(2, secondArg);
                        // Each index is resolved by column name before stepping, then used for the
                        // single row read.
                        int column1 = Preconditions.getColumnIndex(stmt, "song_path_a");
                        int column2 = Preconditions.getColumnIndex(stmt, "song_path_b");
                        int column3 = Preconditions.getColumnIndex(stmt, "weight");
                        int column4 = Preconditions.getColumnIndex(stmt, "co_play_count");
                        int column5 = Preconditions.getColumnIndex(stmt, "last_updated");
                        CoOccurrence result;
                        // Only the first matching row is read; no row yields null.
                        if (stmt.step()) {
                            String col1 = stmt.getText(column1);
                            String col2 = stmt.getText(column2);
                            // The stored weight is read as a double and narrowed to float, and the
                            // count is narrowed from long to int.
                            float col3 = (float) stmt.getDouble(column3);
                            int col4 = (int) stmt.getLong(column4);
                            long col5 = stmt.getLong(column5);

                            result = new CoOccurrence(col1, col2, col3, col4, col5);
                        } else {
                            result = null;
                        }
                        return result;
                    } finally {
                        stmt.close();
                    }
                } catch (Throwable t) {
                    throw UNEXPECTED_CAST_EXCEPTION(t);
                }
            case 1:
                try {
                    String firstArg = this.firstArg;
                    String secondArg = this.secondArg;
                    SQLiteStatement stmt = ((SQLiteConnection) connection).prepare(
                            "SELECT EXISTS(SELECT 1 FROM pinned_item WHERE kind = ? AND `key` = ?)");
                    try {
                        stmt.bindText(1, firstArg);
                        stmt.bindText(2, secondArg);
                        // EXISTS yields one row holding 0 or 1; any nonzero value means true, and
                        // a missing row means false.
                        return stmt.step()
                                ? (int) stmt.getLong(0) != 0
                                : false;
                    } finally {
                        stmt.close();
                    }
                } catch (Throwable t) {
                    throw UNEXPECTED_CAST_EXCEPTION(t);
                }
            case 2:
                try {
                    String firstArg = this.firstArg;
                    String secondArg = this.secondArg;
                    SQLiteStatement stmt = ((SQLiteConnection) connection).prepare(
                            "DELETE FROM pinned_item WHERE kind = ? AND `key` = ?");
                    try {
                        stmt.bindText(1, firstArg);
                        stmt.bindText(2, secondArg);
                        // Only the step's side effect matters; its result is ignored, and Unit is
                        // returned after closing.
                        stmt.step();
                    } finally { stmt.close(); }
                } catch(Throwable t) {
                    throw UNEXPECTED_CAST_EXCEPTION(t);
                }
                return Unit.INSTANCE;
        }

        // The default path repeats the kind 1 query, so unknown kinds act as an existence check.
        try {
            String kind = this.firstArg;
            String key = this.secondArg;
            SQLiteStatement stmt = ((SQLiteConnection) connection).prepare(
                    "SELECT EXISTS(SELECT 1 FROM pinned_item WHERE kind = ? AND `key` = ?)");
            try {
                stmt.bindText(1, kind);
                stmt.bindText(2, key);
                return stmt.step()
                        ? (int) stmt.getLong(0) != 0
                        : false;
            } finally {
                stmt.close();
            }
        } catch(Throwable t) {
            throw UNEXPECTED_CAST_EXCEPTION(t);
        }
    }

    // Rethrows any throwable without wrapping it.
    private static <T extends Throwable> RuntimeException UNEXPECTED_CAST_EXCEPTION(Throwable exception) throws T {
        throw (T) exception;
    }
}
