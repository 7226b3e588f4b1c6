/*
 * Deletes one row per entity from a table chosen by tableId: 0 deletes from `Blacklist` by id, 1
 * from `Playlist` by id, and any other value from `song` by path. bind fills the single
 * placeholder in the query that createQuery returns for the same id, so the two switches must be
 * changed together.
 */
package unnamed;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.sqlite.SQLiteStatement;

import com.pelvefen.music.models.Song;

public final class DeleteAdapter extends EntityDeleteOrUpdateAdapter<Object> {
   public final int tableId;

   public DeleteAdapter(int tableId) {
      this.tableId = tableId;
   }

   @Override
   public final void bind(SQLiteStatement statement, Object entity) {
      switch (this.tableId) {
         case 0:
            // The entity must be a BlacklistEntry here; any other type throws ClassCastException.
            statement.bindLong(1, ((BlacklistEntry) entity).getId());
            return;
         case 1:
            statement.bindLong(1, ((Playlist3) entity).id);
            return;
         default:
            // Every id other than 0 and 1 reaches this case and binds a text path, which matches
            // the `song` delete.
            statement.bindText(1, ((Song) entity).getPath());
            return;
      }
   }

   @Override
   public final String createQuery() {
      String query;
      switch (this.tableId) {
         case 0:
            query = "DELETE FROM `Blacklist` WHERE `id` = ?";
            break;
         case 1:
            query = "DELETE FROM `Playlist` WHERE `id` = ?";
            break;
         default:
            query = "DELETE FROM `song` WHERE `path` = ?";
      }

      return query;
   }
}
