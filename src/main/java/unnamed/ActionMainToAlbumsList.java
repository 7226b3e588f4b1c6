/*
 * Packs a non-null AlbumsOpenMode into a navigation action. The constructor checks and stores it,
 * getArguments copies it into a fresh Bundle under "openMode", and getActionId supplies the action
 * the Bundle goes with.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import com.pelvefen.music.R;
import com.pelvefen.music.fragments.list.AlbumsOpenMode;

import java.io.Serializable;
import java.util.HashMap;
import androidx.navigation.NavDirections;

public final class ActionMainToAlbumsList implements NavDirections {
   public final HashMap arguments = new HashMap();

   public ActionMainToAlbumsList(AlbumsOpenMode openMode) {
      // Null is refused here, so getOpenMode, equals and hashCode see a value for any instance
      // built through this constructor. getArguments itself would pass a null on through
      // putParcelable.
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
         AlbumsOpenMode openMode = (AlbumsOpenMode)this.arguments.get("openMode");
         // isAssignableFrom tests the declared class, not the value, so every non-null instance
         // takes the same branch. Only a null value changes the outcome, sending it to
         // putParcelable.
         if (!Parcelable.class.isAssignableFrom(AlbumsOpenMode.class) && openMode != null) {
            if (Serializable.class.isAssignableFrom(AlbumsOpenMode.class)) {
               __outBundle.putSerializable("openMode", (Serializable)Serializable.class.cast(openMode));
            } else {
               throw new UnsupportedOperationException(AlbumsOpenMode.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
         } else {
            __outBundle.putParcelable("openMode", (Parcelable)Parcelable.class.cast(openMode));
         }
      }

      return __outBundle;
   }

   @Override
   public int getActionId() {
      return R.id.action_main_to_albums_list;
   }

   public AlbumsOpenMode getOpenMode() {
      return (AlbumsOpenMode)this.arguments.get("openMode");
   }

   @Override
   public boolean equals(Object object) {
      if (this == object) {
         return true;
      } else if (object != null && this.getClass() == object.getClass()) {
         ActionMainToAlbumsList that = (ActionMainToAlbumsList)object;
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
      // Example: an openMode with hash 5 gives 31 * (31 * 1 + 5) = 1116. The literal is then added
      // after one more multiply by 31, and it is the same number toString shows as actionId.
      return 31 * result + 2131361868;
   }

   @Override
   public String toString() {
      return "ActionMainToAlbumsList(actionId=2131361868){openMode=" + this.getOpenMode() + "}";
   }
}
