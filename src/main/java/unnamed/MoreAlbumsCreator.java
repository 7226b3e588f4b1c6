package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.pelvefen.music.fragments.list.MoreAlbumsType;

/**
 * Parcelable creator of the list open modes; the kind given at construction picks the class. Kind 2
 * reads a MoreAlbums back in the order MoreAlbums.writeToParcel writes it: the type's name, then the name.
 */
public final class MoreAlbumsCreator implements Parcelable.Creator {
    public final int kind;

    public MoreAlbumsCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        switch (this.kind) {
            case 2:
                return new MoreAlbums(MoreAlbumsType.valueOf(parcel.readString()), parcel.readString());
            default:
                throw new IllegalStateException("No open mode of kind " + this.kind);
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (this.kind) {
            case 2:
                return new MoreAlbums[size];
            default:
                throw new IllegalStateException("No open mode of kind " + this.kind);
        }
    }
}
