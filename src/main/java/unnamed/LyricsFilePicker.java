/*
 * Connects the lyrics editor to LyricsViewModel. It observes two LiveData streams through
 * LyricsEditObserver, registers a file-picker launcher on a fragment, and sends PendingSave events
 * to the view model when saving. The observers share this object's pickedUri, lyricsMap, fragment
 * and activity. As a DefaultLifecycleObserver it also registers a result entry with the activity's
 * registry in onCreate.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import com.pelvefen.music.activities.main.MainActivity;
import com.pelvefen.music.fragments.lyrics.EditLyricsFragment;

import java.util.HashMap;
import java.util.List;
import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

public final class LyricsFilePicker implements DefaultLifecycleObserver {
    public final LyricsViewModel eventSink;
    public final Context context;
    public final EditLyricsFragment fragment;
    public final MainActivity activity;
    /**
     * Starts empty, and this class never fills it; the same map object is handed to each
     * PendingSave.
     */
    public final HashMap lyricsMap;
    public final ActivityResultLauncher pickerLauncher;
    public Uri pickedUri;

    /**
     * Two fragments are taken: editLyricsFragment is the UI target, and editLyricsFragment2 is
     * used only to register the picker launcher.
     */
    public LyricsFilePicker(LyricsViewModel lyricsViewModel, LifecycleOwner lifecycleSource, Context context, EditLyricsFragment editLyricsFragment, MainActivity mainActivity, final EditLyricsFragment editLyricsFragment2) {
        this.eventSink = lyricsViewModel;
        this.context = context;
        this.fragment = editLyricsFragment;
        this.activity = mainActivity;
        this.lyricsMap = new HashMap();
        lyricsViewModel.songLiveData.observe(lifecycleSource, new SleepTimerObserver(2, new LyricsEditObserver(this, 0)));
        // The launcher is registered while the fragment is being set up, as the result API
        // requires; DispatchingCallback with index 3 receives the picked result.
        this.pickerLauncher = editLyricsFragment2.registerForActivityResult(new FilePickContract(false), new DispatchingCallback(3, this));
        lyricsViewModel.lyricsLiveData.observe(lifecycleSource, new SleepTimerObserver(2, new LyricsEditObserver(this, 1)));
    }

    public final void saveLyrics() {
        // The song list is read fresh from the fragment's view model on each call, and the current
        // pickedUri, which may be null, is sent with removeArtwork false.
        List songs = DensityUtils.toSongs(this.fragment.getViewModel().getSongs());
        Uri uri = this.pickedUri;
        this.eventSink.events.send(new PendingSave(songs, this.lyricsMap, uri, false));
    }

    @Override
    public final void onCreate(LifecycleOwner lifecycleSource) {
        // Registers under the fixed key "key", tied to the given lifecycle so the entry is dropped
        // when that owner is destroyed; the returned launcher is not kept.
        this.activity.getActivityResultRegistry().register("key", lifecycleSource, new FilePickContract(false), new PlayerCallbackAdapter(21));
    }
}
