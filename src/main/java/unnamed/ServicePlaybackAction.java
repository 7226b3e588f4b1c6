/*
 * Runs playback actions against MusicService, chosen by action; each returns Unit except action 4,
 * which returns a new LyricsObserver. The branches broadcast a play-state change, resume or save,
 * restart the current song at its position, or save alone. Two more branches pause, and they
 * differ in how transientLoss is left. The second constructor always selects the default branch.
 */
package unnamed;

import kotlin.Unit;

import com.pelvefen.music.service.MusicService;
import kotlin.jvm.functions.Function0;

import kotlin.Unit;

// Playback actions run against MusicService; the action selects which one runs.
public final class ServicePlaybackAction implements Action {
    public final int action;
    public final MusicService service;

    public ServicePlaybackAction(MusicService musicService, int i) {
        this.action = i;
        this.service = musicService;
    }

    @Override
    public final Object invoke() {
        boolean z2;
        int i = 0;
        Unit unit = Unit.INSTANCE;
        MusicService musicService = this.service;
        switch (this.action) {
            case 0:
                musicService.broadcastAction("com.example.music.playstatechanged");
                return unit;
            case 1:
                // When already playing, the flag is cleared and state saved; setPlaying(true) runs
                // only when playback is stopped.
                if (musicService.isPlaying()) {
                    musicService.getAudioFocus().transientLoss = false;
                    musicService.persistState();
                } else {
                    musicService.setPlaying(true);
                }
                return unit;
            case 2:
                MusicPlayer player = musicService.player;
                // Restarts only a player that is playing with a current song whose id is not -1.
                if (player != null && player.isPlaying() && musicService.getCurrentSong().getId() != -1) {
                    int iPosition = player.position();
                    if (iPosition < 0) {
                        iPosition = 0;
                    }
                    // i becomes the third play argument: true only for a prepared player that is
                    // not fading.
                    if (player.isPrepared() && !player.isFading()) {
                        i = 1;
                    }
                    if (player.play(musicService.getCurrentSong(), iPosition, i != 0)) {
                        musicService.updatePlayback();
                    }
                }
                return unit;
            case 3:
                musicService.persistState();
                return unit;
            case 4:
                return new LyricsObserver(musicService);
            case 5:
                // A lasting focus loss pauses, and a later gain doesn't resume.
                musicService.getAudioFocus().transientLoss = false;
                musicService.pause();
                musicService.persistState();
                return unit;
            default:
                AudioFocusController audioFocus = musicService.getAudioFocus();
                boolean z3;
                if (musicService.isPlaying()) {
                    MusicPlayer player2 = musicService.player;
                    z3 = player2 == null || !player2.isFading();
                } else {
                    z3 = false;
                }
                // transientLoss stays true if it is already set, and becomes true when playing
                // without a fade. For example, paused with the flag false leaves it false before
                // the pause.
                if (!audioFocus.transientLoss && !z3) {
                    z2 = false;
                } else {
                    z2 = true;
                }
                audioFocus.transientLoss = z2;
                musicService.pause();
                musicService.persistState();
                return unit;
        }
    }

    public ServicePlaybackAction(PlaybackHandler playbackHandler, MusicService musicService) {
        // 6 falls into the default pause branch.
        this.action = 6;
        this.service = musicService;
    }
}
