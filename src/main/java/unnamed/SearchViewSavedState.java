/*
 * Carries the search view's query text and an int state through instance-state saving, on top of
 * the base saved state; instances are rebuilt through CREATOR.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class SearchViewSavedState extends BaseSavedState {
   @Nullable
   public String query;
   public int state;
   @NonNull
   public static final Parcelable.Creator<SearchViewSavedState> CREATOR = new ParcelCreator(5);

   public SearchViewSavedState(@NonNull Parcel source, @Nullable ClassLoader loader) {
      super(source, loader);
      // Reads must mirror writeToParcel exactly: super state first, then query, then state.
      query = source.readString();
      state = source.readInt();
   }

   @Override
   public final void writeToParcel(@NonNull Parcel out, int flags) {
      super.writeToParcel(out, flags);
      out.writeString(query);
      out.writeInt(state);
   }

   /**
    * Built for saving: query stays null and state 0 until the caller sets them.
    */
   public SearchViewSavedState(Parcelable superState) {
      super(superState);
   }
}
