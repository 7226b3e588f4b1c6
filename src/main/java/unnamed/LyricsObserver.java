package unnamed;

import androidx.lifecycle.Observer;

import com.pelvefen.music.models.Song;
import com.pelvefen.music.service.MusicService;

/**
 * Made by ServicePlaybackAction kind 4, the service's lazy lyrics observer: the service hands it each
 * new current song (META_CHANGED), and it passes the song to the OEM lyric exporter, which loads that
 * song's lyrics and syncs them.
 */
public final class LyricsObserver implements Observer<Song> {
    public final MusicService service;

    public LyricsObserver(MusicService service) {
        this.service = service;
    }

    @Override
    public void onChanged(Song song) {
        LyricsController exporter = service.oemLyricExporter;
        if (exporter != null && song != null) {
            exporter.playSong(song);
        }
    }
}
