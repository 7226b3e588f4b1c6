/*
 * Wraps a required GridCountType, stored under "type", as the argument of a navigation action. The
 * constructor stores it, and getArguments copies it into a new Bundle on each call. equals,
 * hashCode and toString all read it back through getType.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import com.pelvefen.music.R;
import com.pelvefen.music.preference.GridCountType;

import java.io.Serializable;
import java.util.HashMap;
import androidx.navigation.NavDirections;

public final class ActionToSelectGridCountDialog implements NavDirections {
   public final HashMap arguments = new HashMap();

   public ActionToSelectGridCountDialog(GridCountType type) {
      // Refusing null here means getType returns non-null for an instance built this way. It also
      // means the "type" key is present when getArguments runs.
      if (type == null) {
         throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
      } else {
         this.arguments.put("type", type);
      }
   }

   @Override
   public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (this.arguments.containsKey("type")) {
         GridCountType type = (GridCountType)this.arguments.get("type");
         // Serializable types, which include any enum, are written with putSerializable.
         // Parcelable types and null values use putParcelable. A class that is neither throws
         // UnsupportedOperationException every time getArguments is called.
         if (!Parcelable.class.isAssignableFrom(GridCountType.class) && type != null) {
            if (Serializable.class.isAssignableFrom(GridCountType.class)) {
               __outBundle.putSerializable("type", (Serializable)Serializable.class.cast(type));
            } else {
               throw new UnsupportedOperationException(GridCountType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
         } else {
            __outBundle.putParcelable("type", (Parcelable)Parcelable.class.cast(type));
         }
      }

      return __outBundle;
   }

   @Override
   public int getActionId() {
      return R.id.action_to_selectGridCountDialog;
   }

   public GridCountType getType() {
      return (GridCountType)this.arguments.get("type");
   }

   @Override
   public boolean equals(Object object) {
      if (this == object) {
         return true;
      } else if (object != null && this.getClass() == object.getClass()) {
         ActionToSelectGridCountDialog that = (ActionToSelectGridCountDialog)object;
         if (this.arguments.containsKey("type") != that.arguments.containsKey("type")) {
            return false;
         } else {
            if (this.getType() != null) {
               if (!this.getType().equals(that.getType())) {
                  return false;
               }
            } else if (that.getType() != null) {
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
      result = 31 * result + (this.getType() != null ? this.getType().hashCode() : 0);
      // With getType hashing to t, the result is 31 * (31 + t) plus the literal. For example, t =
      // 0 gives 961 plus that literal, which toString prints as actionId.
      return 31 * result + 2131361906;
   }

   @Override
   public String toString() {
      return "ActionToSelectGridCountDialog(actionId=2131361906){type=" + this.getType() + "}";
   }
}
