/*
 * Parcelable toolbar state holding the expanded item's id and whether the overflow was open. Both
 * are written after the superclass state.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ToolbarSavedState extends BaseSavedState {

  public static final Parcelable.Creator<ToolbarSavedState> CREATOR = new ParcelCreator(15);

  public int expandedItemId;
  public boolean overflowOpen;

  public ToolbarSavedState(Parcel source, ClassLoader loader) {
    super(source, loader);
    // Reads must follow the order of writeToParcel: superclass state, then the id, then the flag.
    expandedItemId = source.readInt();
    // The boolean is stored as 1 or 0, and any nonzero value reads back as true.
    overflowOpen = source.readInt() != 0;
  }

  public ToolbarSavedState(Parcelable superState) {
    // The id starts at 0 and the flag at false.
    super(superState);
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    super.writeToParcel(dest, flags);
    dest.writeInt(expandedItemId);
    dest.writeInt(overflowOpen ? 1 : 0);
  }
}
