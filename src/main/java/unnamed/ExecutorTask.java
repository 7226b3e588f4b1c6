package unnamed;

import com.pelvefen.music.models.AlbumInfo;
import com.pelvefen.music.rest.lastfm.models.LastFmAlbum;

/**
 * A task handed to an executor, picked by kind: 0 runs a SerialExecutor's queued runnable and then
 * lets the executor start the next one; 2 fetches an album's Last.fm wiki text for an
 * AlbumWikiTask and posts it on the task's live data.
 */
public final class ExecutorTask implements Runnable {
    public final Object owner;
    public final int kind;
    public final Object argument;

    public ExecutorTask(Object owner, int kind, Object argument) {
        this.owner = owner;
        this.kind = kind;
        this.argument = argument;
    }

    @Override
    public final void run() {
        if (this.kind == 2) {
            AlbumWikiTask task = (AlbumWikiTask) this.owner;
            AlbumInfo info = (AlbumInfo) this.argument;
            Action2 result = (Action2) task.tempFirst;
            try {
                LastFmAlbum body = InstanceProvider.getInstance().getAlbumInfo(info.getArtistName(), info.getAlbumName()).execute().body();
                LastFmAlbum.Wiki wiki = body == null || body.getAlbum() == null ? null : body.getAlbum().getWiki();
                String text = wiki == null ? null : wiki.getContent();
                if (text != null) {
                    // Last.fm ends the text with its "read more" link and licence line: the
                    // screen shows the text without them.
                    int link = text.indexOf(task.linkPrefix);
                    text = (link >= 0 ? text.substring(0, link) : text).replace(task.licenseNotice, "").trim();
                }
                result.postValue(text == null || text.isEmpty() ? EmptyState3.INSTANCE : new SuccessState(text));
            } catch (Exception e) {
                result.postValue(new ErrorState2(e));
            }
            return;
        }
        SerialExecutor executor = (SerialExecutor) this.owner;
        try {
            ((Runnable) this.argument).run();
        } finally {
            executor.scheduleNext();
        }
    }
}
