/*
 * Plays songs through up to two ExoPlayer instances kept in a two-slot array, with activeIndex
 * choosing which slot is current and the other slot used while a crossfade runs. Most calls from
 * the service store their value in a volatile field at once and then post a task to the
 * "FfmpegPlayback" handler thread, so callers see the new state immediately while player work runs
 * in order on that looper. Position and length are answered from the snapshot in stateHolder,
 * which play and seekTo overwrite directly and updatePosition refreshes every 500 ms while the
 * player is set to play. Equalizer, bass and effect settings live in eqState, guarded by its own
 * lock and pushed into every registered processor chain. The output level is track gain times fade
 * gain times a scale, then multiplied per slot.
 */
package unnamed;

import android.content.Context;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.os.SystemClock;

import androidx.media3.common.AudioAttributes;
import androidx.media3.common.C;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.util.Clock;
import androidx.media3.exoplayer.DefaultLoadControl;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.PlayerMessage;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import androidx.media3.exoplayer.audio.DefaultAudioSink;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;
import androidx.media3.exoplayer.upstream.DefaultAllocator;
import androidx.media3.exoplayer.upstream.DefaultBandwidthMeter;

import com.pelvefen.music.autoeq.AutoEqProfile;
import com.pelvefen.music.models.Song;
import com.pelvefen.music.service.MusicService;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicLong;

public final class FfmpegPlayer implements MusicPlayer {
    public int audioSessionCount;
    /**
     * Slot index, 0 or 1, into players, sessionIds and volumes; the other slot is always 1 -
     * activeIndex.
     */
    public int activeIndex;
    public PlayerMessage pendingMessage;
    public boolean released;
    /**
     * Set by play and cleared by stop; while false, position() and getDuration() both return -1.
     */
    public volatile boolean playing;
    public volatile boolean playWhenReady;
    public volatile int repeatMode;
    public volatile RepeatingTask currentRamp;
    /**
     * Any non-null value makes isFading() true, and a running one makes addListener return without
     * posting its action; cancelRamps stops and clears both ramps.
     */
    public volatile RepeatingTask nextRamp;
    public float pitchSemitones;
    public boolean muted;
    public final MusicService musicService;
    public final ChunkState bufferPool;
    public final SearchFlow trackInfo;
    public final PlaybackState2 playbackState;
    public final HandlerThread playbackThread;
    public final Handler playbackHandler;
    public final Handler mainHandler;
    /**
     * Per-slot session ids; 0 means the slot has none and publishSessionId falls back to
     * audioSessionId.
     */
    public final int[] sessionIds;
    public final EqState eqState;
    public final ExoPlayer[] players;
    /**
     * Per-slot multipliers applied on top of userVolume in applyVolume; both start at full level.
     */
    public final float[] volumes;
    /**
     * Generated by AudioManager when the service provides one, otherwise 0.
     */
    public volatile int audioSessionId;
    public final StateHolder stateHolder;
    public volatile boolean looping;
    /**
     * -1 means no seek is pending; a value of 0 or more is reported by updatePosition in place of
     * the player's own position.
     */
    public volatile long seekTarget;
    /**
     * Each seekTo takes the next value, and that id travels with its SeekTask.
     */
    public final AtomicLong seekCounter;
    /**
     * Length taken from the song in play; updatePosition uses it only when the player reports
     * C.TIME_UNSET.
     */
    public volatile long durationMs;
    /**
     * NaN means no track gain is set, and updateVolume then uses 1.0 in its place.
     */
    public float trackGain;
    public float fadeGain;
    public float volumeScale;
    public float appliedVolume;
    /**
     * Overwritten by updateVolume with the combined level, then scaled per slot by applyVolume.
     */
    public float userVolume;
    public float speed;
    public long lastPosition;
    public final CrossfadeController fadeController;
    public final PlayerTask positionUpdateTask;
    /** Set once ENDED is sent for the current song, so it goes out once. */
    public volatile boolean completionSent;
    /** True while a seek of the active player is in flight. */
    public volatile boolean seeking;
    /** Length of the fades into play and out of pause in ms, from the settings; 0 plays at once. */
    public int fadeDurationMs;
    /** The level a fade into play rises to. */
    public float startVolume;

    public FfmpegPlayer(MusicService musicService) {
        this.musicService = musicService;
        this.bufferPool = FlowFactory.createChannel(16, 5, null);
        this.trackInfo = new SearchFlow(bufferPool);
        this.playbackState = new PlaybackState2(true, true, true, false, true, true);
        // The thread has to be started before getLooper() can hand back the looper the handler and
        // both players use.
        HandlerThread handlerThread = new HandlerThread("FfmpegPlayback");
        handlerThread.start();
        this.playbackThread = handlerThread;
        this.playbackHandler = new Handler(handlerThread.getLooper());
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.sessionIds = new int[2];
        this.eqState = new EqState();
        this.players = new ExoPlayer[2];
        this.volumes = new float[]{1.0f, 1.0f};
        AudioManager audioManager = (AudioManager) musicService.getSystemService(AudioManager.class);
        this.audioSessionId = audioManager != null ? audioManager.generateAudioSessionId() : 0;
        StateHolder stateHolder = new StateHolder();
        // Initial snapshot at position 0, speed 1.0 and a last value of -1, so nothing valid is
        // reported before the first play.
        stateHolder.state = new SeekState(0L, SystemClock.uptimeMillis(), 1.0f, false, -1L);
        this.stateHolder = stateHolder;
        this.looping = ((AppSettings) musicService.getSettings()).isLooping();
        this.seekTarget = -1L;
        this.seekCounter = new AtomicLong();
        this.durationMs = -1L;
        this.trackGain = Float.NaN;
        this.fadeGain = 1.0f;
        this.volumeScale = 1.0f;
        this.appliedVolume = 1.0f;
        this.userVolume = 1.0f;
        this.speed = 1.0f;
        this.lastPosition = -1L;
        this.fadeController = new CrossfadeController(new CrossfadeHost(this), new Function3Dispatcher(1));
        // Posted rather than run here, so this task runs on the playback thread after the
        // constructor returns.
        this.playbackHandler.post(new PlayerTask(this, 3));
        this.positionUpdateTask = new PlayerTask(this, 4);
        // Read as a Number from the setting's current value and truncated to whole milliseconds.
        this.fadeDurationMs = ((Number) ((AppSettings) musicService.getSettings()).fadeDuration.getCurrentValue()).intValue();
        this.startVolume = 1.0f;
    }

    /**
     * Prefers a direct file Uri when the path names a readable regular file; an empty path or an
     * unreadable file falls back to the song's own Uri.
     */
    public static Uri toPlayableUri(Song song) {
        String path = song.getPath();
        if (path.length() > 0) {
            File file = new File(path);
            if (file.isFile() && file.canRead()) {
                return Uri.fromFile(file);
            }
        }
        return song.getSongUri();
    }

    // Sniffs the first bytes for a known container signature or an MPEG/ADTS frame sync.
    public static boolean looksLikeAudio(FileChannel fileChannel) throws IOException {
        // A fresh buffer is all zeros, so any bytes past bytesRead stay 0 in the checks below.
        ByteBuffer buffer = ByteBuffer.allocate(8192);
        int bytesRead = 0;
        while (bytesRead < 8192) {
            // Positional read from offset bytesRead; it leaves the channel position alone and stops
            // on end of stream (-1) or a zero-length read.
            int count = fileChannel.read(buffer, bytesRead);
            if (count <= 0) {
                break;
            }
            bytesRead += count;
        }
        byte[] bytes = buffer.array();
        // Fewer than 8 bytes is never treated as audio; this minimum also keeps the fixed-index
        // checks below, which reach up to index 7, inside the bytes read.
        if (bytesRead < 8) {
            return false;
        }
        // ASCII signatures checked at offset 0; "MP+" is three bytes, and the others are four.
        if (Checks.startsWith(bytes, 0, "ID3") || Checks.startsWith(bytes, 0, "fLaC") || Checks.startsWith(bytes, 0, "OggS") || Checks.startsWith(bytes, 0, "RIFF") || Checks.startsWith(bytes, 0, "RF64") || Checks.startsWith(bytes, 0, "FORM") || Checks.startsWith(bytes, 0, "MAC ") || Checks.startsWith(bytes, 0, "wvpk") || Checks.startsWith(bytes, 0, "TTA1") || Checks.startsWith(bytes, 0, "MPCK") || Checks.startsWith(bytes, 0, "MP+") || Checks.startsWith(bytes, 0, "DSD ") || Checks.startsWith(bytes, 0, "FRM8")) {
            return true;
        }
        // Fixed binary signatures, each matched byte by byte from offset 0.
        if (bytes[0] == 48 && bytes[1] == 38 && bytes[2] == -78 && bytes[3] == 117 && bytes[4] == -114 && bytes[5] == 102 && bytes[6] == -49 && bytes[7] == 17) {
            return true;
        }
        if (bytes[0] == 26 && bytes[1] == 69 && bytes[2] == -33 && bytes[3] == -93) {
            return true;
        }
        // At least 12 bytes are required so that there is data after the four-byte "ftyp" tag at
        // offset 4.
        if (bytesRead >= 12 && Checks.startsWith(bytes, 4, "ftyp")) {
            return true;
        }
        if (bytes[0] == 11 && bytes[1] == 119) {
            return true;
        }
        if (bytes[0] == Byte.MAX_VALUE && bytes[1] == -2 && bytes[2] == Byte.MIN_VALUE && bytes[3] == 1) {
            return true;
        }
        // Stopping at bytesRead - 3 keeps the reads of bytes[offset + 1] and bytes[offset + 2]
        // inside the bytes actually read.
        int end = bytesRead - 3;
        // Scans the whole sniffed block, not only its start, so a frame sync that comes after
        // leading junk still counts.
        for (int offset = 0; offset < end; offset++) {
            if ((bytes[offset] & 255) == 255) {
                int second = bytes[offset + 1] & 255;
                if ((second & 224) == 224) {
                    // Example: bytes FF F1 match here, since 0xF1 & 0xF6 is 0xF0, and the method
                    // returns at once without looking at the third byte.
                    if ((second & 246) == 240) {
                        return true;
                    }
                    // Bits 4-3 of the second byte must not be 01 and bits 2-1 must not be 00.
                    // Example: FF FB 90 passes with 11 and 01, then the third byte 0x90 has top
                    // nibble 9 and bits 3-2 equal to 00, so it returns true.
                    if (((second >> 3) & 3) != 1 && ((second >> 1) & 3) != 0) {
                        int third = bytes[offset + 2] & 255;
                        if ((third >> 4) != 15 && ((third >> 2) & 3) != 3) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    public final void publishSessionId() {
        // The active slot's own session id wins; 0 falls back to the shared id, and the result is
        // handed to the main thread.
        int sessionId = this.sessionIds[this.activeIndex];
        int resolvedId = sessionId != 0 ? sessionId : this.audioSessionId;
        this.mainHandler.post(new StateChangeTask(this, resolvedId, 1));
    }

    public final void clearTrackOverride() {
        EqState eqState = this.eqState;
        synchronized (eqState) {
            // Clearing pendingBands makes setBandLevels ignore its input until setEqBands is
            // called again with a non-empty level array.
            eqState.pendingBands = false;
            eqState.bandsEnabled = false;
            eqState.apply();
        }
    }

    public final void cancelRamps() {
        // Each ramp is stopped before its field is cleared, so a ramp in progress makes no further
        // changes.
        RepeatingTask repeatingTask = this.currentRamp;
        if (repeatingTask != null) {
            repeatingTask.stop();
        }
        this.currentRamp = null;
        RepeatingTask repeatingTask2 = this.nextRamp;
        if (repeatingTask2 != null) {
            repeatingTask2.stop();
        }
        this.nextRamp = null;
    }

    public final ExoPlayer createPlayer(int i) {
        FfmpegPlayer musicPlayer = this;
        EqState eqState = musicPlayer.eqState;
        EffectsProcessorChain audioProcessorChain = new EffectsProcessorChain();
        // Holding the eqState lock while the chain copies the current settings and joins
        // processors means no setter can update the list between the copy and the registration, so
        // the new chain sees every later change.
        synchronized (eqState) {
            audioProcessorChain.speedProcessor.config = eqState.volume;
            audioProcessorChain.pitchProcessor.params = eqState.compute();
            audioProcessorChain.volumeProcessor.gainDb = eqState.bassStrength;
            eqState.processors.add(audioProcessorChain);
            eqState.notifyChanged();
        }
        // The chain takes the sink's PCM and makes it float itself. No float output: with it, media3
        // 1.4.1's renderer asks the decoder for float PCM, and the sink then bypasses the chain.
        DefaultAudioSink audioSink = new DefaultAudioSink.Builder(musicPlayer.musicService)
                .setAudioProcessorChain(audioProcessorChain)
                .build();
        // Buffers 5 to 15 s ahead; playback starts after 150 ms, or 250 ms after a rebuffer, and
        // 30 minutes are kept behind for seeking back.
        DefaultLoadControl loadControl = new DefaultLoadControl.Builder()
                .setAllocator(new DefaultAllocator(true, C.DEFAULT_BUFFER_SEGMENT_SIZE))
                .setBufferDurationsMs(5000, 15000, 150, 250)
                .setBackBuffer(1800000, true)
                .build();
        MusicService musicService2 = musicPlayer.musicService;
        // Using the playback thread's looper ties this player to that thread; every call to it is
        // posted there.
        ExoPlayer player = new ExoPlayer.Builder(musicService2, new TrackSelectorFactory(musicService2, audioSink), new TrackSource(musicService2), new DefaultTrackSelector(musicService2), loadControl, DefaultBandwidthMeter.getSingletonInstance(musicService2), new DefaultAnalyticsCollector(Clock.DEFAULT))
                .setLooper(musicPlayer.playbackThread.getLooper())
                .setAudioAttributes(new AudioAttributes.Builder().setUsage(C.USAGE_MEDIA).setContentType(C.AUDIO_CONTENT_TYPE_MUSIC).build(), false)
                .setWakeMode(C.WAKE_MODE_LOCAL)
                .setHandleAudioBecomingNoisy(true)
                .build();
        // The listener is told its slot index, so events from either player can be matched to
        // players[i].
        player.addListener(new SlotPlayerListener(musicPlayer, i));
        return player;
    }

    /** The active player's playback position, read when asked. */
    public final PlayerClock getClock() {
        // The lambda looks up the active slot each time it is called, so it follows a slot switch
        // without being replaced.
        return () -> currentPlayer().getCurrentPosition();
    }

    public final ExoPlayer currentPlayer() {
        ExoPlayer player = this.players[this.activeIndex];
        // The active slot has to hold a player here; callers rely on this after a player has been
        // created.
        NullChecks.checkNotNull(player);
        return player;
    }

    public final boolean isSupported(Song song) {
        try {
            String path = song.getPath();
            File file = null;
            // Same readable-file test as toPlayableUri, so both methods agree on whether the local
            // path or the content Uri is used.
            if (path.length() > 0) {
                File candidate = new File(path);
                if (candidate.isFile() && candidate.canRead()) {
                    file = candidate;
                }
            }
            if (file != null) {
                FileChannel fileChannel = new FileInputStream(file).getChannel();
                boolean supported;
                try {
                    supported = looksLikeAudio(fileChannel);
                } catch (Throwable th) {
                    // Closes the channel while keeping the original failure, then rethrows it to
                    // the outer catch.
                    CoreUtils.closeFinally(fileChannel, th);
                    throw th;
                }
                CoreUtils.closeFinally(fileChannel, null);
                return supported;
            }
            ParcelFileDescriptor descriptor = this.musicService.getContentResolver().openFileDescriptor(song.getSongUri(), "r");
            // The resolver may return null, and that case counts as not supported.
            if (descriptor == null) {
                return false;
            }
            boolean supported2;
            try {
                FileChannel fileChannel2 = new FileInputStream(descriptor.getFileDescriptor()).getChannel();
                try {
                    supported2 = looksLikeAudio(fileChannel2);
                } catch (Throwable th) {
                    CoreUtils.closeFinally(fileChannel2, th);
                    throw th;
                }
                CoreUtils.closeFinally(fileChannel2, null);
            } catch (Throwable th) {
                // Closes the descriptor when either reading or closing the channel fails.
                CoreUtils.closeFinally(descriptor, th);
                throw th;
            }
            descriptor.close();
            return supported2;
        } catch (Throwable th) {
            song.getPath();
            return false;
        }
    }

    public final void pausePlayers() {
        CrossfadeController crossfadeController = this.fadeController;
        ProgressAnimator progressAnimator = crossfadeController.fadeTask;
        // Freezes a running fade by folding the time since lastTime into elapsedTime and dropping
        // the pending frame. Example: elapsedTime 300, lastTime 1000, now 1400 gives 700, which
        // startFade later resumes from.
        if (progressAnimator != null && progressAnimator.running && !progressAnimator.finished) {
            long elapsed = progressAnimator.elapsedTime;
            long now = SystemClock.uptimeMillis();
            long lastTime = progressAnimator.lastTime;
            progressAnimator.elapsedTime = (now - lastTime) + elapsed;
            progressAnimator.finished = true;
            progressAnimator.handler.removeCallbacks(progressAnimator.frameTask);
        }
        // Both slots are paused, so the incoming player of a crossfade stops too.
        for (ExoPlayer player : this.players) {
            if (player != null) {
                player.setPlayWhenReady(false);
            }
        }
    }

    public final void setUserVolume(float volume) {
        this.userVolume = volume;
        applyVolume();
    }

    public final void startFade() {
        currentPlayer().setPlayWhenReady(true);
        CrossfadeController crossfadeController = this.fadeController;
        // Only during a crossfade is the other slot resumed as well, so both tracks keep running
        // together.
        if (crossfadeController.state == ArmingState.FADING) {
            int other = 1 - this.activeIndex;
            ExoPlayer player = this.players[other];
            if (player != null) {
                player.setPlayWhenReady(true);
            }
        }
        ProgressAnimator progressAnimator = crossfadeController.fadeTask;
        // Resumes a frozen fade: it resets lastTime, so the paused interval is not counted, and
        // posts the next frame 10 ms later.
        if (progressAnimator != null && progressAnimator.running && progressAnimator.finished) {
            progressAnimator.finished = false;
            progressAnimator.lastTime = SystemClock.uptimeMillis();
            progressAnimator.handler.postDelayed(progressAnimator.frameTask, 10L);
        }
    }

    public final void updatePosition() {
        Long knownDuration;
        // After release, or before the active slot has a player, no snapshot is taken and no
        // refresh is scheduled.
        if (this.released) {
            return;
        }
        ExoPlayer player = this.players[this.activeIndex];
        if (player == null) {
            return;
        }
        long playerDuration = player.getDuration();
        // A length equal to Long.MIN_VALUE + 1 (unknown) is treated as absent, and durationMs is
        // stored instead.
        if (playerDuration == C.TIME_UNSET) {
            knownDuration = null;
        } else {
            knownDuration = Long.valueOf(playerDuration);
        }
        long duration = knownDuration != null ? knownDuration.longValue() : this.durationMs;
        long seekTarget = this.seekTarget;
        StateHolder stateHolder = this.stateHolder;
        // A pending seek target (non-negative) takes precedence over the player's position.
        long position = seekTarget >= 0 ? seekTarget : player.getCurrentPosition();
        float speed = this.speed;
        boolean playWhenReady = player.getPlayWhenReady();
        // A negative position is stored as 0, and the snapshot is stamped with the current uptime.
        stateHolder.state = new SeekState(position >= 0 ? position : 0L, SystemClock.uptimeMillis(), speed, playWhenReady, duration);
        if (player.getPlayWhenReady()) {
            Handler handler = this.playbackHandler;
            PlayerTask playerTask = this.positionUpdateTask;
            // Removing before posting keeps at most one pending copy of the refresh task; the
            // refresh stops rescheduling once the player is no longer set to play.
            handler.removeCallbacks(playerTask);
            handler.postDelayed(playerTask, 500L);
        }
    }

    /** Sets the fade's level, e.g. from a ramp tick, and applies it. */
    public final void applyVolumeLevel(float level) {
        this.fadeGain = level;
        updateVolume();
    }

    public final void updateVolume() {
        // Example: trackGain NaN counts as 1, fadeGain 0.5 and volumeScale 0.8 give 0.4; a product
        // above 1 is clamped to 1.
        this.appliedVolume = MathUtils2.clamp((Float.isNaN(this.trackGain) ? 1.0f : this.trackGain) * this.fadeGain * this.volumeScale, 0.0f, 1.0f);
        setUserVolume(this.appliedVolume);
    }

    @Override
    public final int position() {
        long current;
        // Reports -1 when nothing is playing rather than a stale position.
        if (!this.playing) {
            return -1;
        }
        SeekState seekState = this.stateHolder.state;
        if (!seekState.looping) {
            current = seekState.position;
        } else {
            // Advance from the stored anchor by the elapsed time, capped at the stored length.
            long elapsed = SystemClock.uptimeMillis() - seekState.duration;
            // Example: position 10000, speed 1.5 and 2000 ms since the stored time give 13000;
            // with a stamp of 12000 the result is capped at 12000.
            long projected = ((long) (elapsed * seekState.speed)) + seekState.position;
            long stamp = seekState.stamp;
            current = stamp > 0 && projected > stamp ? stamp : projected;
        }
        return (int) current;
    }

    @Override
    public final void release() {
        // stop() runs first, so its flags clear at once and its task is queued on the playback
        // looper before the task posted there below.
        stop();
        this.mainHandler.post(new PlayerTask(this, 0));
        this.playbackHandler.post(new PlayerTask(this, 2));
    }

    @Override
    public final void stop() {
        // Flags are cleared on the caller's thread so isPlaying(), isPrepared() and position()
        // change before the posted task runs.
        this.playWhenReady = false;
        this.playing = false;
        this.seekTarget = -1L;
        this.playbackHandler.post(new PlayerTask(this, 1));
    }

    public final void setBassBoost(int level, boolean enabled) {
        EqState eqState = this.eqState;
        synchronized (eqState) {
            eqState.bassLevel = level;
            eqState.bassEnabled = enabled;
            // One computed GainState object is handed to every registered chain, then listeners
            // are told of the change.
            GainState gainState = eqState.compute();
            Iterator it = eqState.processors.iterator();
            while (it.hasNext()) {
                ((EffectsProcessorChain) it.next()).pitchProcessor.params = gainState;
            }
            eqState.notifyChanged();
        }
    }

    @Override
    public final void setBassLevel(int strength) {
        EqState eqState = this.eqState;
        synchronized (eqState) {
            // Clamped to 0..24, so 30 becomes 24 and -3 becomes 0, before it is copied to each
            // chain.
            eqState.bassStrength = MathUtils2.clampInt(strength, 0, 24);
            Iterator it = eqState.processors.iterator();
            while (it.hasNext()) {
                ((EffectsProcessorChain) it.next()).volumeProcessor.gainDb = eqState.bassStrength;
            }
        }
    }

    @Override
    public final int getSessionId() {
        return this.audioSessionId;
    }

    @Override
    public final int getDuration() {
        if (this.playing) {
            long stamp = this.stateHolder.state.stamp;
            // A stored value of 0 or less reads as unknown and returns -1.
            if (stamp > 0) {
                return (int) stamp;
            }
        }
        return -1;
    }

    @Override
    public final boolean isFading() {
        // A pause's ramp stays set once it has paused the players, until a play or stop cancels it.
        return this.nextRamp != null;
    }

    @Override
    public final SearchFlow getTrackInfo() {
        return this.trackInfo;
    }

    @Override
    public final boolean isPlaying() {
        return this.playing;
    }

    @Override
    public final PlaybackState2 getPlaybackState() {
        return this.playbackState;
    }

    @Override
    public final boolean isPrepared() {
        // Only true when a song is loaded and it is also meant to be playing.
        return this.playing && this.playWhenReady;
    }

    public final void applyPitchAndSpeed() {
        float semitones = this.pitchSemitones;
        // Pitch is given as a factor of 2^(semitones/12): +12 gives 2.0, -12 gives 0.5, +3 about
        // 1.19. A speed of 1 with no pitch shift uses the default parameters.
        PlaybackParameters playbackParameters = (this.speed == 1.0f && semitones == 0.0f) ? PlaybackParameters.DEFAULT : new PlaybackParameters(this.speed, (float) Math.pow(2.0f, semitones / 12.0f));
        for (ExoPlayer player : this.players) {
            if (player != null) {
                // Parameters are only pushed to a player whose current parameters differ, and both
                // slots are updated.
                if (!NullChecks.areEqual(player.getPlaybackParameters(), playbackParameters)) {
                    player.setPlaybackParameters(playbackParameters);
                }
            }
        }
    }

    public final void applyVolume() {
        for (int i = 0; i < 2; i++) {
            ExoPlayer player = this.players[i];
            if (player != null) {
                // Example: userVolume 0.8 with a slot multiplier of 0.5 gives 0.4 for that slot.
                float scaled = MathUtils2.clamp(this.userVolume * this.volumes[i], 0.0f, 1.0f);
                float volume = Clamps.clamp(scaled, 0.0f, 1.0f);
                // The player passes the volume on only when it actually changes.
                player.setVolume(volume);
            }
        }
    }

    @Override
    public final boolean setPlayWhenReady(boolean playWhenReady) {
        // Stored before posting, so isPrepared() reflects the request at once; this always returns
        // true.
        this.playWhenReady = playWhenReady;
        this.playbackHandler.post(new FlagTask(this, playWhenReady, 1));
        return true;
    }

    @Override
    public final boolean addListener(ServicePlaybackAction servicePlaybackAction) {
        RepeatingTask repeatingTask = this.nextRamp;
        // While nextRamp is running the action is not posted, yet the call still returns true.
        if (repeatingTask != null && repeatingTask.running) {
            return true;
        }
        this.playbackHandler.post(new PrepareTask(this, 15, servicePlaybackAction));
        return true;
    }

    public final void setAutoEq(AutoEqProfile autoEqProfile, EqPreset eqPreset) {
        EqState eqState = this.eqState;
        synchronized (eqState) {
            eqState.profile = autoEqProfile;
            eqState.preset = eqPreset;
            eqState.apply();
        }
    }

    public final void setBandLevels(Integer[] bands, boolean enabled) {
        EqState eqState = this.eqState;
        synchronized (eqState) {
            if (eqState.pendingBands) {
                // Only takes effect while pendingBands is set; otherwise the given bands are
                // dropped.
                eqState.bands = bands;
                eqState.bandsEnabled = enabled;
                eqState.apply();
            }
        }
    }

    public final void setEqBands(int[] bandLevels, Integer[] bands, boolean enabled) {
        EqState eqState = this.eqState;
        synchronized (eqState) {
            eqState.bandLevels = bandLevels;
            eqState.bands = bands;
            eqState.bandsEnabled = enabled;
            // Set only for a non-empty level array; an empty one clears it, and setBandLevels then
            // ignores its input.
            eqState.pendingBands = (bandLevels.length == 0) ^ true;
            eqState.apply();
        }
    }

    public final void setEqualizer(int mode, boolean enabled) {
        EqState eqState = this.eqState;
        synchronized (eqState) {
            eqState.mode = mode;
            eqState.enabled = enabled;
            GainState gainState = eqState.compute();
            Iterator it = eqState.processors.iterator();
            while (it.hasNext()) {
                ((EffectsProcessorChain) it.next()).pitchProcessor.params = gainState;
            }
            eqState.notifyChanged();
        }
    }

    @Override
    public final void onVolumeChanged(float volume) {
        // The three volume callbacks, setVolume and setSpeed all post a VolumeTask and differ only
        // in the kind number passed to it.
        this.playbackHandler.post(new VolumeTask(this, volume, 2));
    }

    @Override
    public final void onVolumeStart(float volume) {
        this.playbackHandler.post(new VolumeTask(this, volume, 0));
    }

    @Override
    public final void onVolumeEnd(float volume) {
        this.playbackHandler.post(new VolumeTask(this, volume, 1));
    }

    @Override
    public final void prepareSong(Song song) {
        this.playbackHandler.post(new PrepareTask(this, 14, song));
    }

    @Override
    public final void setLooping(boolean looping) {
        // Stored right away for readers, then passed to the playback thread with FlagTask kind 0.
        this.looping = looping;
        this.playbackHandler.post(new FlagTask(this, looping, 0));
    }

    @Override
    public final void setMode(int mode) {
        this.playbackHandler.post(new StateChangeTask(this, mode, 0));
    }

    @Override
    public final void setRepeatMode(int repeatMode) {
        // Only stored; nothing is posted to the playback thread.
        this.repeatMode = repeatMode;
    }

    @Override
    public final void setSpeed(float speed) {
        this.playbackHandler.post(new VolumeTask(this, speed, 4));
    }

    @Override
    public final void setVolume(float volume) {
        this.playbackHandler.post(new VolumeTask(this, volume, 3));
    }

    @Override
    public final int seekTo(int requested) {
        // A negative request is sent as 0, but the raw value is returned, so seekTo(-5) returns
        // -5.
        int target = requested < 0 ? 0 : requested;
        long seekId = this.seekCounter.incrementAndGet();
        long position = target;
        // Setting seekTarget makes updatePosition report the target instead of the player's
        // position until it is cleared.
        this.seekTarget = position;
        StateHolder stateHolder = this.stateHolder;
        SeekState seekState = stateHolder.state;
        // The new snapshot keeps the previous speed, flag and last value and restarts its time
        // anchor at now, so position projection starts from the target.
        stateHolder.state = new SeekState(position >= 0 ? position : 0L, SystemClock.uptimeMillis(), seekState.speed, seekState.looping, seekState.stamp);
        this.playbackHandler.post(new SeekTask(this, target, seekId));
        return requested;
    }

    @Override
    public final boolean play(Song song, int startPosition, Boolean playWhenReadyFlag) {
        // A song id of -1 stops playback and reports failure, without any attempt to read the
        // file.
        if (song.getId() == -1) {
            stop();
            return false;
        }
        if (!isSupported(song)) {
            // A file that can't be opened stops the old song and is reported, as the system engine's failed load is.
            stop();
            this.bufferPool.offer(PlayerEvent.ERROR);
            return false;
        }
        boolean playWhenReady = this.playWhenReady;
        // A null flag keeps the current playWhenReady setting.
        if (playWhenReadyFlag != null) {
            playWhenReady = playWhenReadyFlag.booleanValue();
        }
        // State is set before PlayTask is posted, so isPlaying and position() reflect the new song
        // at once; the old song's end, met before PlayTask runs, is no longer sent.
        this.completionSent = true;
        this.playing = true;
        this.playWhenReady = playWhenReady;
        this.durationMs = song.getDuration();
        this.seekTarget = -1L;
        StateHolder stateHolder = this.stateHolder;
        // The snapshot gets the start clamped to 0, while PlayTask below receives the raw
        // startPosition.
        long start = startPosition < 0 ? 0L : startPosition;
        float speed = this.speed;
        long duration = song.getDuration();
        if (start < 0) {
            start = 0;
        }
        stateHolder.state = new SeekState(start, SystemClock.uptimeMillis(), speed, false, duration);
        this.playbackHandler.post(new PlayTask(this, song, startPosition, playWhenReady));
        return true;
    }
}
