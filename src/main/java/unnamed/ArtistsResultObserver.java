/*
 * Waits for the song list to arrive. It then removes itself as an observer of
 * helper.database.songList before doing anything else, and runs an ArtistMediaItemsTask on
 * AppExecutors with that list and its stored mode, callback and parent path.
 */
package unnamed;

import java.util.List;

public final class ArtistsResultObserver implements ResultCallback6 {
    public final MediaBrowseHelper helper;
    public final boolean albumsMode;
    public final SwitchLambda callback;
    public final String parentPath;

    public ArtistsResultObserver(MediaBrowseHelper helper, boolean albumsMode, SwitchLambda callback, String parentPath) {
        this.helper = helper;
        this.albumsMode = albumsMode;
        this.callback = callback;
        this.parentPath = parentPath;
    }

    @Override
    public final void onResult(Object obj) {
        List list = (List) obj;
        MediaBrowseHelper helper = this.helper;
        helper.database.songList.removeObserver(this);
        AppExecutors.INSTANCE.execute(
                new ArtistMediaItemsTask(helper, list, this.albumsMode, this.callback, this.parentPath)
        );
    }

}
