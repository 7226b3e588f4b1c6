package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/** The player controls' view model: holds the last playback snapshot posted on a song change. */
public final class PlaybackStateStore extends ViewModel {
    public final MutableLiveData<PlaybackSnapshot> snapshot = new MutableLiveData<>();

    public final void post(PlaybackSnapshot value) {
        snapshot.postValue(value);
    }
}
