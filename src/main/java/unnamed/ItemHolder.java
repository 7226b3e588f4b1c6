package unnamed;

import android.content.Context;

/**
 * The home screen's pinned row as its tiles' clicks (ClickHandler6) see it: the row's adapter,
 * whose differ holds the tiles, the activity it shows in, and the picker that kind 0 hands a genre
 * name to (none on the home screen, which creates kind 1 alone).
 */
public final class ItemHolder {
    /** Takes the name of a picked tile. */
    public interface Listener {
        void select(String name);
    }

    public final HomeTileAdapter section;
    public final Context context;
    public final Listener listener;

    public ItemHolder(HomeTileAdapter section, Context context, Listener listener) {
        this.section = section;
        this.context = context;
        this.listener = listener;
    }

    public HomeTileAdapter getSection() {
        return this.section;
    }
}
