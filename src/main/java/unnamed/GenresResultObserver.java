/*
 * Receives the song list and first removes itself as an observer of helper.database.songList. It
 * then queues a GenreMediaItemsTask on AppExecutors with that list, its callback and its parent
 * path.
 */
package unnamed;

import java.util.List;

public final class GenresResultObserver implements ResultCallback6 {
    public final MediaBrowseHelper helper;
    public final SwitchLambda callback;
    public final String parentPath;

    public GenresResultObserver(MediaBrowseHelper helper, SwitchLambda callback, String parentPath) {
        this.helper = helper;
        this.callback = callback;
        this.parentPath = parentPath;
    }

    @Override
    public final void onResult(Object obj) {
        List list = (List) obj;
        MediaBrowseHelper helper = this.helper;
        helper.database.songList.removeObserver(this);
        AppExecutors.INSTANCE.execute(new GenreMediaItemsTask(helper, list, this.callback, this.parentPath));
    }

}
