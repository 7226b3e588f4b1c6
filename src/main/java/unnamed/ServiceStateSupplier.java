/*
 * Supplies values and runs actions for MusicService, with action choosing the branch. Some
 * branches return the current player or song, or build an object bound to the service: a sleep
 * timer controller, a broadcast sender, the song repository instance, or a lyrics sync handler on
 * the player handler thread. Action 7 applies a play state change to the running flag, foreground
 * status, notification, widgets, lyric sync, a delayed position save and two elapsed timers.
 * Action 8 gathers the position, current song, and repeat, favourite and shuffle icons, then
 * launches a CustomActionsUpdater with them.
 */
package unnamed;

import kotlin.Unit;

import android.content.Intent;
import android.net.Uri;
import android.os.HandlerThread;
import android.os.Looper;
import android.util.Log;

import com.pelvefen.music.R;
import com.pelvefen.music.models.QueueSong;
import com.pelvefen.music.models.RepeatMode;
import com.pelvefen.music.models.ShuffleMode;
import com.pelvefen.music.models.Song;
import com.pelvefen.music.service.MusicService;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Suppliers and actions bound to MusicService; the action selects which one runs.
public final class ServiceStateSupplier implements Function0 {
    public final int action;
    public final MusicService service;

    public ServiceStateSupplier(MusicService musicService, int i) {
        this.action = i;
        this.service = musicService;
    }

    @Override
    public final Object invoke() {
        switch (this.action) {
            case 0:
                // Actions 0 and 2 through 5 all read the player field at call time, so each call
                // sees the current player, which may be null.
                return this.service.player;
            case 1:
                MusicService musicService = this.service;
                return musicService.getCurrentSong();
            case 2:
                return this.service.player;
            case 3:
                return this.service.player;
            case 4:
                return this.service.player;
            case 5:
                return this.service.player;
            case 6:
                MusicService musicService2 = this.service;
                TimerViewModel playerLogger2 = musicService2.getPlayerLogger();
                return new SleepTimerController(musicService2, playerLogger2);
            case 7:
                MusicService musicService3 = this.service;
                boolean zIsPlaying = musicService3.isPlaying();
                // The play state is read once into zIsPlaying, and every step below acts on that
                // reading.
                MutableStateFlow isRunningState = musicService3.getPlayerLogger().isRunning;
                Boolean boolValueOf = Boolean.valueOf(zIsPlaying);
                isRunningState.setValue(boolValueOf);
                if (zIsPlaying) {
                    // keepAliveStarted is set only after the start returns, so a denied start is
                    // tried again the next time playback begins.
                    if (!musicService3.keepAliveStarted) {
                        try {
                            MusicService musicService4 = musicService3;
                            ArtworkUtils.startForegroundCompat(musicService4, new Intent(musicService4, (Class<?>) MusicService.class).setAction("com.example.music.keepalive"));
                            musicService3.keepAliveStarted = true;
                        } catch (Exception e) {
                            Log.e("MusicService", "ensureStartedAndForeground: startForegroundService denied", e);
                        }
                    }
                    // Runs on every playing update, whether or not the keep-alive start succeeded.
                    musicService3.promoteToForeground();
                } else if (!musicService3.getAudioFocus().transientLoss && musicService3.foregroundShown) {
                    try {
                        // Flag 2 is STOP_FOREGROUND_DETACH, which keeps the notification after
                        // leaving foreground.
                        musicService3.stopForeground(2);
                    } catch (Exception e2) {
                        Log.e("MusicService", "demoteKeepingNotification: stopForeground failed", e2);
                    }
                    // Cleared even if stopForeground threw, since the failure is only logged.
                    musicService3.foregroundShown = false;
                }
                musicService3.updateNotification();
                musicService3.updateWidgets();
                LyricsController lyricsController = musicService3.oemLyricExporter;
                if (lyricsController == null) {
                    u456u593.a̵("oemLyricExporter");
                    throw null;
                }
                lyricsController.setSyncing(zIsPlaying);
                // A position save is scheduled only on pause with a positive duration;
                // ServiceDelayedTask action 0 then skips a -1 position.
                if (!zIsPlaying && musicService3.getDuration() > 0) {
                    musicService3.runDelayed(new ServiceDelayedTask(musicService3, 0));
                }
                ElapsedTimer ticker = (ElapsedTimer) musicService3.ticks.ticker;
                // The service ticker and the tracker's elapsed timer both start on play and stop
                // on pause.
                if (zIsPlaying) {
                    ticker.start();
                } else {
                    ticker.stop();
                }
                PlaybackTracker playbackTracker = musicService3.playEventCollector;
                if (playbackTracker == null) {
                    u456u593.a̵("playEventCollector");
                    throw null;
                }
                playbackTracker.started = zIsPlaying;
                ElapsedTimer ticker2 = playbackTracker.elapsedTimer;
                if (zIsPlaying) {
                    ticker2.start();
                } else {
                    ticker2.stop();
                }
                return Unit.INSTANCE;
            case 8:
                MediaSessionController mediaSessionController = this.service.mediaSessionHelper;
                if (mediaSessionController == null) {
                    u456u593.a̵("mediaSessionHelper");
                    throw null;
                }
                TimerViewModel playerLogger = mediaSessionController.queueViewModel;
                boolean z = ((Boolean) playerLogger.isRunning.getValue()).booleanValue();
                MusicService musicService5 = mediaSessionController.service;
                long position = musicService5.getPosition();
                QueueSnapshot queueState = (QueueSnapshot) playerLogger.repository.state.getValue();
                List queue = queueState.getQueue();
                // getOrNull gives null for a position outside the queue, such as 5 in a 3-song
                // queue. The song then falls back to EMPTY_SONG and the unique id to -1.
                QueueSong queueSong = (QueueSong) CollectionsKt.getOrNull(queue, queueState.getPosition());
                Song song = queueSong != null ? queueSong.getSong() : null;
                if (song == null) {
                    song = SongScanner.EMPTY_SONG;
                }
                Song song2 = song;
                long uniqueId = queueSong != null ? queueSong.getUniqueId() : -1L;
                int i4;
                // THIS and ALL get their own repeat icons; every other mode uses the default one.
                switch (queueState.getRepeatMode()) {
                    case THIS:
                        i4 = R.drawable.u1;
                        break;
                    case ALL:
                        i4 = R.drawable.tz;
                        break;
                    default:
                        i4 = R.drawable.u0;
                        break;
                }
                boolean zIsInFavorites = SongUtils.isFavorite(musicService5, song2);
                // Favourite and shuffle icons are chosen from two each: by the song's favourite
                // status and by whether shuffle mode is NONE.
                int i6 = zIsInFavorites ? R.drawable.ns : R.drawable.nq;
                int i5 = queueState.getShuffleMode() == ShuffleMode.NONE ? R.drawable.up : R.drawable.uo;
                // The gathered values go to a CustomActionsUpdater launched on the controller's
                // scope.
                CoroutineUtils.launch(mediaSessionController.scope, null, null, new CustomActionsUpdater(mediaSessionController, z, position, song2, uniqueId, i4, i6, i5, null), 3);
                return Unit.INSTANCE;
            case 9:
                MusicService musicService6 = this.service;
                return new BroadcastSender(musicService6);
            case 10:
                MusicService musicService7 = this.service;
                return SongRepository.Companion.getInstance(musicService7);
            default:
                MusicService musicService8 = this.service;
                HandlerThread handlerThread = musicService8.musicPlayerHandlerThread;
                if (handlerThread != null) {
                    // HandlerThread.getLooper returns null if the thread was never started, so the
                    // thread must be running for the handler to get a looper.
                    Looper looper = handlerThread.getLooper();
                    return new LyricsSyncHandler(musicService8, looper);
                }
                u456u593.a̵("musicPlayerHandlerThread");
                throw null;
        }
    }
}
