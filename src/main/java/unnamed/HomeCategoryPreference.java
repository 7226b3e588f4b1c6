/*
 * Persists an ordered list of HomeSection values under "pref_home_category" as a comma-separated
 * string of their ordinals. Writing turns each section into its ordinal and joins them. Reading
 * splits the string, trims each part and uses it as an index into the HomeSection entries. The
 * default list is returned when nothing is stored.
 */
package unnamed;

import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class HomeCategoryPreference extends PreferenceBase {
    public final AppSettings settings;

    public HomeCategoryPreference(AppSettings settings, List defaultSections) {
        super("pref_home_category", defaultSections, settings.defaultHolder);
        this.settings = settings;
    }

    @Override
    public final Object readValue() {
        SharedPreferences prefs = settings.getPreferences();
        String saved = prefs.getString(key, null);
        if (saved != null) {
            Iterable sections = StringUtils.split(saved, new String[]{","}, 6);
            Collection result = new ArrayList(CollectionUtils.sizeOrDefault(sections, 10));

            // Each stored entry is the ordinal of a section
            for(Object section : sections) {
                HomeSection[] entries = (HomeSection[]) HomeSection.getEntries().toArray(new HomeSection[0]);
                // A part that is not an integer, or is outside the entries array, throws here
                // instead of being skipped; for example, "0, 2" yields entries[0] then entries[2].
                result.add(entries[Integer.parseInt(StringUtils.trim((String)section).toString())]);
            }

            return result;
        } else {
            return (List)defaultValue;
        }
    }

    @Override
    public final void writeValue(Object value) {
        SharedPreferences.Editor editor = settings.getPreferences().edit();
        Iterable items = (Iterable)value;
        Collection ordinals = new ArrayList(CollectionUtils.sizeOrDefault(items, 10));

        for (Object item : items) {
            ordinals.add(((HomeSection)item).ordinal());
        }

        // readValue trims each part after splitting on commas, so any spaces this join puts around
        // the separators do not affect reading.
        String result = ListUtils.joinToString((Iterable)ordinals, (CharSequence)null, (CharSequence)null, (CharSequence)null, null, 63);
        editor.putString(key, result);
        editor.apply();
    }
}
