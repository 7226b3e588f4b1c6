/*
 * Decides whether a song is blacklisted by testing its path against every stored blacklist path.
 * The paths are read from the database into a cached list on the first matches call and again each
 * time reset is called. New entries take effect only after a reset.
 */
package unnamed;

import com.pelvefen.music.models.MediaStoreSong;

import java.util.ArrayList;
import java.util.List;

public final class BlacklistFilter implements SongFilter {
   /**
    * This stays null until the first load. An empty list after loading means no song matches.
    */
   public ArrayList paths;
   public final BlacklistDaoHolder daoHolder;

   public BlacklistFilter(BlacklistDaoHolder daoHolder) {
      this.daoHolder = daoHolder;
   }

   @Override
   public final boolean matches(MediaStoreSong song) {
      // Blacklisted paths are loaded lazily on first use
      if (this.paths == null) {
         this.reset();
      }

      ArrayList list = this.paths;
      if (list != null && !list.isEmpty()) {
         for (Object path : list) {
            // The first blacklisted path that TextSearch.containsText finds in the song's path
            // returns true at once; the remaining paths are not checked.
            if (TextSearch.containsText(song.getPath(), (String) path, false)) {
               return true;
            }
         }
      }

      return false;
   }

   @Override
   public final void reset() {
      // Replaces the cached list with the path of every stored entry, in the order the query
      // returns them.
      List blacklists = (List) MathUtils2.queryAll(this.daoHolder.database, true, false, new DatabaseQuery(0));
      ArrayList loaded = new ArrayList<>(CollectionHelpers.sizeOrDefault(blacklists, 10));

      for (BlacklistEntry entry : (Iterable<BlacklistEntry>) blacklists) {
         loaded.add(entry.getPath());
      }

      this.paths = loaded;
   }
}
