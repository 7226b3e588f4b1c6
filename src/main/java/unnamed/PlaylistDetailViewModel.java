/*
 * Holds the state of one playlist's detail screen. The constructor stores the repositories and the
 * id, and observes the playlist through the repository parameter as LiveData. It derives the song
 * list from a refresh trigger, so each refresh event reloads the playlist. sourceFlow follows the
 * file copier's tempFirst value through a mapping.
 */
package unnamed;

import android.app.Application;
import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LiveData;

import java.util.Map;

public final class PlaylistDetailViewModel extends ApplicationViewModel {
    public final DetailRepository detailRepository;
    public final int playlistId;
    public final Playlist4 playlistKey;
    public final LiveData playlistState;
    public final RemoteFetcher navigationHelper;
    public final Action2 sourceFlow;
    public final Action2 songsById;
    public final WrappedObjectError refreshEvents;
    public final PlaylistContext trackRepository;
    public final boolean isFavorite;
    public final FileCopier sortRepository;
    public final WrappedObjectError refreshTrigger;

    public PlaylistDetailViewModel(Application application, DetailRepository detailRepository, PlaylistContext playlistContext, FileCopier fileCopier, RemoteFetcher navigationHelper, PinnedItemSource repository, int i, boolean z) {
        super(application);
        this.detailRepository = detailRepository;
        this.trackRepository = playlistContext;
        this.sortRepository = fileCopier;
        this.navigationHelper = navigationHelper;
        this.playlistId = i;
        this.isFavorite = z;
        // One key object is shared by the observed state and by any later use through playlistKey.
        Playlist4 refKey = new Playlist4(i);
        this.playlistKey = refKey;
        // asLiveData collects the flow only while the LiveData has active observers.
        this.playlistState = FlowLiveDataConversions.asLiveData(repository.observe(refKey));
        WrappedObjectError refreshTrigger2 = new WrappedObjectError();
        this.refreshTrigger = refreshTrigger2;
        // Both fields name the same object, so events sent through refreshTrigger are what
        // refreshEvents exposes.
        this.refreshEvents = refreshTrigger2;
        // The playlist is loaded again on each refresh event; this follows its latest load.
        this.songsById = Action2.switchMap(refreshTrigger2, new SwitchLambda3(17, this));
        this.sourceFlow = Action2.transform((ObservableValue) fileCopier.tempFirst, new CursorMapper(20));
    }
}
