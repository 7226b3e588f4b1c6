/*
 * Pairs a Song produced by a tag scan with its lyrics text, which may be null. Equality and
 * hashing use both fields.
 */
package unnamed;

import com.pelvefen.music.models.Song;

public final class ScannedSong {
    public final String lyrics;
    public final Song song;

    public ScannedSong(String str, Song song) {
        this.song = song;
        this.lyrics = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScannedSong)) {
            return false;
        }
        ScannedSong scannedSong = (ScannedSong) obj;
        return MnemonicCode.areEqual(this.song, scannedSong.song) && MnemonicCode.areEqual(this.lyrics, scannedSong.lyrics);
    }

    @Override
    public final int hashCode() {
        // song is dereferenced directly, so it must be non-null for hashing. A null lyrics value
        // adds 0.
        int hashCode = this.song.hashCode() * 31;
        String str = this.lyrics;
        return hashCode + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        return "ScannedSong(song=" + this.song + ", lyrics=" + this.lyrics + ")";
    }
}
