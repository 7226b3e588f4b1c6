/*
 * One class serves as the creator for both speed-dial parcelables, and every call branches on
 * kind. Both createFromParcel and newArray must agree on the class for a given kind.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The Parcelable creator of the speed-dial states; the kind picks the class: 26 is FabSettings,
 * 27 is SpeedDialSavedState (read in the order its writeToParcel writes).
 */
public final class CreatorFactory implements Parcelable.Creator {
    public final int kind;

    public CreatorFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel source) {
        switch (this.kind) {
            case 26:
                return new FabSettings(source);
            // Any kind but 26 lands here, so an unknown kind still yields a saved state.
            default:
                SpeedDialSavedState state = new SpeedDialSavedState();
                // Fields must be read in exactly the order they were written, or every later value
                // shifts; booleans travel as a byte, nonzero meaning true.
                state.expanded = source.readByte() != 0;
                state.mainColor = source.readInt();
                state.accentColor = source.readInt();
                state.overlayColor = source.readInt();
                state.itemCount = source.readInt();
                state.animDuration = source.readInt();
                state.rotation = source.readFloat();
                state.open = source.readByte() != 0;
                // Read last; a list written as null comes back as null.
                state.items = source.createTypedArrayList(FabSettings.CREATOR);
                return state;
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (this.kind) {
            case 26:
                return new FabSettings[size];
            default:
                return new SpeedDialSavedState[size];
        }
    }
}
