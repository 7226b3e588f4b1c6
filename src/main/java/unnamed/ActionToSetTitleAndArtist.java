/*
 * Builds a navigation action with two arguments, both given to the constructor: a required Song
 * under "song" and a boolean under "isSynced". getArguments turns them into a new Bundle. equals,
 * hashCode and toString compare or print the two values read back from the arguments map.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import com.pelvefen.music.R;
import com.pelvefen.music.models.Song;

import java.io.Serializable;
import java.util.HashMap;
import androidx.navigation.NavDirections;

public final class ActionToSetTitleAndArtist implements NavDirections {
   public final HashMap arguments = new HashMap();

   /**
    * Both keys are written together after the null check, so an instance built here never lacks
    * "isSynced". This lets isSynced() unbox the value without meeting null.
    */
   public ActionToSetTitleAndArtist(Song song, boolean isSynced) {
      if (song == null) {
         throw new IllegalArgumentException("Argument \"song\" is marked as non-null but was passed a null value.");
      } else {
         this.arguments.put("song", song);
         // The boolean is autoboxed to Boolean for the map, then unboxed again by isSynced and
         // getArguments.
         this.arguments.put("isSynced", isSynced);
      }
   }

   @Override
   public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (this.arguments.containsKey("song")) {
         Song song = (Song)this.arguments.get("song");
         // Song goes through putSerializable only if it is Serializable and not Parcelable.
         // Otherwise it goes through putParcelable, or throws UnsupportedOperationException if it
         // is neither.
         if (!Parcelable.class.isAssignableFrom(Song.class) && song != null) {
            if (Serializable.class.isAssignableFrom(Song.class)) {
               __outBundle.putSerializable("song", (Serializable)Serializable.class.cast(song));
            } else {
               throw new UnsupportedOperationException(Song.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
         } else {
            __outBundle.putParcelable("song", (Parcelable)Parcelable.class.cast(song));
         }
      }

      if (this.arguments.containsKey("isSynced")) {
         __outBundle.putBoolean("isSynced", (Boolean)this.arguments.get("isSynced"));
      }

      return __outBundle;
   }

   @Override
   public int getActionId() {
      return R.id.action_to_setTitleAndArtist;
   }

   public boolean isSynced() {
      return (Boolean)this.arguments.get("isSynced");
   }

   public Song getSong() {
      return (Song)this.arguments.get("song");
   }

   @Override
   public boolean equals(Object object) {
      if (this == object) {
         return true;
      } else if (object != null && this.getClass() == object.getClass()) {
         ActionToSetTitleAndArtist that = (ActionToSetTitleAndArtist)object;
         if (this.arguments.containsKey("song") != that.arguments.containsKey("song")) {
            return false;
         } else {
            if (this.getSong() != null) {
               if (!this.getSong().equals(that.getSong())) {
                  return false;
               }
            } else if (that.getSong() != null) {
               return false;
            }

            if (this.arguments.containsKey("isSynced") != that.arguments.containsKey("isSynced")) {
               return false;
            } else {
               // The flags are compared by value only after both instances are known to hold the
               // key.
               return this.isSynced() == that.isSynced();
            }
         }
      } else {
         return false;
      }
   }

   @Override
   public int hashCode() {
      int result = 1;
      result = 31 * result + (this.getSong() != null ? this.getSong().hashCode() : 0);
      // Example: a song hashing to s with isSynced true gives 31 * (31 + s) + 1. That is
      // multiplied by 31 and the literal is added, giving 29822 + 961s plus the literal.
      result = 31 * result + (this.isSynced() ? 1 : 0);
      return 31 * result + 2131361907;
   }

   @Override
   public String toString() {
      return "ActionToSetTitleAndArtist(actionId=2131361907){song=" + this.getSong() + ", isSynced=" + this.isSynced() + "}";
   }
}
