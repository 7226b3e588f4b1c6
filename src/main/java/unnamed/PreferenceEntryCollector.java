/*
 * Turns the default shared preferences into a list of PreferenceEntry records, each holding a key,
 * a type name and a value string, and leaves out keys matched by isExcluded. collectEntries walks
 * every stored entry, drops excluded keys and null values, and picks the type name from the
 * value's runtime class. String sets are written as a JSON array through the JsonAdapter taken
 * from jsonHolder, and values of any other class are dropped.
 */
package unnamed;

import android.content.Context;

import com.pelvefen.music.backup.PreferenceEntry;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import com.squareup.moshi.JsonAdapter;
import androidx.preference.PreferenceManager;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.text.StringsKt;

public final class PreferenceEntryCollector {
    /**
     * Keys that isExcluded rejects by exact match.
     */
    public static final Set excludedKeys;
    /**
     * Prefixes that isExcluded rejects with a case-sensitive startsWith, so any key beginning with
     * the single listed prefix is skipped too.
     */
    public static final List ignoredPrefixes = CollectionsKt.listOf("should_show_changelog");
    public final Context context;
    /**
     * Supplies the JsonAdapter for string set values; collectEntries reads it only when it meets a
     * Set.
     */
    public final SynchronizedLazy jsonHolder;

    static {
        String[] elements = new String[]{"otoMusicPremium", "saf_sdcard_uri", "folder_browser_initial_dir", "backup_uri", "playlist_save_path", "POSITION", "POSITION_IN_TRACK", "playing_queue", "original_playing_queue", "pref_num_app_launches", "pref_session_sync_anchor", "pref_last_app_review_prompt_time", "pref_periodic_backup_enabled", "pref_periodic_backup_frequency"};
        excludedKeys = SetsKt.setOf(elements);
    }

    public PreferenceEntryCollector(Context context) {
        this.context = context;
        ApiProvider apiProvider = new ApiProvider(2);
        this.jsonHolder = new SynchronizedLazy(apiProvider);
    }

    /**
     * Returns true for an exact match in excludedKeys or for a key starting with any entry of
     * ignoredPrefixes: should_show_changelog_seen is excluded by prefix, and backup_uri by exact
     * match.
     */
    public static boolean isExcluded(String key) {
        if (excludedKeys.contains(key)) {
            return true;
        }
        Iterable iterable = (Iterable) PreferenceEntryCollector.ignoredPrefixes;
        // An empty prefix list can match nothing, so the loop is skipped.
        if ((iterable instanceof Collection) && ((Collection) iterable).isEmpty()) {
            return false;
        }
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            // The false argument keeps case significant, so SHOULD_SHOW_CHANGELOG would not match.
            if (StringsKt.startsWith(key, (String) it.next(), false)) {
                return true;
            }
        }
        return false;
    }

    public final ArrayList collectEntries() {
        PreferenceEntry preferenceEntry;
        // Entries come out in the iteration order of the map that getAll returns.
        Iterator it = PreferenceManager.getDefaultSharedPreferences(this.context).getAll().entrySet().iterator();
        ArrayList entries = new ArrayList();
        while (it.hasNext()) {
            Map.Entry next = (Map.Entry) it.next();
            String key = (String) next.getKey();
            Object value = next.getValue();
            if (PreferenceEntryCollector.isExcluded(key)) {
                // Exclusion is tested first, so an excluded key's value is never inspected.
                preferenceEntry = null;
            } else if (value == null) {
                preferenceEntry = null;
            } else if (value instanceof Boolean) {
                boolean booleanValue = ((Boolean) value).booleanValue();
                // Booleans are stored as the text true or false under the type name boolean.
                preferenceEntry = new PreferenceEntry(key, "boolean", String.valueOf(booleanValue));
            } else {
                if (value instanceof Integer) {
                    // Numbers keep their boxed type: Integer becomes int, Long becomes long and
                    // Float becomes float, so 1.5f is written as 1.5.
                    int intValue = ((Number) value).intValue();
                    preferenceEntry = new PreferenceEntry(key, "int", String.valueOf(intValue));
                } else if (value instanceof Long) {
                    long longValue = ((Number) value).longValue();
                    preferenceEntry = new PreferenceEntry(key, "long", String.valueOf(longValue));
                } else if (value instanceof Float) {
                    float floatValue = ((Number) value).floatValue();
                    preferenceEntry = new PreferenceEntry(key, "float", String.valueOf(floatValue));
                } else if (value instanceof String) {
                    preferenceEntry = new PreferenceEntry(key, "string", (String) value);
                } else {
                    if (value instanceof Set) {
                        // The adapter is fetched from jsonHolder once for each Set value met.
                        JsonAdapter jsonAdapter = (JsonAdapter) this.jsonHolder.getValue();
                        Iterable iterable = (Iterable) value;
                        ArrayList arrayList = new ArrayList();
                        Iterator iterator = iterable.iterator();
                        while (iterator.hasNext()) {
                            Object next2 = iterator.next();
                            // Only String members are kept and any other element is left out, so a
                            // set holding a, b and 3 becomes the list a, b.
                            if (next2 instanceof String) {
                                arrayList.add(next2);
                            }
                        }
                        // The filtered list becomes JSON text such as ["a","b"]; an empty set
                        // gives [].
                        preferenceEntry = new PreferenceEntry(key, "stringSet", jsonAdapter.toJson(arrayList));
                    } else {
                        // A value of any other class yields no entry.
                        preferenceEntry = null;
                    }
                }
            }
            // A null entry marks a skipped preference.
            if (preferenceEntry != null) {
                entries.add(preferenceEntry);
            }
        }
        return entries;
    }
}
