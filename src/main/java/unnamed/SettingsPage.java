/*
 * Lists the settings sections, each with a fixed slug string and a string resource id for its
 * title.
 */
package unnamed;

import com.pelvefen.music.R;

public enum SettingsPage {
    Theme("theme", R.string.zu),
    NowPlaying("nowplaying", R.string.q9),
    Library("library", R.string.kj),
    Images("images", R.string.j5),
    Audio("audio", R.string.bi),
    Playlists("playlists", R.string.ry),
    Backup("backup", R.string.d5),
    Customization("customization", R.string.f5);

    /**
     * Built once from values(), so getEntries hands out the same shared object on every call.
     */
    private static final EnumEntries ENTRIES = DensityUtils.enumEntries(values());
    /**
     * Companion is an instance of the empty FeatureCompanion class.
     */
    public static final FeatureCompanion Companion = new FeatureCompanion();

    private final String urlSlug;
    private final int featureTitleRes;

    SettingsPage(String urlSlug, int featureTitleRes) {
        this.urlSlug = urlSlug;
        this.featureTitleRes = featureTitleRes;
    }

    public static EnumEntries getEntries() {
        return ENTRIES;
    }

    public final int getFeatureTitleRes() {
        return featureTitleRes;
    }

    public final String getUrlSlug() {
        return urlSlug;
    }
}
