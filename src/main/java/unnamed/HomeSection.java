/*
 * Defines the home screen sections. Each carries a tab icon, a separate sheet icon, a label
 * string, a menu item id, a tag string and a premium flag. The getters expose these resources for
 * building navigation items, and isPremium reports the flag through Premiumable; FOLDERS is the
 * only section marked premium. getEntries returns an entry list that is built once from values()
 * when the class initializes.
 */
package unnamed;

import com.pelvefen.music.R;
import com.pelvefen.music.models.Premiumable;

public enum HomeSection implements Premiumable {
    HOME(R.drawable.fm, R.drawable.oe, R.string.i5, R.id.home, "home_key", false),
    ALBUMS(R.drawable.fh, R.drawable.lz, R.string.b3, R.id.albums, "albums_key", false),
    SONGS(R.drawable.fs, R.drawable.sv, R.string.x3, R.id.songs, "songs_key", false),
    ARTISTS(R.drawable.fi, R.drawable.m9, R.string.bh, R.id.artists, "artists_key", false),
    PLAYLIST(R.drawable.fp, R.drawable.tl, R.string.ry, R.id.playlists, "playlists_key", false),
    GENRE(R.drawable.fk, R.drawable.o1, R.string.hx, R.id.genres, "genres_key", false),
    FOLDERS(R.drawable.fj, R.drawable.nw, R.string.hq, R.id.folders, "folders_key", true),

    QUEUE(R.drawable.fq, R.drawable.tw, R.string.sn, R.id.queue, "queue_key", false);

    private static final EnumEntries $ENTRIES = DensityUtils.enumEntries(values());
    private final int iconId;
    private final int sheetIconId;
    private final boolean isPremium;
    private final int itemId;
    private final String tag;
    private final int textId;

    /**
     * Arguments arrive in the order icon, sheet icon, text, item id, tag, premium, which differs
     * from the field order, so new constants must follow this parameter order.
     */
    HomeSection(int icon, int sheetIcon, int text, int id, String str, boolean z) {
        this.iconId = icon;
        this.sheetIconId = sheetIcon;
        this.textId = text;
        this.itemId = id;
        this.tag = str;
        this.isPremium = z;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final int getIconId() {
        return this.iconId;
    }

    public final int getItemId() {
        return this.itemId;
    }

    public final int getSheetIconId() {
        return this.sheetIconId;
    }

    public final int getTextId() {
        return this.textId;
    }

    @Override // com.pelvefen.music.models.Premiumable
    public final boolean isPremium() {
        return this.isPremium;
    }
}
