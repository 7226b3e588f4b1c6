/*
 * Navigation arguments for a grid count dialog taken from a Bundle. fromBundle first checks that
 * GridCountType can be stored in a bundle, then requires a non-null value under the type key.
 * Equality, hashing and toString depend on that one value.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import com.pelvefen.music.preference.GridCountType;

import java.io.Serializable;
import java.util.HashMap;

public final class SelectGridCountDialogArgs implements PlaceholderMarker {
   /**
    * Holds a single entry under the key "type", which getType casts back.
    */
   public final HashMap arguments;

   public SelectGridCountDialogArgs() {
      this.arguments = new HashMap();
   }

   public static SelectGridCountDialogArgs fromBundle(Bundle bundle) {
      SelectGridCountDialogArgs __result = new SelectGridCountDialogArgs();
      bundle.setClassLoader(SelectGridCountDialogArgs.class.getClassLoader());
      if (bundle.containsKey("type")) {
         // The check runs on the class at runtime; enums are Serializable, and a type that is
         // neither Parcelable nor Serializable fails even when the key is present.
         if (Parcelable.class.isAssignableFrom(GridCountType.class) || Serializable.class.isAssignableFrom(GridCountType.class)) {
            GridCountType type;
            // bundle.get returns the raw value, and a value of another type throws
            // ClassCastException at this cast.
            type = (GridCountType)bundle.get("type");
            if (type == null) {
               throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
            } else {
               __result.arguments.put("type", type);
               return __result;
            }
         } else {
            throw new UnsupportedOperationException(GridCountType.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
         }
      } else {
         throw new IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue");
      }
   }

   public final GridCountType getType() {
      return (GridCountType)this.arguments.get("type");
   }

   @Override
   public boolean equals(Object object) {
      if (this == object) {
         return true;
      } else if (object != null && this.getClass() == object.getClass()) {
         SelectGridCountDialogArgs that = (SelectGridCountDialogArgs)object;
         // Key presence is compared first, so an instance without the key never equals one that
         // has it.
         if (this.arguments.containsKey("type") != that.arguments.containsKey("type")) {
            return false;
         } else {
            return this.getType() == null ? that.getType() == null : this.getType().equals(that.getType());
         }
      } else {
         return false;
      }
   }

   @Override
   public int hashCode() {
      int result = 1;
      // A null type gives 31 * 1 + 0 = 31; otherwise the result is 31 plus the type's hash.
      result = 31 * result + (this.getType() != null ? this.getType().hashCode() : 0);
      return result;
   }

   @Override
   public String toString() {
      return "SelectGridCountDialogArgs{type=" + this.getType() + "}";
   }
}
