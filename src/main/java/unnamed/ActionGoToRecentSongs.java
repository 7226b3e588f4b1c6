/*
 * Describes one navigation action that carries a required OpenMode under the "openMode" key. The
 * constructor fills the arguments map, and getArguments copies that map into a new Bundle on each
 * call. equals, hashCode and toString are all worked out from the same map entry.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import com.pelvefen.music.R;
import com.pelvefen.music.fragments.list.OpenMode;

import java.io.Serializable;
import java.util.HashMap;
import androidx.navigation.NavDirections;

public final class ActionGoToRecentSongs implements NavDirections {
   /**
    * Keyed by argument name. Once the constructor has returned, the map holds a non-null
    * "openMode".
    */
   public final HashMap arguments = new HashMap();

   public ActionGoToRecentSongs(OpenMode openMode) {
      if (openMode == null) {
         throw new IllegalArgumentException("Argument \"openMode\" is marked as non-null but was passed a null value.");
      } else {
         this.arguments.put("openMode", openMode);
      }
   }

   @Override
   public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (this.arguments.containsKey("openMode")) {
         OpenMode openMode = (OpenMode)this.arguments.get("openMode");
         // The value goes to putSerializable only when OpenMode is not Parcelable and the value is
         // non-null. A Parcelable type, or a null value, goes to putParcelable instead. A type
         // that is neither throws here, when getArguments runs, not at construction.
         if (!Parcelable.class.isAssignableFrom(OpenMode.class) && openMode != null) {
            if (Serializable.class.isAssignableFrom(OpenMode.class)) {
               __outBundle.putSerializable("openMode", (Serializable)Serializable.class.cast(openMode));
            } else {
               throw new UnsupportedOperationException(OpenMode.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
         } else {
            __outBundle.putParcelable("openMode", (Parcelable)Parcelable.class.cast(openMode));
         }
      }

      return __outBundle;
   }

   @Override
   public int getActionId() {
      return R.id.action_go_to_recentSongs;
   }

   public OpenMode getOpenMode() {
      return (OpenMode)this.arguments.get("openMode");
   }

   @Override
   public boolean equals(Object object) {
      if (this == object) {
         return true;
      } else if (object != null && this.getClass() == object.getClass()) {
         ActionGoToRecentSongs that = (ActionGoToRecentSongs)object;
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
      // With an openMode hashing to h, this gives 31 * (31 + h) plus the literal, that is 961 +
      // 31h plus the number toString reports as actionId, wrapping on int overflow.
      return 31 * result + 2131361864;
   }

   @Override
   public String toString() {
      return "ActionGoToRecentSongs(actionId=2131361864){openMode=" + this.getOpenMode() + "}";
   }
}
