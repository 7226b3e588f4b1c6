package unnamed;

import android.content.SharedPreferences;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * A playlist's songs in the user's sort order: repository.primaryChanges emits the playlist's
 * songs, preferences.observe emits the stored sort order, and DispatchLambda kind 10 combines
 * both through SimpleLambda 28.
 */
public final class PlaylistSongsModel {
    public final Repository repository = new Repository();
    public final Preferences preferences;

    public PlaylistSongsModel(SharedPreferences sharedPreferences) {
        this.preferences = new Preferences(sharedPreferences);
    }

    /** The playlist's songs; each new list is published to primaryChanges. */
    public static final class Repository {
        public final MutableStateFlow primaryChanges = StateFlowKt.MutableStateFlow(java.util.Collections.emptyList());
    }

    /** String preferences as flows: each flow holds the key's value and follows its changes. */
    public static final class Preferences implements SharedPreferences.OnSharedPreferenceChangeListener {
        public final SharedPreferences sharedPreferences;
        public final java.util.HashMap<String, MutableStateFlow> flows = new java.util.HashMap<>();

        public Preferences(SharedPreferences sharedPreferences) {
            this.sharedPreferences = sharedPreferences;
            sharedPreferences.registerOnSharedPreferenceChangeListener(this);
        }

        public final synchronized Flow observe(String key) {
            MutableStateFlow flow = flows.get(key);
            if (flow == null) {
                flow = StateFlowKt.MutableStateFlow(sharedPreferences.getString(key, null));
                flows.put(key, flow);
            }
            return flow;
        }

        @Override
        public final synchronized void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
            MutableStateFlow flow = flows.get(key);
            if (flow != null) {
                flow.setValue(prefs.getString(key, null));
            }
        }
    }
}
