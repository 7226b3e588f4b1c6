package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.util.Log;

import com.pelvefen.music.models.Song;
import com.pelvefen.music.service.MusicService;

/**
 * The SYSTEM engine: plays through the platform MediaPlayer. The next song is prepared ahead
 * and chained with setNextMediaPlayer, so playback is gapless where the platform allows.
 */
public final class AltPlayer implements MusicPlayer, MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener {
    public final MusicService service;
    public final ChunkState events = FlowFactory.createChannel(16, 1, BufferOverflow.DROP_OLDEST);
    /** The last MediaPlayer error (what, extra), for the player controls' toast. */
    public final MutableStateFlow<Object> error = StateFlowKt.MutableStateFlow(null);
    public final SearchFlow eventFlow = new SearchFlow(this.events);
    public final PlaybackState2 playbackState = new PlaybackState2(true, false, true, false, true, true);
    public MediaPlayer current;
    public MediaPlayer next;
    public final int audioSessionId;
    // A song is loaded into current.
    public boolean loaded;
    // Audio should be heard once loaded.
    public boolean playWhenReady;
    public float volume = 1.0f;
    // The sleep timer's fade level (onVolumeEnd), scaling volume as FfmpegPlayer's volumeScale does.
    public float volumeScale = 1.0f;
    public float speed = 1.0f;
    // In semitones, 0 = unchanged.
    public float pitch = 0.0f;

    public AltPlayer(MusicService service) {
        this.service = service;
        AudioManager audioManager = service.getSystemService(AudioManager.class);
        this.audioSessionId = audioManager != null ? audioManager.generateAudioSessionId() : 0;
        this.current = newPlayer();
    }

    private MediaPlayer newPlayer() {
        MediaPlayer player = new MediaPlayer();
        player.setAudioAttributes(new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                .build());
        if (audioSessionId != 0) {
            player.setAudioSessionId(audioSessionId);
        }
        player.setOnCompletionListener(this);
        player.setOnErrorListener(this);
        return player;
    }

    // Loads the song into player and prepares it; false when it can't be read.
    private boolean load(MediaPlayer player, Song song) {
        try {
            player.reset();
            player.setDataSource(service, FfmpegPlayer.toPlayableUri(song));
            player.prepare();
            player.setVolume(volume * volumeScale, volume * volumeScale);
            return true;
        } catch (Exception e) {
            Log.e("AltPlayer", "cannot load " + song.getPath(), e);
            return false;
        }
    }

    @Override
    public final boolean play(Song song, int position, Boolean playNow) {
        if (song.getId() == -1) {
            stop();
            return false;
        }
        if (playNow != null) {
            playWhenReady = playNow.booleanValue();
        }
        releaseNext();
        loaded = load(current, song);
        if (!loaded) {
            events.offer(PlayerEvent.ERROR);
            return false;
        }
        if (position > 0) {
            current.seekTo(position);
        }
        if (speed != 1.0f || pitch != 0.0f) {
            applySpeed(current);
        }
        if (playWhenReady) {
            current.start();
        }
        service.getPlaybackInfo().audioSessionId.setValue(audioSessionId);
        service.broadcastSessionId(audioSessionId);
        // The platform player has no equalizer of its own: the app's equalizer opens its effects on the session.
        service.equalizer.handleBroadcast(audioSessionId, "com.example.music.audiofx.OPEN_SESSION");
        return true;
    }

    // The next song is loaded into a second player and handed over at the end of the current one.
    @Override
    public final void prepareSong(Song song) {
        releaseNext();
        if (song == null || song.getId() == -1 || !loaded) {
            return;
        }
        MediaPlayer player = newPlayer();
        if (load(player, song)) {
            next = player;
            current.setNextMediaPlayer(player);
        } else {
            player.release();
        }
    }

    private void releaseNext() {
        if (next != null) {
            try {
                current.setNextMediaPlayer(null);
            } catch (IllegalStateException ignored) {
                // current was never prepared
            }
            next.release();
            next = null;
        }
    }

    @Override
    public final void onCompletion(MediaPlayer player) {
        if (player == current && next != null) {
            // The platform already started next: it becomes current.
            current.release();
            current = next;
            next = null;
            applySpeed(current);
            events.offer(PlayerEvent.EVENT);
        } else {
            loaded = false;
            events.offer(PlayerEvent.ENDED);
        }
    }

    @Override
    public final StateFlow<Object> getError() {
        return error;
    }

    @Override
    public final boolean onError(MediaPlayer player, int what, int extra) {
        Log.e("AltPlayer", "error " + what + ", " + extra);
        error.setValue("error " + what + ", " + extra);
        loaded = false;
        releaseNext();
        current.release();
        current = newPlayer();
        events.offer(PlayerEvent.ERROR);
        return true;
    }

    @Override
    public final boolean setPlayWhenReady(boolean enabled) {
        playWhenReady = enabled;
        if (!loaded) {
            return false;
        }
        if (enabled) {
            current.start();
        } else {
            current.pause();
        }
        return true;
    }

    // Pauses, then runs the action (the service's state broadcast).
    @Override
    public final boolean addListener(ServicePlaybackAction listener) {
        boolean paused = loaded && current.isPlaying();
        playWhenReady = false;
        if (paused) {
            current.pause();
        }
        listener.invoke();
        return paused;
    }

    @Override
    public final boolean isPrepared() {
        return loaded && playWhenReady;
    }

    @Override
    public final boolean isPlaying() {
        return loaded;
    }

    @Override
    public final int seekTo(int position) {
        if (loaded) {
            current.seekTo(position < 0 ? 0 : position);
        }
        return position;
    }

    @Override
    public final int position() {
        return loaded ? current.getCurrentPosition() : -1;
    }

    @Override
    public final int getDuration() {
        return loaded ? current.getDuration() : -1;
    }

    @Override
    public final void setVolume(float volume) {
        this.volume = volume;
        current.setVolume(volume * volumeScale, volume * volumeScale);
        if (next != null) {
            next.setVolume(volume * volumeScale, volume * volumeScale);
        }
    }

    /** The sleep timer's fade: the level, clamped to 0..1, scales the volume. */
    @Override
    public final void onVolumeEnd(float level) {
        volumeScale = MathUtils2.clamp(level, 0.0f, 1.0f);
        setVolume(volume);
    }

    @Override
    public final void setSpeed(float speed) {
        this.speed = speed;
        if (loaded) {
            applySpeed(current);
        }
    }

    /** The speed, as the service's speed setting hands it on (SliderCallback). */
    @Override
    public final void onVolumeStart(float speed) {
        setSpeed(speed);
    }

    /** The pitch in semitones, as the service's pitch setting hands it on (SliderCallback). */
    @Override
    public final void onVolumeChanged(float pitch) {
        this.pitch = pitch;
        if (loaded) {
            applySpeed(current);
        }
    }

    // Setting params on a paused player starts it, so a paused player keeps its pause.
    private void applySpeed(MediaPlayer player) {
        try {
            boolean wasPlaying = player.isPlaying();
            player.setPlaybackParams(new PlaybackParams().setSpeed(speed).setPitch((float) Math.pow(2.0d, pitch / 12.0d)));
            if (!wasPlaying) {
                player.pause();
            }
        } catch (IllegalStateException | IllegalArgumentException e) {
            Log.e("AltPlayer", "cannot set speed " + speed, e);
        }
    }

    @Override
    public final SearchFlow getTrackInfo() {
        return eventFlow;
    }

    @Override
    public final PlaybackState2 getPlaybackState() {
        return playbackState;
    }

    @Override
    public final int getSessionId() {
        return audioSessionId;
    }

    @Override
    public final void stop() {
        releaseNext();
        if (loaded) {
            current.stop();
        }
        loaded = false;
        playWhenReady = false;
    }

    @Override
    public final void release() {
        stop();
        current.release();
        service.releaseAudioSession(audioSessionId);
        service.equalizer.handleBroadcast(audioSessionId, "com.example.music.audiofx.CLOSE_SESSION");
    }
}
