package unnamed;

import com.pelvefen.music.models.Song;

/** What is playing at one moment: the song, whether it plays, and its position and length in ms. */
public final class PlaybackSnapshot {
    public final Song song;
    public final boolean playing;
    public final int position;
    public final int duration;

    public PlaybackSnapshot(Song song, boolean playing, int position, int duration) {
        this.song = song;
        this.playing = playing;
        this.position = position;
        this.duration = duration;
    }

    /** Reads the connected service's current state. */
    public static PlaybackSnapshot capture() {
        return new PlaybackSnapshot(PlaybackQueueControls.getCurrentSong(), PlaybackQueueControls.isPlaying(),
                PlaybackQueueControls.getPlayerPosition(), PlaybackQueueControls.getSongDurationMillis());
    }
}
