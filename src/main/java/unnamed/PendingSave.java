/*
 * Holds one save request: the songs to write, a Map of fields, an optional artwork Uri and a
 * removeArtwork flag. Equals compares all four fields in turn and hashCode mixes the same four, so
 * requests with equal contents match as keys.
 */
package unnamed;

import android.net.Uri;

import com.pelvefen.music.models.Song;

import java.util.List;
import java.util.Map;

public final class PendingSave {
    public final List<Song> songs;
    public final Map fields;
    public final Uri artUri;
    public final boolean removeArtwork;

    public PendingSave(List<Song> songs, Map fields, Uri artUri, boolean removeArtwork) {
        this.songs = songs;
        this.fields = fields;
        this.artUri = artUri;
        this.removeArtwork = removeArtwork;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PendingSave)) {
            return false;
        }
        PendingSave that = (PendingSave) other;
        if (!Intrinsics.areEqual(this.songs, that.songs)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fields, that.fields)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.artUri, that.artUri)) {
            return false;
        }
        if (this.removeArtwork != that.removeArtwork) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields together with the factor 31, and a null artUri adds 0. Example: songs
        // hash 1, fields hash 2, artUri null and removeArtwork false give 31, then (2+31)*31 =
        // 1023, then 1237 + 1023*31 = 32950.
        int result = this.songs.hashCode() * 31;
        int result2 = (this.fields.hashCode() + result) * 31;
        int result3 = result2 + (this.artUri == null ? 0 : this.artUri.hashCode());
        return Boolean.hashCode(this.removeArtwork) + (result3 * 31);
    }

    @Override
    public final String toString() {
        return "PendingSave(songs=" + this.songs + ", fields=" + this.fields + ", artUri=" + this.artUri + ", removeArtwork=" + this.removeArtwork + ")";
    }
}
