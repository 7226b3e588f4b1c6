/*
 * Turns media session commands into MusicService calls. Playback, skipping, seeking, pausing and
 * stopping go straight to the service. Requests by media id or by search wait on the song list
 * loader and hand their result to a callback. Custom actions change shuffle, repeat or favorite
 * and then republish state, so controllers see the change.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.core.content.ContextCompat;

import com.pelvefen.music.models.QueueSong;
import com.pelvefen.music.service.MediaButtonIntentReceiver;
import com.pelvefen.music.service.MusicService;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

public final class SessionCallbackImpl extends MediaSessionCallback {
    public final MusicService service;
    public final MediaBrowseHelper helper;

    public SessionCallbackImpl(MusicService service, MediaBrowseHelper helper) {
        this.service = service;
        this.helper = helper;
    }

    @Override
    public void onPlay() {
        Objects.toString(service);
        try {
            // Playback is asked for by starting the service with the play action. If that start
            // throws, the service is told to play directly, so the command is not lost.
            ContextCompat.startForegroundService(service, new Intent(service, MusicService.class).setAction("com.example.music.play"));
        } catch (Exception e) {
            Log.e("MusicService", "startSelfAndPlay: startForegroundService denied, playing directly", e);
            service.play(false);
        }
    }

    @Override
    public void onSkipToQueueItem(long id) {

        ArrayList list = ((PlayQueue) service.getPlayQueueHolder().extra).queue;
        Iterator iterator = list.iterator();

        // The id is matched against song ids, not queue positions. The first matching entry wins,
        // and no match leaves playback untouched. Example: for ids 7, 9, 9 and id 9, index 1
        // plays.
        int i = 0;
        int index = -1;
        while (iterator.hasNext()) {
            Object element = iterator.next();
            QueueSong it = (QueueSong) element;
            if (it.getSong().getId() == id) {
                index = i;
                break;
            }
            ++i;
        }
        if (index != -1) {
            MusicService.playSongAt(service, index, true, 0);
        }
    }

    @Override
    public void onSeekTo(long pos) {
        Log.e("MediaSessionCallback", "onSeekTo " + pos);
        // The position is narrowed from long to int before seeking.
        service.seekTo((int) pos);
    }

    @Override
    public void onPlayFromMediaId(String mediaId, Bundle extras) {
        Objects.toString(extras);
        // Ids under the recent root resume the current playback instead of loading anything.
        if (StringPrefixKt.startsWith(mediaId, "media:/recent_root/", false)) {
            service.play(false);
            return;
        }

        // All other ids load once the song list is loaded, and the result reaches
        // DispatchCallback.
        DispatchCallback callback = new DispatchCallback(6, this);
        WrappedObjectError loader = helper.database.songList;
        loader.observeForever(new ResultCallback(loader, helper, mediaId, callback));
    }

    public void onPrepareWithExtras(Bundle extras) {
        Objects.toString(extras);
    }

    @Override
    public void onPlayFromSearch(String query, Bundle extras) {
        Objects.toString(extras);
        // A null extras bundle is replaced by Bundle.EMPTY, so the loader callback always gets a
        // bundle.
        Bundle nonNullExtras = (extras == null) ? Bundle.EMPTY : extras;
        SwitchLambda3 callback = new SwitchLambda3(9, this);
        WrappedObjectError loader = helper.database.songList;
        loader.observeForever(new ResultCallback(loader, callback, helper, query, nonNullExtras));
    }

    @Override
    public void onSkipToNext() {
        service.playNext(true);
    }

    @Override
    public void onSkipToPrevious() {
        // A position above 2000 restarts the current song, and 2000 or less goes to the previous
        // one. Example: position 1500 calls playPrevious.
        if (service.getPosition() > 2000) service.seekTo(0);
        else service.playPrevious();
    }

    @Override
    public void onPause() {
        service.pause();
    }

    @Override
    public void onStop() {
        service.stopPlayback();
    }

    @Override
    public boolean onMediaButtonEvent(Intent mediaButtonEvent) {
        mediaButtonEvent.getAction();
        mediaButtonEvent.toString();
        // The receiver's result is returned as whether the event was handled.
        return MediaButtonIntentReceiver.handleIntent(service, mediaButtonEvent);
    }

    @Override
    public void onCustomAction(String action, Bundle extras) {
        switch (action) {
            case "com.example.music.toggleshuffle":
                service.toggleShuffle();
                service.publishState();
                break;
            case "com.example.music.cyclerepeat":
                service.cycleRepeatMode();
                service.publishState();
                break;
            case "com.example.music.togglefavorite":
                SongUtils.toggleFavorite(service, PlaybackQueueControls.getCurrentSong());
                service.publishState();
                break;
            // Unknown actions do nothing, and state is not republished.
            default:
                "Unsupported action: ".concat(action);
        }
    }
}
