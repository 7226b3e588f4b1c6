/*
 * Navigation arguments for a genre dialog read from a Bundle. fromBundle requires a non-null genre
 * string and stores it in a map, and equality, hashing and toString all depend on that single
 * value.
 */
package unnamed;

import android.os.Bundle;

import java.util.HashMap;

public final class SelectGenreDialogArgs implements PlaceholderMarker {
   public final HashMap arguments = new HashMap();

   public static SelectGenreDialogArgs fromBundle(Bundle bundle) {
      SelectGenreDialogArgs _args = new SelectGenreDialogArgs();
      // The class loader is set before reading so the bundle can unparcel its values.
      bundle.setClassLoader(SelectGenreDialogArgs.class.getClassLoader());
      // A missing key and a key holding null are both rejected, each with its own message.
      if (bundle.containsKey("genre")) {
         String genre;
         genre = bundle.getString("genre");
         if (genre == null) {
            throw new IllegalArgumentException("Argument \"genre\" is marked as non-null but was passed a null value.");
         } else {
            _args.arguments.put("genre", genre);
            return _args;
         }
      } else {
         throw new IllegalArgumentException("Required argument \"genre\" is missing and does not have an android:defaultValue");
      }
   }

   public final String getGenre() {
      return (String)this.arguments.get("genre");
   }

   @Override
   public boolean equals(Object object) {
      if (this == object) {
         return true;
      } else if (object != null && this.getClass() == object.getClass()) {
         SelectGenreDialogArgs that = (SelectGenreDialogArgs)object;
         // Two instances differ when only one holds the key, even if the other's genre reads as
         // null.
         if (this.arguments.containsKey("genre") != that.arguments.containsKey("genre")) {
            return false;
         } else {
            return this.getGenre() == null ? that.getGenre() == null : this.getGenre().equals(that.getGenre());
         }
      } else {
         return false;
      }
   }

   @Override
   public int hashCode() {
      int result = 1;
      // Starting from 1, a null genre adds 0 so the hash is 31; otherwise it is 31 plus the
      // genre's hash.
      result = 31 * result + (this.getGenre() != null ? this.getGenre().hashCode() : 0);
      return result;
   }

   @Override
   public String toString() {
      return "SelectGenreDialogArgs{genre=" + this.getGenre() + "}";
   }
}
