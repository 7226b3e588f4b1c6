/*
 * Builds a navigation action with two optional arguments set after construction: a FoldersOpenMode
 * under "mode" and a String under "folderToOpen". Only the entries actually set are stored in the
 * map. getArguments fills defaults for the rest, so the Bundle always holds both keys. equals and
 * hashCode work on the stored map, not on the defaulted Bundle.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import com.pelvefen.music.R;
import com.pelvefen.music.fragments.folders.FoldersOpenMode;

import java.io.Serializable;
import java.util.HashMap;
import androidx.navigation.NavDirections;

public final class ActionToFoldersScreen implements NavDirections {
   public final HashMap arguments = new HashMap();

   public ActionToFoldersScreen() {
   }

   /**
    * Unlike setFolderToOpen, this refuses null. Leaving the mode unset is the way to get the
    * default.
    */
   public void setMode(FoldersOpenMode mode) {
      if (mode == null) {
         throw new IllegalArgumentException("Argument \"mode\" is marked as non-null but was passed a null value.");
      } else {
         this.arguments.put("mode", mode);
      }
   }

   /**
    * Accepts null, which stores the key with a null value.
    */
   public void setFolderToOpen(String folderToOpen) {
      this.arguments.put("folderToOpen", folderToOpen);
   }

   @Override
   public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (this.arguments.containsKey("mode")) {
         FoldersOpenMode mode = (FoldersOpenMode)this.arguments.get("mode");
         if (!Parcelable.class.isAssignableFrom(FoldersOpenMode.class) && mode != null) {
            if (Serializable.class.isAssignableFrom(FoldersOpenMode.class)) {
               __outBundle.putSerializable("mode", (Serializable)Serializable.class.cast(mode));
            } else {
               throw new UnsupportedOperationException(FoldersOpenMode.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
         } else {
            __outBundle.putParcelable("mode", (Parcelable)Parcelable.class.cast(mode));
         }
      } else {
         // An unset mode is sent as FoldersOpenMode.NORMAL, but getMode still returns null for
         // such an instance.
         __outBundle.putSerializable("mode", FoldersOpenMode.NORMAL);
      }

      if (this.arguments.containsKey("folderToOpen")) {
         __outBundle.putString("folderToOpen", (String)this.arguments.get("folderToOpen"));
      } else {
         // "folderToOpen" is always present in the Bundle, and is null when unset or set to null.
         __outBundle.putString("folderToOpen", null);
      }

      return __outBundle;
   }

   @Override
   public int getActionId() {
      return R.id.action_to_folders_screen;
   }

   public FoldersOpenMode getMode() {
      return (FoldersOpenMode)this.arguments.get("mode");
   }

   public String getFolderToOpen() {
      return (String)this.arguments.get("folderToOpen");
   }

   @Override
   public boolean equals(Object object) {
      if (this == object) {
         return true;
      } else if (object != null && this.getClass() == object.getClass()) {
         ActionToFoldersScreen that = (ActionToFoldersScreen)object;
         // Because key presence is compared, an instance with no mode differs from one set to
         // NORMAL, even though both produce the same Bundle.
         if (this.arguments.containsKey("mode") != that.arguments.containsKey("mode")) {
            return false;
         } else {
            if (this.getMode() != null) {
               if (!this.getMode().equals(that.getMode())) {
                  return false;
               }
            } else if (that.getMode() != null) {
               return false;
            }

            if (this.arguments.containsKey("folderToOpen") != that.arguments.containsKey("folderToOpen")) {
               return false;
            } else {
               if (this.getFolderToOpen() != null) {
                  if (!this.getFolderToOpen().equals(that.getFolderToOpen())) {
                     return false;
                  }
               } else if (that.getFolderToOpen() != null) {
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
   public int hashCode() {
      int result = 1;
      result = 31 * result + (this.getMode() != null ? this.getMode().hashCode() : 0);
      result = 31 * result + (this.getFolderToOpen() != null ? this.getFolderToOpen().hashCode() : 0);
      // Example: a mode hash m and a folder hash f give 31 * (31 * (31 + m) + f) plus the literal,
      // that is 29791 + 961m + 31f plus the number toString shows as actionId. Null parts count as
      // 0.
      return 31 * result + 2131361893;
   }

   @Override
   public String toString() {
      return "ActionToFoldersScreen(actionId=2131361893){mode=" + this.getMode() + ", folderToOpen=" + this.getFolderToOpen() + "}";
   }
}
