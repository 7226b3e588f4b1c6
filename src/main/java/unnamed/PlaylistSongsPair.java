/*
 * Immutable holder that pairs a playlist with a list of songs, both set once by the constructor.
 */
package unnamed;

import com.pelvefen.music.models.Playlist;

import java.util.ArrayList;

public final class PlaylistSongsPair {
   public final Playlist playlist;
   public final ArrayList songs;

   public PlaylistSongsPair(Playlist playlist, ArrayList songs) {
      this.playlist = playlist;
      this.songs = songs;
   }
}
