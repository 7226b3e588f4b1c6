/*
 * Base for a single keyed setting that holds the key, the default value and a provider of the
 * SharedPreferences to use. It lazily builds an observable state object through
 * SettingsListLambda. As a change listener, it re-reads its value through the subclass's readValue
 * only when the changed key is its own, and pushes that value into the state. getCurrentValue
 * reads from that state and fails on null.
 */
package unnamed;

import android.content.SharedPreferences;

public abstract class PreferenceBase implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final String key;
    public final Object defaultValue;
    public final ValueProvider3 prefsProvider;
    public final SynchronizedLazy stateHolder;

    public PreferenceBase(String key, Object defaultValue, ValueProvider3 prefsProvider) {
        this.key = key;
        this.defaultValue = defaultValue;
        this.prefsProvider = prefsProvider;
        SettingsListLambda initializer = new SettingsListLambda(2, this);
        this.stateHolder = new SynchronizedLazy(initializer);
    }

    public final SharedPreferences getPrefs() {
        return (SharedPreferences) this.prefsProvider.getValue();
    }

    public final Object getCurrentValue() {
        Object value = ((ObservableValue) this.stateHolder.getValue()).getValue();
        Checks.checkNotNull(value);
        return value;
    }

    public abstract Object readValue();

    public abstract void writeValue(Object value);

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences p1, String key) {
        if (Checks.areEqual(key, this.key)) {
            ((ObservableValue) this.stateHolder.getValue()).setValue(readValue());
        }
    }
}
