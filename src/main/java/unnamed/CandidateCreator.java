/*
 * Rebuilds parcelled objects by kind. Kind 14 reads seven strings into a CoverCandidate or makes a
 * CoverCandidate array, and any other kind throws IllegalStateException from both methods.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** Parcel creator whose kind names the class it rebuilds; kind 14 is a CoverCandidate. */
public final class CandidateCreator implements Parcelable.Creator {
    public final int kind;

    public CandidateCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        switch (kind) {
            case 14:
                // A Parcel is read in sequence, so the seven strings are taken in the order the
                // constructor lists them and must match the order they were written.
                return new CoverCandidate(parcel.readString(), parcel.readString(), parcel.readString(),
                        parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
            default:
                throw new IllegalStateException("No parcel creator of kind " + kind);
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (kind) {
            case 14:
                return new CoverCandidate[size];
            default:
                throw new IllegalStateException("No parcel creator of kind " + kind);
        }
    }
}
