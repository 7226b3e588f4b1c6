package unnamed;

import android.content.SharedPreferences;

/**
 * The custom image flags, kept in preferences that are opened on first use. Dropping a key
 * forgets both the stored flag and the copy loaded at startup (ArtworkLoader.pending).
 */
public final class ExecutorSpec {
    public final SynchronizedLazy prefs;

    public ExecutorSpec(Action provider) {
        this.prefs = new SynchronizedLazy(provider);
    }

    public final void remove(String key) {
        ArtworkLoader.pending.remove(key);
        ((SharedPreferences) prefs.getValue()).edit().remove(key).apply();
    }

    public final void evict(String key) {
        remove(key);
    }
}
