/*
 * Persists a string array as one string joined with a dedicated separator character. Writing trims
 * each element before joining. Reading splits on the separator, drops empty parts and trims the
 * rest. The default array is returned when nothing is stored.
 */
package unnamed;

import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Collection;

public final class StringArrayPreference extends PreferenceBase {
    public final AppSettings settings;
    public final String separator;

    public StringArrayPreference(AppSettings settings, String key, String[] defaultArray) {
        super(key, defaultArray, settings.defaultHolder);
        this.settings = settings;
        this.separator = "\ufe19";
    }

    @Override
    public final Object readValue() {
        SharedPreferences prefs = settings.getPreferences();
        String value = prefs.getString(key, null);
        if (value != null) {
            Iterable items = StringUtils.split(value, new String[]{separator}, 6);
            ArrayList nonEmpty = new ArrayList();
            for (Object element : items) {
                // Empty parts are dropped before trimming, so a part made only of spaces survives
                // as an empty string; for example, "a", "" and " b " become ["a", "b"].
                if (((String) element).length() > 0) {
                    nonEmpty.add(element);
                }
            }

            ArrayList trimmed = new ArrayList(CollectionUtils.sizeOrDefault(nonEmpty, 10));
            int size = nonEmpty.size();
            int i = 0;
            while (i < size) {
                Object element = nonEmpty.get(i);
                i++;
                trimmed.add(StringUtils.trim((String) element).toString());
            }

            String[] result = (String[]) ((Collection) ListUtils.toList(trimmed)).toArray(new String[0]);
            if (result != null) {
                return result;
            }
        }
        return (String[])defaultValue;
    }

    @Override
    public final void writeValue(Object value) {
        String[] items = (String[])value;
        SharedPreferences.Editor editor = settings.getPreferences().edit();
        Collection trimmed = new ArrayList(items.length);

        for(String item : items) {
            // Elements are trimmed on write and again on read, so edge whitespace never reaches
            // callers from either side.
            trimmed.add(StringUtils.trim(item).toString());
        }

        String joined = ListUtils.joinToString((Iterable)ListUtils.toList((Iterable)trimmed), separator, (CharSequence)null, (CharSequence)null, null, 62);
        editor.putString(key, joined);
        editor.apply();
    }
}
