/*
 * Carries one required Song as the argument of a navigation action. The constructor rejects a null
 * song and stores it in the arguments map. getArguments copies it into a Bundle, and getActionId
 * returns the R.id.action_go_to_editLyrics resource. equals, hashCode and toString depend only on
 * the stored song.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import com.pelvefen.music.R;
import com.pelvefen.music.models.Song;

import java.io.Serializable;
import java.util.HashMap;
import androidx.navigation.NavDirections;

public final class ActionGoToEditLyricsArgs implements NavDirections {
   /**
    * Holds at most one entry, under the key "song", which the constructor always puts.
    */
   public final HashMap arguments = new HashMap();

   /**
    * A null song throws IllegalArgumentException here, so getSong on a constructed instance
    * returns a non-null value.
    */
   public ActionGoToEditLyricsArgs(Song song) {
      if (song == null) {
         throw new IllegalArgumentException("Argument \"song\" is marked as non-null but was passed a null value.");
      } else {
         this.arguments.put("song", song);
      }
   }

   @Override
   public final Bundle getArguments() {
      Bundle bundle = new Bundle();
      HashMap map = this.arguments;
      if (map.containsKey("song")) {
         Song song = (Song)map.get("song");
         // The Class checks test the static type Song, so every non-null song takes the same
         // branch: Parcelable first, then Serializable, otherwise UnsupportedOperationException. A
         // null song takes the putParcelable branch.
         if (!Parcelable.class.isAssignableFrom(Song.class) && song != null) {
            if (Serializable.class.isAssignableFrom(Song.class)) {
               bundle.putSerializable("song", (Serializable)Serializable.class.cast(song));
            } else {
               throw new UnsupportedOperationException(Song.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
         } else {
            bundle.putParcelable("song", (Parcelable)Parcelable.class.cast(song));
         }
      }

      return bundle;
   }

   @Override
   public final int getActionId() {
      return R.id.action_go_to_editLyrics;
   }

   public final Song getSong() {
      return (Song)this.arguments.get("song");
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other != null) {
         if (ActionGoToEditLyricsArgs.class != other.getClass()) {
            return false;
         } else {
            ActionGoToEditLyricsArgs that = (ActionGoToEditLyricsArgs)other;
            // Both sides must agree on whether "song" is present; only then are the songs compared
            // with equals, or treated as equal when both are null.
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

               return true;
            }
         }
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      int songHash;
      // With a null song the hash is (0 + 31) * 31 + 2131361861 = 2131362822, using the same
      // constant toString prints as the actionId.
      if (this.getSong() != null) {
         songHash = this.getSong().hashCode();
      } else {
         songHash = 0;
      }

      return ((songHash + 31) * 31) + 2131361861;
   }

   @Override
   public final String toString() {
      return "ActionGoToEditLyrics(actionId=2131361861){song=" + this.getSong() + "}";
   }
}
