package unnamed;

import kotlin.Unit;

import com.pelvefen.music.models.PlaybackEngine;
import com.pelvefen.music.service.MusicService;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Observers registered by MusicService; the action selects which one runs.
public final class PlayerEventHandler implements Function1 {
    /**
     * Selects the branch in invoke: 0 to 4 are fixed cases, and any other value toggles the remote
     * observer.
     */
    public final int action;
    public final MusicService service;

    public PlayerEventHandler(MusicService musicService, int i) {
        this.action = i;
        this.service = musicService;
    }

    /**
     * The argument's type depends on action: unused for 0, Boolean for 1, Integer for 2 and 4,
     * PlaybackEngine for 3, Boolean otherwise. Every branch returns unit.
     */
    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        MusicService musicService = this.service;
        switch (this.action) {
            case 0:
                PlaybackHandler playbackHandler = musicService.playerHandler;
                if (playbackHandler != null) {
                    PlaybackHandler.postMessage(playbackHandler, 11, 0, 6);
                    return unit;
                }
                // A missing playerHandler never returns normally. The throw below runs if this
                // call does not throw first.
                u456u593.a̵("playerHandler");
                throw null;
            case 1:
                boolean zBooleanValue = ((Boolean) obj).booleanValue();
                MusicPlayer player = musicService.player;
                if (player != null) {
                    player.setLooping(zBooleanValue);
                }
                // Gapless playback turned off with a crossfade of 0 or less hands the player a null
                // song and skips updatePlayback. Any other combination updates playback.
                if (!zBooleanValue) {
                    IntPreference crossfadeSetting = ((AppSettings) musicService.getSettings()).crossfadePref;
                    if (((Number) crossfadeSetting.getCurrentValue()).intValue() <= 0) {
                        MusicPlayer player2 = musicService.player;
                        if (player2 != null) {
                            player2.prepareSong(null);
                        }
                        return unit;
                    }
                }
                musicService.updatePlayback();
                return unit;
            case 2:
                int iIntValue = ((Integer) obj).intValue();
                // The running engine crossfades over the new length (FfmpegPlayer re-arms a waiting crossfade).
                MusicPlayer running = musicService.player;
                if (running != null) {
                    running.setMode(iIntValue);
                }
                // The reverse of case 1: a crossfade of 0 or less with gapless playback off clears the
                // song. A positive value, or gapless playback on, updates playback.
                if (iIntValue <= 0 && !((Boolean) ((AppSettings) musicService.getSettings()).gaplessPlayback.getCurrentValue())) {
                    MusicPlayer player3 = musicService.player;
                    if (player3 != null) {
                        player3.prepareSong(null);
                    }
                } else {
                    musicService.updatePlayback();
                }
                return unit;
            case 3:
                PlaybackEngine playbackEngine = (PlaybackEngine) obj;
                // A cast player is kept as is. Any other player is replaced by a newly created
                // one.
                if (!(musicService.player instanceof CastPlayback)) {
                    musicService.setPlayer(musicService.createPlayer());
                }
                return unit;
            case 4:
                // The fade length reaches the FFmpeg engine, whose play and pause fade over it.
                if (musicService.player instanceof FfmpegPlayer) {
                    ((FfmpegPlayer) musicService.player).fadeDurationMs = ((Integer) obj).intValue();
                }
                return unit;
            default:
                Boolean bool = (Boolean) obj;
                // True installs a fresh observer. False drops the current one.
                musicService.remoteObserver = bool.booleanValue() ? new PlaybackObserver(musicService) : null;
                return unit;
        }
    }
}
