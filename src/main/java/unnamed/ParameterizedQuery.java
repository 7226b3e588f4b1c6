/*
 * A Function1 whose kind picks one operation, and every operation uses the single string argument
 * fixed at construction. The database branches bind that string as the first query parameter, read
 * either one row or every matching row, and close the statement in a finally block. The remaining
 * branches turn integers into labels, using the string as the equalizer format, as a merge
 * partner, or as fallback text for values that are not positive.
 */
package unnamed;

import androidx.sqlite.SQLiteStatement;
import androidx.sqlite.SQLiteConnection;

import com.pelvefen.music.fragments.equalizer.EqualizerFragment;

import java.util.ArrayList;
import java.util.Arrays;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ParameterizedQuery implements Function1 {
    public final int kind;
    /**
     * Depending on kind, this is a bound SQL value, a format for EqualizerFragment.formatValue, or
     * fallback text.
     */
    public final String argument;

    public ParameterizedQuery(String str, int i) {
        this.kind = i;
        this.argument = str;
    }

    /**
     * Only the format and kind are stored.
     */
    public ParameterizedQuery(EqualizerFragment equalizerFragment, String format, int i) {
        this.kind = i;
        this.argument = format;
    }

    @Override
    public final Object invoke(Object obj) {
        // Holds each branch's result until it is returned.
        Object format;
        switch (this.kind) {
            case 0:
                SQLiteConnection sqlDatabase = (SQLiteConnection) obj;
                SQLiteStatement compileStatement = sqlDatabase.prepare("SELECT * FROM BLACKLIST WHERE path=?");
                try {
                    // Index 1 refers to the first and only '?' in the query.
                    compileStatement.bindText(1, this.argument);
                    int columnIndex = Preconditions.getColumnIndex(compileStatement, "id");
                    int columnIndex2 = Preconditions.getColumnIndex(compileStatement, "path");
                    // Only the first matching row is read. No match gives null.
                    format = compileStatement.step() ? new BlacklistEntry((int) compileStatement.getLong(columnIndex), compileStatement.getText(columnIndex2)) : null;
                    return format;
                } finally {
                    compileStatement.close();
                }
            case 1:
                return EqualizerFragment.formatValue((Integer) obj, this.argument);
            case 2:
                // Kinds 1 and 2 behave the same way.
                return EqualizerFragment.formatValue((Integer) obj, this.argument);
            case 3:
                SQLiteConnection sqlDatabase2 = (SQLiteConnection) obj;
                // Matches titles that contain the argument anywhere. For example, "rock" matches
                // "Classic Rock Hits" because SQLite LIKE ignores ASCII case by default. Any % or
                // _ in the argument acts as a wildcard, because it is not escaped.
                SQLiteStatement compileStatement2 = sqlDatabase2.prepare("SELECT * FROM Playlist WHERE title LIKE '%' || ? || '%'");
                try {
                    compileStatement2.bindText(1, this.argument);
                    int columnIndex3 = Preconditions.getColumnIndex(compileStatement2, "id");
                    int columnIndex4 = Preconditions.getColumnIndex(compileStatement2, "title");
                    int columnIndex5 = Preconditions.getColumnIndex(compileStatement2, "is_favorite");
                    int columnIndex6 = Preconditions.getColumnIndex(compileStatement2, "time_updated");
                    ArrayList playlists = new ArrayList();
                    while (compileStatement2.step()) {
                        playlists.add(new Playlist3((int) compileStatement2.getLong(columnIndex3), compileStatement2.getText(columnIndex4), compileStatement2.getText(columnIndex6), ((int) compileStatement2.getLong(columnIndex5)) != 0));
                    }
                    return playlists;
                } finally {
                    compileStatement2.close();
                }
            case 4:
                SQLiteStatement compileStatement3 = ((SQLiteConnection) obj).prepare("DELETE FROM search_history WHERE query = ?");
                try {
                    compileStatement3.bindText(1, this.argument);
                    // A single step runs the DELETE and removes every row whose query equals the
                    // argument. Unit is returned even when nothing was deleted.
                    compileStatement3.step();
                    return Unit.INSTANCE;
                } finally {
                    compileStatement3.close();
                }
            case 5:
                SQLiteConnection sqlDatabase3 = (SQLiteConnection) obj;
                SQLiteStatement compileStatement4 = sqlDatabase3.prepare("SELECT * FROM song_affinity WHERE song_path = ?");
                try {
                    compileStatement4.bindText(1, this.argument);
                    int columnIndex7 = Preconditions.getColumnIndex(compileStatement4, "song_path");
                    int columnIndex8 = Preconditions.getColumnIndex(compileStatement4, "plays");
                    int columnIndex9 = Preconditions.getColumnIndex(compileStatement4, "total_played_ms");
                    int columnIndex10 = Preconditions.getColumnIndex(compileStatement4, "completion_rate");
                    int columnIndex11 = Preconditions.getColumnIndex(compileStatement4, "early_skip_rate");
                    int columnIndex12 = Preconditions.getColumnIndex(compileStatement4, "last_played_at");
                    int columnIndex13 = Preconditions.getColumnIndex(compileStatement4, "first_played_at");
                    int columnIndex14 = Preconditions.getColumnIndex(compileStatement4, "explicit_likes");
                    int columnIndex15 = Preconditions.getColumnIndex(compileStatement4, "score");
                    int columnIndex16 = Preconditions.getColumnIndex(compileStatement4, "updated_at");
                    int columnIndex17 = Preconditions.getColumnIndex(compileStatement4, "legacy_plays");
                    // At most one affinity row is mapped. A song with no row gives null.
                    if (compileStatement4.step()) {
                        format = new SongAffinity(compileStatement4.getText(columnIndex7), (int) compileStatement4.getLong(columnIndex8), compileStatement4.getLong(columnIndex9), (float) compileStatement4.getDouble(columnIndex10), (float) compileStatement4.getDouble(columnIndex11), compileStatement4.getLong(columnIndex12), compileStatement4.getLong(columnIndex13), (int) compileStatement4.getLong(columnIndex14), (float) compileStatement4.getDouble(columnIndex15), compileStatement4.getLong(columnIndex16), (int) compileStatement4.getLong(columnIndex17));
                    } else {
                        format = null;
                    }
                    return format;
                } finally {
                    compileStatement4.close();
                }
            case 6:
                SQLiteStatement compileStatement5 = ((SQLiteConnection) obj).prepare("SELECT lyrics FROM song_lyrics WHERE song_path = ? LIMIT 1");
                try {
                    compileStatement5.bindText(1, this.argument);
                    // Returns null both when no row exists and when the lyrics column is SQL NULL,
                    // so callers cannot tell these two cases apart.
                    if (compileStatement5.step() && !compileStatement5.isNull(0)) {
                        format = compileStatement5.getText(0);
                    } else {
                        format = null;
                    }
                    return format;
                } finally {
                    compileStatement5.close();
                }
            case 7:
                SQLiteConnection sqlDatabase4 = (SQLiteConnection) obj;
                // Runs the same lookup as kind 6.
                SQLiteStatement compileStatement6 = sqlDatabase4.prepare("SELECT lyrics FROM song_lyrics WHERE song_path = ? LIMIT 1");
                try {
                    compileStatement6.bindText(1, this.argument);
                    if (compileStatement6.step() && !compileStatement6.isNull(0)) {
                        format = compileStatement6.getText(0);
                    } else {
                        format = null;
                    }
                    return format;
                } finally {
                    compileStatement6.close();
                }
            case 8:
                String str = (String) obj;
                // A null string throws here, naming the parameter "it".
                Intrinsics.checkNotNullParameter(str, "it");
                // When StringUtils.isBlank holds for str, the longer of str and the argument is
                // returned, and str wins a tie. For example, "  " against "abc" gives "abc".
                // Otherwise MathUtils.merge combines the argument with str.
                return StringUtils.isBlank(str) ? str.length() >= this.argument.length() ? str : this.argument : MathUtils.merge(this.argument, str);
            case 9:
                int intValue = ((Integer) obj).intValue();
                int i = PlaybackSettingsFragment.INDEX;
                // Positive values get an "ms" suffix, so 250 becomes "250ms". Zero or a negative
                // value returns the argument text.
                return intValue > 0 ? intValue + "ms" : this.argument;
            default:
                int intValue2 = ((Integer) obj).intValue();
                int i2 = PlaybackSettingsFragment.INDEX;
                if (intValue2 > 0) {
                    // Whole seconds print without decimals, so 2000 becomes "2s".
                    if (intValue2 % 1000 == 0) {
                        format = (intValue2 / 1000) + "s";
                    } else {
                        // Other values print with two decimals, so 1500 becomes "1.50s". No locale
                        // is given, so the default locale chooses the decimal separator.
                        format = String.format("%.2fs", Arrays.copyOf(new Object[]{Float.valueOf(intValue2 / 1000.0f)}, 1));
                    }
                } else {
                    // Zero or a negative value shows the argument as fallback text.
                    format = this.argument;
                }
                return format;
        }
    }
}
