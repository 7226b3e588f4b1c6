/*
 * Holds the state of an album screen for one album name and artist name. It keeps a LiveData of
 * the stored entry for that pair and a lazily built wiki LiveData whose initializer starts a
 * background fetch. It also keeps a lazily built value derived from the album songs model. reload
 * restarts the wiki fetch, and onCleared cancels its network call.
 */
package unnamed;

import android.app.Application;
import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LiveData;
import com.pelvefen.music.models.Album;
import com.pelvefen.music.models.AlbumInfo;
import retrofit2.Call;

public final class AlbumViewModel2 extends ApplicationViewModel {
    public final String albumName;
    public final String artistName;
    public final MediaRepository mediaRepository;
    public final AlbumWikiTask wikiTask;
    public final LiveData albumState;
    public final SynchronizedLazy songsData;
    public final SynchronizedLazy artworkData;
    /** An album the screen is asked to open (the album detail screen navigates to it). */
    public final WrappedObjectError albumRequests = new WrappedObjectError();

    public AlbumViewModel2(String str, String str2, Application application, MediaRepository mediaRepository, AlbumWikiTask albumWikiTask, AlbumSongsViewModel albumSongsViewModel, PinnedItemSource repository) {
        super(application);
        this.albumName = str;
        this.artistName = str2;
        this.mediaRepository = mediaRepository;
        this.wikiTask = albumWikiTask;
        Album2 albumId = new Album2(str, str2);
        // asLiveData collects the repository flow only while the LiveData has active observers.
        this.albumState = FlowLiveDataConversions.asLiveData(repository.observe(albumId));
        DispatchLambda dispatchLambda = new DispatchLambda(0, this);
        // DispatchLambda kind 0 sets the wiki task's LiveData to loading, queues the fetch for
        // this album name and artist name, and returns that LiveData.
        this.songsData = new SynchronizedLazy(dispatchLambda);
        BoundLambda boundLambda = new BoundLambda(albumSongsViewModel, 1, this);
        this.artworkData = new SynchronizedLazy(boundLambda);
    }

    /** Fetches the album's wiki again, under the given album title and this artist. */
    public final void reload(String albumName) {
        ((Action2) this.wikiTask.tempFirst).setValue(LoadingState.INSTANCE);
        // Only the title changes; the artist stays the one this model was created with. The
        // loading value is set before the task is queued, so observers see loading before any
        // result the task delivers.
        AppExecutors.INSTANCE.execute(new ExecutorTask(this.wikiTask, 2, new AlbumInfo(albumName, this.artistName)));
    }

    public final void showAlbum(Album album) {
        this.albumRequests.setValue(album);
    }

    @Override
    public final void onCleared() {
        // The stored call is checked for null before cancel, so clearing works when no call is
        // held.
        Call call = this.wikiTask.callback;
        if (call != null) {
            call.cancel();
        }
    }
}
