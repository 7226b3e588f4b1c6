/*
 * Persists the user's order of HomeItems rows under "pref_home_rows" as comma-separated ordinals.
 * Each write also records the full entry list under a separate known-rows key. On read, entries
 * missing from that known set count as new and are appended after the saved order. Rows listed as
 * retired are then removed. When no order is stored, the default list is returned as is.
 */
package unnamed;

import android.content.SharedPreferences;

import com.pelvefen.music.models.HomeItems;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class HomeRowsPreference extends PreferenceBase {
    /**
     * Key of the companion string that lists every row that existed when the order was last
     * written.
     */
    public final String knownRowsKey;
    public final AppSettings settings;

    public HomeRowsPreference(AppSettings settings, List defaultItems) {
        super("pref_home_rows", defaultItems, settings.defaultHolder);
        this.settings = settings;
        this.knownRowsKey = "pref_home_rows_known";
    }

    /**
     * Parts whose parse or lookup gives null are skipped instead of failing, so the result can be
     * shorter than the number of parts. The remaining parts keep their order. The outer loop runs
     * only once, because it returns as soon as the iterator is exhausted.
     */
    public static ArrayList parseItems(String stored, HomeItems[] items) {
        Iterable parts = StringUtils.split(stored, new String[]{","}, 6);
        ArrayList result = new ArrayList();
        Iterator partIterator = parts.iterator();

        while(true) {
            while(partIterator.hasNext()) {
                Object part = partIterator.next();
                String trimmed = StringUtils.trim((String) part).toString();
                HomeItems item = null;
                Integer id = IntParser.parseInt(trimmed);
                if (id != null) {
                    item = (HomeItems) ItemLookup.elementAt(id, items);
                }

                if (item != null) {
                    result.add(item);
                }
            }

            return result;
        }
    }

    @Override
    public final Object readValue() {
        SharedPreferences prefs = settings.getPreferences();
        String stored = prefs.getString(key, null);
        if (stored == null) {
            return (List)this.defaultValue;
        } else {
            HomeItems[] allItems = (HomeItems[]) HomeItems.getEntries().toArray(new HomeItems[0]);
            List rows = ListUtils.toList(HomeRowsPreference.parseItems(stored, allItems));
            String knownRowsValue = settings.getPreferences().getString(knownRowsKey, null);
            // Without a known-rows record, the stored rows are treated as the known ones
            Set known = ListUtils.toSet(knownRowsValue != null ? parseItems(knownRowsValue, allItems) : (Iterable) rows);
            Collection newRows = new ArrayList();

            // Rows added since the last save are appended at the end
            for(HomeItems value : allItems) {
                if (!known.contains(value)) {
                    newRows.add(value);
                }
            }

            // Example: saved rows [B, A] with known set {A, B}, and a current entry C not in that
            // set, combine to [B, A, C].
            List combined = ListUtils.plus((Collection)rows, newRows);

            ArrayList finalList = new ArrayList();
            for(Object element : combined) {
                HomeItems item = (HomeItems)element;
                // Retired rows are filtered after merging, so they are dropped whether they came
                // from the saved order or from the newly appended rows.
                if (!HomeItems.Companion.getRetired().contains(item)) {
                    finalList.add(element);
                }
            }

            return finalList;
        }
    }


    @Override
    public final void writeValue(Object value) {
        List list = (List)value;
        SharedPreferences.Editor editor = settings.getPreferences().edit();
        Iterable items = (Iterable)list;
        Collection ordinals = new ArrayList(CollectionUtils.sizeOrDefault(items, 10));
        Iterator itemIterator = items.iterator();

        while(itemIterator.hasNext()) {
            Object item = itemIterator.next();
            HomeItems homeItem = (HomeItems) item;
            ordinals.add(homeItem.ordinal());
        }

        String result = ListUtils.joinToString((Iterable)ordinals, (CharSequence)null, (CharSequence) null, (CharSequence)null, null, 63);
        editor.putString(key, result);
        // Recording the whole entry list at write time lets readValue tell apart rows added later,
        // which get appended, from rows the user left out of the order, which stay out.
        result = ListUtils.joinToString(HomeItems.getEntries(), (CharSequence)null, (CharSequence) null, (CharSequence)null, new OrdinalTransform(10), 31);
        editor.putString(this.knownRowsKey, result);
        editor.apply();
    }
}
