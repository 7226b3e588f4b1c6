package unnamed;

import kotlin.jvm.functions.Function1;

/** KeyComparator over playlists, built with the selector first. */
public final class PlaylistKeyComparator extends KeyComparator {
    public PlaylistKeyComparator(Function1 selector, int kind) {
        super(kind, selector);
    }
}
