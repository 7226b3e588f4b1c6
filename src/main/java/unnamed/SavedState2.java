/*
 * Saved view state that adds one int to its base class's state. The parcel constructor reads that
 * int after the base state, in the same order writeToParcel writes it. A state built from a
 * superState alone keeps value at 0 until it is set.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class SavedState2 extends BaseSavedState {
  public int value;

  public SavedState2(Parcel source, ClassLoader loader) {
    super(source, loader);
    value = source.readInt();
  }

  public SavedState2(Parcelable superState) {
    super(superState);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    super.writeToParcel(dest, flags);
    dest.writeInt(value);
  }

  public static final Parcelable.Creator<SavedState2> CREATOR = new IndexedCreator(10);
}
