/*
 * Navigation arguments for the title-and-artist dialog, read from a Bundle into a map keyed by
 * "song" and "isSynced". fromBundle requires both keys and a non-null song, and throws
 * IllegalArgumentException otherwise, so an instance it returns holds both. equals and hashCode
 * compare the song with its own equals and the flag by value. toString prints both.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import com.pelvefen.music.models.Song;

import java.io.Serializable;
import java.util.HashMap;

public final class SetTitleAndArtistToSearchDialogArgs implements PlaceholderMarker {
   /**
    * Raw map from argument name to value; getSong and getIsSynced cast their values out of it.
    */
   public final HashMap values = new HashMap();

   public static SetTitleAndArtistToSearchDialogArgs fromBundle(Bundle bundle) {
      SetTitleAndArtistToSearchDialogArgs args = new SetTitleAndArtistToSearchDialogArgs();
      // The loader is set before get, so a parcelled Song can be read back with a loader that
      // knows its class.
      bundle.setClassLoader(SetTitleAndArtistToSearchDialogArgs.class.getClassLoader());
      if (bundle.containsKey("song")) {
         // This tests the Song type, not the value, so it fails whenever Song is neither
         // Parcelable nor Serializable.
         if (!Parcelable.class.isAssignableFrom(Song.class) && !Serializable.class.isAssignableFrom(Song.class)) {
            throw new UnsupportedOperationException(Song.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
         }

         Song song = (Song) bundle.get("song");
         if (song == null) {
            throw new IllegalArgumentException("Argument \"song\" is marked as non-null but was passed a null value.");
         }

         args.values.put("song", song);
      } else {
         throw new IllegalArgumentException("Required argument \"song\" is missing and does not have an android:defaultValue");
      }

      if (bundle.containsKey("isSynced")) {
         // getBoolean returns false for a missing key, but the containsKey check turns a missing
         // isSynced into an error instead.
         args.values.put("isSynced", bundle.getBoolean("isSynced"));
      } else {
         throw new IllegalArgumentException("Required argument \"isSynced\" is missing and does not have an android:defaultValue");
      }

      return args;
   }

   @Override
   public final boolean equals(Object object) {
      boolean equal = true;
      boolean result = equal;
      if (this != object) {
         if (object != null && this.getClass() == object.getClass()) {
            SetTitleAndArtistToSearchDialogArgs other = (SetTitleAndArtistToSearchDialogArgs) object;
            // Both maps must have the key or both lack it. After that check, two null songs count
            // as equal.
            if (this.values.containsKey("song") != other.values.containsKey("song")) {
               return false;
            }

            if (this.getSong() != null) {
               if (!this.getSong().equals(other.getSong())) {
                  return false;
               }
            } else if (other.getSong() != null) {
               return false;
            }

            if (this.values.containsKey("isSynced") != other.values.containsKey("isSynced")) {
               return false;
            }

            boolean syncedEqual = equal;
            if (this.getIsSynced() != other.getIsSynced()) {
               syncedEqual = false;
            }

            return syncedEqual;
         }

         result = false;
      }

      return result;
   }

   public final boolean getIsSynced() {
      // Unboxes the stored Boolean. The key is present in any instance built by fromBundle.
      return (Boolean) this.values.get("isSynced");
   }

   public final Song getSong() {
      return (Song) this.values.get("song");
   }

   @Override
   public final int hashCode() {
      int songHash;
      if (this.getSong() != null) {
         songHash = this.getSong().hashCode();
      } else {
         songHash = 0;
      }

      int syncedHash = this.getIsSynced() ? 1 : 0;

      // Example: a song hashing to 5 with isSynced true gives (5 + 31) * 31 + 1 = 1117.
      return (songHash + 31) * 31 + syncedHash;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("SetTitleAndArtistToSearchDialogArgs{song=");
      builder.append(this.getSong());
      builder.append(", isSynced=");
      builder.append(this.getIsSynced());
      builder.append("}");
      return builder.toString();
   }
}
