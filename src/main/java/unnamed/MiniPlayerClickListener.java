/*
 * Click listener whose action field picks one playback command sent to the shared MusicService
 * held in PlaybackQueueControls. Action 0 toggles play/pause, 1 turns shuffle on, and any other
 * value posts message 12 to the service's playerHandler. Each command is skipped silently while
 * PlaybackQueueControls.service is null.
 */
package unnamed;

import android.view.View;

import com.pelvefen.music.service.MusicService;

import kotlin.jvm.internal.Intrinsics;

public final class MiniPlayerClickListener implements View.OnClickListener {
    public final int action;

    public MiniPlayerClickListener(int i) {
        this.action = i;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                MusicService musicService = PlaybackQueueControls.service;
                // The service is read once into a local, so the null check and the call use the
                // same reference.
                if (musicService != null) {
                    musicService.togglePlayPause();
                    return;
                }
                return;
            case 1:
                TimerViewModel store = PlaybackQueueControls.store;
                MusicService musicService2 = PlaybackQueueControls.service;
                if (musicService2 != null) {
                    // Passes true, so this action only enables shuffle and never turns it off.
                    musicService2.setShuffle(true);
                    return;
                }
                return;
            case 2:
                TimerViewModel store2 = PlaybackQueueControls.store;
                MusicService musicService3 = PlaybackQueueControls.service;
                if (musicService3 != null) {
                    PlaybackHandler playbackHandler = musicService3.playerHandler;
                    // On an existing service, a null playerHandler throws instead of being
                    // skipped.
                    if (playbackHandler != null) {
                        // Same call as the default branch, so every action other than 0 and 1
                        // behaves alike.
                        PlaybackHandler.postMessage(playbackHandler, 12, 0, 6);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("playerHandler");
                        throw null;
                    }
                }
                return;
            default:
                TimerViewModel store3 = PlaybackQueueControls.store;
                MusicService musicService4 = PlaybackQueueControls.service;
                if (musicService4 != null) {
                    PlaybackHandler playbackHandler2 = musicService4.playerHandler;
                    if (playbackHandler2 != null) {
                        PlaybackHandler.postMessage(playbackHandler2, 12, 0, 6);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("playerHandler");
                        throw null;
                    }
                }
                return;
        }
    }
}
