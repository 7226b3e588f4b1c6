package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.Parcelable.Creator;

/**
 * Base class for saved states that keep and parcel the state of their super class.
 * {@link #EMPTY} stands for a missing super state.
 */
public abstract class BaseSavedState implements Parcelable {
    public static final EmptySavedState EMPTY = new EmptySavedState();
    public static final Creator<BaseSavedState> CREATOR;
    public final Parcelable superState;

    /**
     * Constructor used to make the empty state singleton EMPTY.
     */
    public BaseSavedState() {
        this.superState = null;
    }

    /**
     * Null is rejected. Passing EMPTY stores null, so the marker is never wrapped inside another
     * state.
     */
    public BaseSavedState(Parcelable superState) {
        if (superState == null) {
            throw new IllegalArgumentException("superState must not be null");
        } else {
            this.superState = (Parcelable)(superState != EMPTY ? superState : null);
        }
    }

    public BaseSavedState(Parcel source, ClassLoader loader) {
        Parcelable superState = source.readParcelable(loader);
        // Reverses the constructor mapping: a null read from the parcel becomes EMPTY again.
        this.superState = superState != null ? superState : EMPTY;
    }

    public final int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        // Writes null for a state built from EMPTY, which the readers turn back into EMPTY.
        dest.writeParcelable(this.superState, flags);
    }

    static {
        CREATOR = new SavedStateCreator();
    }
}
