/*
 * Builds the navigation action whose only argument, an optional ArtistsOpenMode, is set after
 * construction through setOpenMode. getArguments always writes an "openMode" entry, null when none
 * was set. Key presence in the map also decides part of equals.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import com.pelvefen.music.R;
import com.pelvefen.music.fragments.list.ArtistsOpenMode;

import java.io.Serializable;
import java.util.HashMap;
import androidx.navigation.NavDirections;

public final class ActionMainToRecentArtists implements NavDirections {
   public final HashMap arguments = new HashMap();

   /**
    * Has no null check. Storing null still creates the key, and equals treats that differently
    * from never calling this method.
    */
   public void setOpenMode(ArtistsOpenMode openMode) {
      this.arguments.put("openMode", openMode);
   }

   @Override
   public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (this.arguments.containsKey("openMode")) {
         ArtistsOpenMode openMode = (ArtistsOpenMode)this.arguments.get("openMode");
         // A null stored by setOpenMode fails the non-null test, so it is written with
         // putParcelable as a null entry.
         if (!Parcelable.class.isAssignableFrom(ArtistsOpenMode.class) && openMode != null) {
            if (Serializable.class.isAssignableFrom(ArtistsOpenMode.class)) {
               __outBundle.putSerializable("openMode", (Serializable)Serializable.class.cast(openMode));
            } else {
               throw new UnsupportedOperationException(ArtistsOpenMode.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
         } else {
            __outBundle.putParcelable("openMode", (Parcelable)Parcelable.class.cast(openMode));
         }
      } else {
         // An unset mode still produces the key with a null value, so the receiver finds
         // "openMode" present either way.
         __outBundle.putSerializable("openMode", null);
      }

      return __outBundle;
   }

   @Override
   public int getActionId() {
      return R.id.action_main_to_recent_artists;
   }

   public ArtistsOpenMode getOpenMode() {
      return (ArtistsOpenMode)this.arguments.get("openMode");
   }

   @Override
   public boolean equals(Object object) {
      if (this == object) {
         return true;
      } else if (object != null && this.getClass() == object.getClass()) {
         ActionMainToRecentArtists that = (ActionMainToRecentArtists)object;
         // An instance never given a mode and one given null both read null from getOpenMode. They
         // differ on containsKey, so they are unequal here, although hashCode gives them the same
         // value.
         if (this.arguments.containsKey("openMode") != that.arguments.containsKey("openMode")) {
            return false;
         } else {
            if (this.getOpenMode() != null) {
               if (!this.getOpenMode().equals(that.getOpenMode())) {
                  return false;
               }
            } else if (that.getOpenMode() != null) {
               return false;
            }

            return true;
         }
      } else {
         return false;
      }
   }

   @Override
   public int hashCode() {
      int result = 1;
      result = 31 * result + (this.getOpenMode() != null ? this.getOpenMode().hashCode() : 0);
      return 31 * result + 2131361869;
   }

   @Override
   public String toString() {
      return "ActionMainToRecentArtists(actionId=2131361869){openMode=" + this.getOpenMode() + "}";
   }
}
