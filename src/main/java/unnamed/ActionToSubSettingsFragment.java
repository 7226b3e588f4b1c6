/*
 * Builds a navigation action with a required Feature argument "subSetting", given to the
 * constructor, and an optional String "highlightKey" that setHighlightKey can add later.
 * getArguments writes both into a fresh Bundle and fills "highlightKey" with null when it was
 * never set. equals and hashCode look at the map instead, where an unset key and a key set to null
 * differ for equals.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import com.pelvefen.music.R;
import com.pelvefen.music.models.Feature;

import java.io.Serializable;
import java.util.HashMap;
import androidx.navigation.NavDirections;

public final class ActionToSubSettingsFragment implements NavDirections {
   public final HashMap arguments = new HashMap();

   public ActionToSubSettingsFragment(Feature subSetting) {
      // Null is refused, so getSubSetting returns a value for instances built here.
      if (subSetting == null) {
         throw new IllegalArgumentException("Argument \"subSetting\" is marked as non-null but was passed a null value.");
      } else {
         this.arguments.put("subSetting", subSetting);
      }
   }

   /**
    * Has no null check. Calling it with null still adds the key, which changes equals but not the
    * Bundle.
    */
   public void setHighlightKey(String highlightKey) {
      this.arguments.put("highlightKey", highlightKey);
   }

   @Override
   public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (this.arguments.containsKey("subSetting")) {
         Feature subSetting = (Feature)this.arguments.get("subSetting");
         // The class test does not depend on the value. If Feature is Serializable and not
         // Parcelable, every non-null subSetting goes through putSerializable. If it is neither,
         // every call throws.
         if (!Parcelable.class.isAssignableFrom(Feature.class) && subSetting != null) {
            if (Serializable.class.isAssignableFrom(Feature.class)) {
               __outBundle.putSerializable("subSetting", (Serializable)Serializable.class.cast(subSetting));
            } else {
               throw new UnsupportedOperationException(Feature.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
         } else {
            __outBundle.putParcelable("subSetting", (Parcelable)Parcelable.class.cast(subSetting));
         }
      }

      if (this.arguments.containsKey("highlightKey")) {
         __outBundle.putString("highlightKey", (String)this.arguments.get("highlightKey"));
      } else {
         // The receiver always finds "highlightKey", with a null value when unset.
         __outBundle.putString("highlightKey", null);
      }

      return __outBundle;
   }

   @Override
   public int getActionId() {
      return R.id.action_to_subSettingsFragment;
   }

   public Feature getSubSetting() {
      return (Feature)this.arguments.get("subSetting");
   }

   public String getHighlightKey() {
      return (String)this.arguments.get("highlightKey");
   }

   @Override
   public boolean equals(Object object) {
      if (this == object) {
         return true;
      } else if (object != null && this.getClass() == object.getClass()) {
         ActionToSubSettingsFragment that = (ActionToSubSettingsFragment)object;
         if (this.arguments.containsKey("subSetting") != that.arguments.containsKey("subSetting")) {
            return false;
         } else {
            if (this.getSubSetting() != null) {
               if (!this.getSubSetting().equals(that.getSubSetting())) {
                  return false;
               }
            } else if (that.getSubSetting() != null) {
               return false;
            }

            // Key presence is compared before the values. So an instance whose highlightKey was
            // never set does not equal one where setHighlightKey(null) was called, though their
            // hash codes match.
            if (this.arguments.containsKey("highlightKey") != that.arguments.containsKey("highlightKey")) {
               return false;
            } else {
               if (this.getHighlightKey() != null) {
                  if (!this.getHighlightKey().equals(that.getHighlightKey())) {
                     return false;
                  }
               } else if (that.getHighlightKey() != null) {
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
      result = 31 * result + (this.getSubSetting() != null ? this.getSubSetting().hashCode() : 0);
      result = 31 * result + (this.getHighlightKey() != null ? this.getHighlightKey().hashCode() : 0);
      // Example: a subSetting hash a and a highlightKey hash b give 31 * (31 * (31 + a) + b) plus
      // the literal, that is 29791 + 961a + 31b plus the number toString prints as actionId. An
      // unset or null key adds 0.
      return 31 * result + 2131361909;
   }

   @Override
   public String toString() {
      return "ActionToSubSettingsFragment(actionId=2131361909){subSetting=" + this.getSubSetting() + ", highlightKey=" + this.getHighlightKey() + "}";
   }
}
