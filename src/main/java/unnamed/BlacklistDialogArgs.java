/*
 * Reads and compares the blacklist dialog's navigation arguments, which consist of a single
 * optional "path" string kept in a map. fromBundle always stores the key, using null when the
 * bundle lacks it, so getPath returns null instead of failing. Equality and hashing depend only on
 * the path.
 */
package unnamed;

import android.os.Bundle;

import java.util.HashMap;

public final class BlacklistDialogArgs implements PlaceholderMarker {
   public final HashMap map = new HashMap<>();

   public static BlacklistDialogArgs fromBundle(Bundle bundle) {
      BlacklistDialogArgs args = new BlacklistDialogArgs();
      // The bundle's class loader is set before any values are read, so stored values are
      // unparcelled with the app's loader.
      bundle.setClassLoader(BlacklistDialogArgs.class.getClassLoader());
      if (bundle.containsKey("path")) {
         args.map.put("path", bundle.getString("path"));
         return args;
      }

      args.map.put("path", null);
      return args;
   }

   public final String getPath() {
      return (String) this.map.get("path");
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other != null && BlacklistDialogArgs.class == other.getClass()) {
         BlacklistDialogArgs that = (BlacklistDialogArgs) other;
         // An instance made with the no-argument constructor has no "path" key. It is therefore
         // unequal to one read from a bundle, even when both paths are null.
         if (this.map.containsKey("path") != that.map.containsKey("path")) {
            return false;
         } else {
            return this.getPath() != null ? this.getPath().equals(that.getPath()) : that.getPath() == null;
         }
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      // A null path hashes to 31 + 0 = 31.
      return 31 + (this.getPath() != null ? this.getPath().hashCode() : 0);
   }

   @Override
   public final String toString() {
      return "BlacklistDialogArgs{path=" + this.getPath() + "}";
   }
}
