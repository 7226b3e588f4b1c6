/*
 * Holds the two navigation arguments of the album detail screen, albumName and albumArtistName, as
 * strings in a map. fromBundle checks albumName first and then albumArtistName. It throws
 * IllegalArgumentException for the first argument that is missing or null, so an instance it
 * returns always has both keys with non-null values. equals, hashCode and toString all read
 * through the getters.
 */
package unnamed;

import android.os.Bundle;

import java.util.HashMap;

public final class AlbumDetailFragmentArgs implements PlaceholderMarker {
   /**
    * Keys are the argument names. An instance made with the default constructor has an empty map,
    * so both getters return null.
    */
   public final HashMap arguments = new HashMap();

   public static AlbumDetailFragmentArgs fromBundle(Bundle bundle) {
      AlbumDetailFragmentArgs args = new AlbumDetailFragmentArgs();
      // The bundle's class loader is set before any value is read from it.
      bundle.setClassLoader(AlbumDetailFragmentArgs.class.getClassLoader());
      // A key that is present but maps to null fails with a different message than a key that is
      // absent.
      if (bundle.containsKey("albumName")) {
         String value = bundle.getString("albumName");
         if (value != null) {
            args.arguments.put("albumName", value);
            if (bundle.containsKey("albumArtistName")) {
               value = bundle.getString("albumArtistName");
               if (value != null) {
                  args.arguments.put("albumArtistName", value);
                  return args;
               } else {
                  throw new IllegalArgumentException("Argument \"albumArtistName\" is marked as non-null but was passed a null value.");
               }
            } else {
               throw new IllegalArgumentException("Required argument \"albumArtistName\" is missing and does not have an android:defaultValue");
            }
         } else {
            throw new IllegalArgumentException("Argument \"albumName\" is marked as non-null but was passed a null value.");
         }
      } else {
         throw new IllegalArgumentException("Required argument \"albumName\" is missing and does not have an android:defaultValue");
      }
   }

   public final String getAlbumArtistName() {
      // Returns null when the key is absent.
      return (String)this.arguments.get("albumArtistName");
   }

   public final String getAlbumName() {
      return (String)this.arguments.get("albumName");
   }

   @Override
   public final boolean equals(Object other) {
      boolean result = true;
      if (this != other) {
         if (other != null) {
            // Only the exact class matches, so subclasses never compare equal.
            if (AlbumDetailFragmentArgs.class != other.getClass()) {
               return false;
            } else {
               AlbumDetailFragmentArgs that = (AlbumDetailFragmentArgs)other;
               // Key presence is compared before the values. One instance holding the key and
               // another lacking it are unequal even if both values read as null.
               if (this.arguments.containsKey("albumName") != that.arguments.containsKey("albumName")) {
                  return false;
               } else {
                  if (this.getAlbumName() != null) {
                     if (!this.getAlbumName().equals(that.getAlbumName())) {
                        return false;
                     }
                  } else if (that.getAlbumName() != null) {
                     return false;
                  }

                  if (this.arguments.containsKey("albumArtistName") != that.arguments.containsKey("albumArtistName")) {
                     return false;
                  } else {
                     if (this.getAlbumArtistName() != null) {
                        if (!this.getAlbumArtistName().equals(that.getAlbumArtistName())) {
                           return false;
                        }
                     } else if (that.getAlbumArtistName() != null) {
                        result = false;
                     }

                     return result;
                  }
               }
            }
         } else {
            return false;
         }
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      int artistHash = 0;
      int hash;
      if (this.getAlbumName() != null) {
         hash = this.getAlbumName().hashCode();
      } else {
         hash = 0;
      }

      // Example: an albumName whose hashCode is 97 gives (97 + 31) * 31 = 3968. A null name gives
      // 31 * 31 = 961. The artist's hash, or 0, is then added.
      hash = (hash + 31) * 31;
      if (this.getAlbumArtistName() != null) {
         artistHash = this.getAlbumArtistName().hashCode();
      }

      return hash + artistHash;
   }

   @Override
   public final String toString() {
      // Null values print as "null", for example AlbumDetailFragmentArgs{albumName=null,
      // albumArtistName=null}.
      StringBuilder builder = new StringBuilder("AlbumDetailFragmentArgs{albumName=");
      builder.append(this.getAlbumName());
      builder.append(", albumArtistName=");
      builder.append(this.getAlbumArtistName());
      builder.append("}");
      return builder.toString();
   }
}
