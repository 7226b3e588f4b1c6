package unnamed;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import com.pelvefen.music.models.Song;

/**
 * Playback backend the service drives. The on* callbacks default to no-ops, so implementations
 * override only what they use.
 */
public interface MusicPlayer {

	/**
	 * Plays the song without a queue index; when bit 4 of the mask is set the flag is passed as null.
	 */
	static boolean playSongWithDefaults(MusicPlayer musicPlayer, Song song, Boolean bool, int i) {
		// The queue index passed is always -1. The check is on mask value 4.
		return musicPlayer.play(song, -1, (i & 4) != 0 ? null : bool);
	}

	void prepareSong(Song song);

	void setSpeed(float speed);

	boolean setPlayWhenReady(boolean enabled);

	boolean play(Song song, int i, Boolean bool);

	boolean isPrepared();

	int seekTo(int position);

	boolean addListener(ServicePlaybackAction listener);

	void setVolume(float volume);

	boolean isPlaying();

	void stop();

	SearchFlow getTrackInfo();

	PlaybackState2 getPlaybackState();

	int getDuration();

	int getSessionId();

	int position();

	void release();

	/** A player that reports no errors of its own shows this, which stays null. */
	StateFlow<Object> NO_ERROR = StateFlowKt.MutableStateFlow(null);

	/**
	 * The last playback error, shown by the player controls; null while there is none.
	 */
	default StateFlow<Object> getError() {
		return NO_ERROR;
	}

	default void onVolumeStart(float volume) {
	}

	default void onVolumeChanged(float volume) {
	}

	default void onVolumeEnd(float volume) {
	}

	default void setRepeatMode(int repeatMode) {
	}

	default void setMode(int mode) {
	}

	default void setLooping(boolean looping) {
	}

	default void setBassLevel(int level) {
	}

	/**
	 * Backends that never fade can keep this default.
	 */
	default boolean isFading() {
		return false;
	}
}
