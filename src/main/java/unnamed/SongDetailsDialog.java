/*
 * Builds a plain-text summary of one song, twelve labelled lines joined by newline characters, and
 * shows it in an AlertDialog with a title and one OK button. Nothing is kept between calls: each
 * call reads the song afresh and builds a new message and dialog.
 */
package unnamed;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.pelvefen.music.models.AudioProperties;
import com.pelvefen.music.models.Song;

/**
 * The song details dialog that the item menu's "details" action shows: the song's tags, file and
 * audio properties, one per line.
 */
public final class SongDetailsDialog {
    /**
     * Private so no instance is made; the class is only a holder for the static show method.
     */
    private SongDetailsDialog() {
    }

    public static void show(Context context, Song song) {
        // The audio properties are fetched once and then read three times, for format, bitrate and
        // sample rate.
        AudioProperties audio = song.getAudioProperties();
        String message = "Title: " + song.getTitle()
                + "\nAlbum: " + song.getAlbumName()
                + "\nArtist: " + song.getDisplayArtistName()
                + "\nAlbum artist: " + song.getDisplayAlbumArtist()
                + "\nGenre: " + song.getDisplayGenre()
                + "\nYear: " + song.getYear()
                + "\nTrack: " + song.getTrackNumber()
                + "\nDuration: " + song.getReadableDurationString()
                + "\nFormat: " + audio.getFormat()
                + "\nBitrate: " + audio.getBitrate()
                + "\nSample rate: " + audio.getSampleRate()
                + "\nPath: " + song.getPath();
        // The OK button gets a null listener, so tapping it only closes the dialog.
        new AlertDialog.Builder(context)
                .setTitle("Details")
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
