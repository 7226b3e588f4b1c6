/*
 * Rebuilds a base saved state from a parcel. It accepts only a parcel whose stored super state is
 * null, and that yields the shared EMPTY instance.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class SavedStateCreator implements Parcelable.ClassLoaderCreator<BaseSavedState> {
    public SavedStateCreator() {
    }

    public BaseSavedState createFromParcel(Parcel in, ClassLoader loader) {
        Parcelable superState = in.readParcelable(loader);
        if (superState == null) {
            return BaseSavedState.EMPTY;
        } else {
            // Any stored super state makes reading fail, since only the empty marker can be
            // produced here.
            throw new IllegalStateException("superState must be null");
        }
    }

    public BaseSavedState createFromParcel(Parcel in) {
        // Reads with a null class loader.
        return this.createFromParcel(in, (ClassLoader)null);
    }

    public BaseSavedState[] newArray(int size) {
        return new BaseSavedState[size];
    }
}
