/*
 * Implements one Function1 whose behaviour is chosen by the switchId given at construction, so a
 * single class serves many unrelated one-argument functions: parsing funding JSON, formatting
 * bytes, floats and durations, lowercasing AutoEqEntry names, wrapping results in RequestLock,
 * reading and deleting database rows, filtering network interfaces and addresses, extracting song
 * and affinity fields, and writing appearance settings. Each case casts its argument to the type
 * it expects, so a mismatched argument fails with ClassCastException. Any throwable from a case,
 * checked ones included, leaves invoke unchanged rather than wrapped.
 */
package unnamed;

import androidx.sqlite.SQLiteStatement;

import android.database.Cursor;

import com.mikepenz.aboutlibraries.entity.Funding;
import com.pelvefen.music.App;
import com.pelvefen.music.activities.external.ExternalPlayerActivity2;
import com.pelvefen.music.autoeq.AutoEqEntry;
import com.pelvefen.music.models.Song;
import com.pelvefen.music.widget.BigBipolarSlider;

import java.net.Inet4Address;
import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Locale;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import org.json.JSONObject;
import androidx.sqlite.SQLiteConnection;

public final class DispatchFunction implements Function1 {
    /**
     * Values 0 to 28 pick a specific case in invoke; any other value runs the listening_mode
     * delete.
     */
    public final int switchId;

    public DispatchFunction(int i) {
        this.switchId = i;
    }

    /**
     * The second argument is discarded, so this behaves exactly like the one-argument constructor.
     */
    public DispatchFunction(int i, Object ignored) {
        this.switchId = i;
    }

    @Override
    public final Object invoke(Object p0) {
        try {
            switch (this.switchId) {
                case 0:
                    JSONObject $this$forEachObject = (JSONObject) p0;
                    Intrinsics.checkNotNullParameter($this$forEachObject, "$this$forEachObject");
                    // getString throws JSONException when platform or url is missing, and that
                    // exception leaves invoke as is.
                    String platform = $this$forEachObject.getString("platform");
                    Intrinsics.checkNotNullExpressionValue(platform, "getString(...)");
                    String url = $this$forEachObject.getString("url");
                    Intrinsics.checkNotNullExpressionValue(url, "getString(...)");
                    return new Funding(platform, url);
                case 1:
                    byte it = ((Byte) p0).byteValue();
                    // Formats one byte as two lowercase hex digits; the formatter treats a Byte as
                    // unsigned, so -1 gives ff and 10 gives 0a.
                    return String.format("%02x", Arrays.copyOf(new Object[]{Byte.valueOf(it)}, 1));
                case 2:
                    // Cases 2 and 3 both lowercase with Locale.ROOT so the result does not depend
                    // on the device locale; case 2 uses getName() and case 3 reads the field
                    // directly.
                    String lowerCase = ((AutoEqEntry) p0).getName().toLowerCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                    return lowerCase;
                case 3:
                    String lowerCase2 = ((AutoEqEntry) p0).name.toLowerCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(lowerCase2, "toLowerCase(...)");
                    return lowerCase2;
                case 4:
                    // Cases 4, 5, 16 and 23 only wrap their argument in a new RequestLock.
                    Result result = (Result) p0;
                    return new RequestLock(result);
                case 5:
                    Result filter = (Result) p0;
                    return new RequestLock(filter);
                case 6:
                    float f = ((Float) p0).floatValue();
                    int precision = BigBipolarSlider.PRECISION;
                    // Always two decimals, e.g. 0.5 gives 0.50; since no Locale is passed, the
                    // decimal separator follows the default locale.
                    return String.format("%.2f", Arrays.copyOf(new Object[]{Float.valueOf(f)}, 1));
                case 7:
                    SQLiteConnection connection = (SQLiteConnection) p0;
                    // Collects every BLACKLIST row into BlacklistEntry objects; the finally block
                    // closes the statement even when a column lookup or step throws.
                    SQLiteStatement statement = connection.prepare("SELECT * FROM BLACKLIST");
                    try {
                        int idColumn = Preconditions.columnIndex(statement, "id");
                        int pathColumn = Preconditions.columnIndex(statement, "path");
                        ArrayList<BlacklistEntry> entries = new ArrayList<>();
                        while (statement.step()) {
                            long id = statement.getLong(idColumn);
                            String text = statement.getText(pathColumn);
                            BlacklistEntry blacklistEntry = new BlacklistEntry((int) id, text);
                            entries.add(blacklistEntry);
                        }
                        return entries;
                    } finally {
                        statement.close();
                    }
                case 8:
                    NetworkInterface networkInterface = (NetworkInterface) p0;
                    // Keeps only interfaces that are up and neither loopback nor virtual; isUp and
                    // isLoopback can throw SocketException, which propagates unchanged.
                    return Boolean.valueOf(networkInterface.isUp() && !networkInterface.isLoopback() && !networkInterface.isVirtual());
                case 9:
                    // Turns the interface's address enumeration into a list in enumeration order.
                    return CollectionsKt.toList(Collections.list(((NetworkInterface) p0).getInetAddresses()));
                case 10:
                    Inet4Address inet4Address = (Inet4Address) p0;
                    return Boolean.valueOf(inet4Address.isLoopbackAddress() || inet4Address.isLinkLocalAddress() || inet4Address.isAnyLocalAddress());
                case 11:
                    return String.valueOf(((Integer) p0).intValue());
                case 12:
                    SQLiteConnection connection2 = (SQLiteConnection) p0;
                    // Prunes pairs whose absolute weight is under 0.05 and whose co-play count is
                    // under 2: weight -0.03 with one co-play is deleted, while weight 0.1 is kept.
                    SQLiteStatement statement2 = connection2.prepare("DELETE FROM co_occurrence WHERE ABS(weight) < ? AND co_play_count < ?");
                    try {
                        statement2.bindDouble(1, 0.05);
                        statement2.bindLong(2, 2);
                        statement2.step();
                        return Unit.INSTANCE;
                    } finally {
                        statement2.close();
                    }
                case 13:
                    SQLiteConnection connection3 = (SQLiteConnection) p0;
                    // Removes pairs naming a path no longer in song, then returns the boxed int
                    // from DimensionUtils.cleanupOrphans on the same connection, which runs only
                    // after this delete.
                    SQLiteStatement statement3 = connection3.prepare("\n        DELETE FROM co_occurrence\n        WHERE song_path_a NOT IN (SELECT path FROM song)\n           OR song_path_b NOT IN (SELECT path FROM song)\n      ");
                    try {
                        statement3.step();
                        return Integer.valueOf(DimensionUtils.cleanupOrphans(connection3));
                    } finally {
                        statement3.close();
                    }
                case 14:
                    SQLiteConnection connection4 = (SQLiteConnection) p0;
                    // Empties the whole co_occurrence table.
                    SQLiteStatement statement4 = connection4.prepare("DELETE FROM co_occurrence");
                    try {
                        statement4.step();
                        return Unit.INSTANCE;
                    } finally {
                        statement4.close();
                    }
                case 15:
                    Song song = (Song) p0;
                    String path = song.getPath();
                    // Every song gets the same fixed score of 0.3, paired with its path.
                    Float score = 0.3F;
                    return new kotlin.Pair(path, score);
                case 16:
                    Resource2 result2 = (Resource2) p0;
                    return new RequestLock(result2);
                case 17:
                    String path2 = ((Song) p0).getPath();
                    Intrinsics.checkNotNullParameter(path2, "<this>");
                    // Keeps the characters before the '/' position that StringUtils.indexOfChar
                    // returns, e.g. the first five when it returns 5; -1 leaves the whole path.
                    int indexOfChar = StringUtils.indexOfChar(path2, '/', 0, 6);
                    if (indexOfChar != -1) {
                        path2 = path2.substring(0, indexOfChar);
                        Intrinsics.checkNotNullExpressionValue(path2, "substring(...)");
                    }
                    return path2;
                case 18:
                    // True only for strings that StringUtils.isBlank rejects.
                    return Boolean.valueOf(!StringUtils.isBlank((String) p0));
                case 19: {
                    Integer value = (Integer) p0;
                    // Calling getClass() acts as a null check: a null Integer throws
                    // NullPointerException before any setting is written.
                    value.getClass();
                    App app = App.instance;
                    PreferenceBase delegate = ((AppSettings) SettingsProvider.getSettings()).themeStyle;
                    KProperty property = AppSettings.PROPERTIES[69];
                    // Unlike cases 20 and 21, writing themeStyle is not followed by
                    // AppearanceChanges.save().
                    delegate.writeValue(value);
                    return Unit.INSTANCE;
                }
                case 20: {
                    Integer value = (Integer) p0;
                    value.getClass();
                    App app = App.instance;
                    PreferenceBase delegate = ((AppSettings) SettingsProvider.getSettings()).visualizer;
                    KProperty property = AppSettings.PROPERTIES[68];
                    delegate.writeValue(value);
                    AppearanceChanges state = AppearanceChanges.INSTANCE;
                    // Saves after the visualizer value is written, so the stored appearance state
                    // includes it.
                    AppearanceChanges.save();
                    return Unit.INSTANCE;
                }
                case 21: {
                    Integer value = (Integer) p0;
                    value.getClass();
                    App app = App.instance;
                    PreferenceBase delegate = ((AppSettings) SettingsProvider.getSettings()).theme;
                    KProperty property = AppSettings.PROPERTIES[58];
                    delegate.writeValue(value);
                    AppearanceChanges state = AppearanceChanges.INSTANCE;
                    AppearanceChanges.save();
                    return Unit.INSTANCE;
                }
                case 22:
                    // Unboxing throws on a null Integer; the text itself comes from
                    // SongUtils.formatDuration.
                    int duration = (Integer) p0;
                    int flag = ExternalPlayerActivity2.classInitMarker;
                    return SongUtils.formatDuration(duration);
                case 23:
                    Result filter2 = (Result) p0;
                    return new RequestLock(filter2);
                case 24:
                    // Cases 24 and 25 read column 0 of the cursor's current row, as a string or a
                    // long, without moving the cursor.
                    return ((Cursor) p0).getString(0);
                case 25:
                    return Long.valueOf(((Cursor) p0).getLong(0));
                case 26:
                    SongAffinity affinity = (SongAffinity) p0;
                    // Total plays, e.g. 12 current plays and 3 legacy plays give 15.
                    return affinity.plays + affinity.legacyPlays;
                case 27:
                    SongAffinity songAffinity = (SongAffinity) p0;
                    return songAffinity.score;
                case 28:
                    return ((NamedValue) p0).first;
                default:
                    // Reached by every switchId outside 0 to 28; it empties listening_mode and
                    // closes the statement in finally.
                    SQLiteConnection connection5 = (SQLiteConnection) p0;
                    SQLiteStatement statement5 = connection5.prepare("DELETE FROM listening_mode");
                    try {
                        statement5.step();
                        return Unit.INSTANCE;
                    } finally {
                        statement5.close();
                    }
            }
        } catch (Throwable thrown) {
            // Throws the original throwable rather than a wrapper, so callers see the same
            // exception type, checked or not.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so a checked throwable escapes without being
        // declared; the return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
