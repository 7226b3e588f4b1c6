/*
 * Holds the Room database together with the Blacklist insert and delete adapters; both are built
 * with table id 0, so they target the `Blacklist` table.
 */
package unnamed;

import androidx.room.RoomDatabase;

public final class BlacklistDaoHolder {
   public final RoomDatabase database;
   public final MultiTableInsertAdapter insertAdapter;
   public final DeleteAdapter deleteAdapter;

   public BlacklistDaoHolder(RoomDatabase database) {
      this.database = database;
      this.insertAdapter = new MultiTableInsertAdapter(0);
      this.deleteAdapter = new DeleteAdapter(0);
   }
}
