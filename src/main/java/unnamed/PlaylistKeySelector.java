package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The sort key of a playlist: 0, 3 and 5 its name, 1 its parsed update time (0 when it does not
 * parse), 2 its id and 4 its song count.
 */
public final class PlaylistKeySelector implements Function1 {
    public final int kind;

    public PlaylistKeySelector(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object item) {
        Playlist3 playlist = (Playlist3) item;
        switch (kind) {
            case 1: {
                try {
                    return Long.parseLong(playlist.updatedTime);
                } catch (NumberFormatException | NullPointerException e) {
                    return 0L;
                }
            }
            case 2:
                return playlist.id;
            case 4:
                return playlist.actualSongs.size();
            default:
                return playlist.name;
        }
    }
}
