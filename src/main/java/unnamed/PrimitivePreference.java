/*
 * Stores a float, long or String setting, with the type fixed by which constructor ran. The float
 * constructor sets kind 0, the long one sets kind 1 with a default of 0, and both String
 * constructors set kind 2. readValue and writeValue switch on that kind to call the matching
 * SharedPreferences getter and putter.
 */
package unnamed;

import android.content.SharedPreferences;

public final class PrimitivePreference extends PreferenceBase {
    /**
     * Any value other than 0 or 1 takes the String path in both reading and writing.
     */
    public final int kind;

    /**
     * Accepts an arbitrary provider and default, but the default is cast to String on every read,
     * so it must be a String or null.
     */
    public PrimitivePreference(String key, Object defaultValue, ValueProvider3 supplier) {
        super(key, defaultValue, supplier);
        this.kind = 2;
    }

    public PrimitivePreference(AppSettings prefs, String key, float defaultValue) {
        super(key, defaultValue, prefs.defaultHolder);
        this.kind = 0;
    }

    public PrimitivePreference(AppSettings prefs, String key, String defaultValue) {
        super(key, defaultValue, prefs.defaultHolder);
        this.kind = 2;
    }

    public PrimitivePreference(String key, SynchronizedLazy holder) {
        // The default is the long 0, so an absent key reads as 0L.
        super(key, 0L, holder);
        this.kind = 1;
    }

    @Override
    public final Object readValue() {
        return switch (this.kind) {
            case 0 -> {
                SharedPreferences prefs = getPrefs();
                float value = ((Number) defaultValue).floatValue();
                yield Float.valueOf(prefs.getFloat(key, value));
            }
            case 1 -> {
                SharedPreferences prefs = getPrefs();
                long value = ((Number) defaultValue).longValue();
                yield Long.valueOf(prefs.getLong(key, value));
            }
            default -> {
                SharedPreferences prefs = getPrefs();
                String value = (String) defaultValue;
                String result = prefs.getString(key, value);
                // getString returns the stored string or the default, so this check fails when
                // nothing is stored and the default is null.
                Checks.checkNotNull(result);
                yield result;
            }
        };
    }

    @Override
    public final void writeValue(Object value) {
        switch (kind) {
            case 0: {
                float floatValue = ((Number) value).floatValue();
                SharedPreferences.Editor editor = getPrefs().edit();
                editor.putFloat(key, floatValue);
                editor.apply();
                break;
            }
            case 1: {
                long longValue = ((Number) value).longValue();
                SharedPreferences.Editor editor = getPrefs().edit();
                editor.putLong(key, longValue);
                editor.apply();
                break;
            }
            default: {
                String stringValue = (String) value;
                SharedPreferences.Editor editor = getPrefs().edit();
                editor.putString(key, stringValue);
                editor.apply();
                break;
            }
        }
    }
}
