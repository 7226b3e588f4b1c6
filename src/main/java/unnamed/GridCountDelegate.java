package unnamed;

import android.content.SharedPreferences;

/**
 * One list's grid column count, kept under a portrait key and a landscape key of the owner's
 * preferences; the current orientation picks the key. Unset, it is 2 columns upright and 4 across.
 */
public final class GridCountDelegate {
    public final GridCountPreferences owner;
    public final String portraitKey;
    public final String landscapeKey;

    public GridCountDelegate(GridCountPreferences owner, String portraitKey, String landscapeKey) {
        this.owner = owner;
        this.portraitKey = portraitKey;
        this.landscapeKey = landscapeKey;
    }

    public int get() {
        boolean landscape = owner.isLandscape();
        int fallback = landscape ? GridCountPreferences.landscapeColumnCounts[0] : GridCountPreferences.columnCounts[1];
        return preferences().getInt(landscape ? landscapeKey : portraitKey, fallback);
    }

    public void set(int count) {
        preferences().edit().putInt(owner.isLandscape() ? landscapeKey : portraitKey, count).apply();
    }

    private SharedPreferences preferences() {
        return (SharedPreferences) owner.preferences$delegate.getValue();
    }
}
