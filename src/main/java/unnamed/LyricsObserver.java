package unnamed;

import androidx.lifecycle.Observer;

import com.pelvefen.music.models.Song;
import com.pelvefen.music.service.MusicService;

/**
 * Made by ServicePlaybackAction kind 4 (a factory nothing creates yet). Guess from its name and
 * owner: it watches the current song and hands each new one to the service's OEM lyric exporter,
 * which loads that song's lyrics and syncs them (nothing else calls LyricsController.playSong).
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
