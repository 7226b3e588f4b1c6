/*
 * Function0 that returns one computed text of a song, chosen by selector.
 */
package unnamed;

import com.pelvefen.music.models.Song;
import kotlin.jvm.functions.Function0;

public final class SongAccessor implements Function0 {
   public final int selector;
   public final Song song;

   public SongAccessor(Song song, int selector) {
      this.selector = selector;
      this.song = song;
   }

   @Override
   public final Object invoke() {
      // 0 gives the title, 1 the artist, 2 the album; any other value, e.g. 3 or -1, gives the
      // details text.
      switch (this.selector) {
         case 0:
            return Song.computeTitleText(this.song);
         case 1:
            return Song.computeArtistText(this.song);
         case 2:
            return Song.computeAlbumText(this.song);
         default:
            return Song.computeDetails(this.song);
      }
   }
}
