package unnamed;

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
		return musicPlayer.playSong(song, -1, (i & 4) != 0 ? null : bool);
	}

	void prepareSong(Song song);

	void setPlaybackSpeed(float speed);

	boolean setAutoPlay(boolean enabled);

	boolean playSong(Song song, int i, Boolean bool);

	boolean isPrepared();

	int setQueueIndex(int index);

	boolean addListener(ServicePlaybackAction listener);

	void setVolume(float volume);

	boolean isSeekable();

	void stop();

	SearchFlow getSearchFlow();

	PlaybackState2 getPlaybackState();

	int getDuration();

	int getBufferedPosition();

	int position();

	void release();

	default void onVolumeStart(float volume) {
	}

	default void onVolumeChanged(float volume) {
	}

	default void onVolumeEnd(float volume) {
	}

	default void onRepeatModeChanged(int repeatMode) {
	}

	default void onShuffleModeChanged(int shuffleMode) {
	}

	default void onPlayingChanged(boolean isPlaying) {
	}

	default void onPlaybackStateChanged(int playbackState) {
	}

	/**
	 * Backends that never report buffering can keep this default.
	 */
	default boolean isBuffering() {
		return false;
	}
}
