package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The Parcelable creator shared by saved states; the kind picks the class: 10 is SavedState2,
 * 18 is SavedState (the anchor position, then the offset, as writeToParcel writes them).
 */
public final class IndexedCreator implements Parcelable.ClassLoaderCreator {
    public final int kind;

    public IndexedCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel source) {
        return createFromParcel(source, null);
    }

    @Override
    public Object createFromParcel(Parcel source, ClassLoader loader) {
        switch (this.kind) {
            case 10:
                return new SavedState2(source, loader);
            default:
                SavedState state = new SavedState();
                state.anchorPosition = source.readInt();
                state.anchorOffset = source.readInt();
                return state;
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (this.kind) {
            case 10:
                return new SavedState2[size];
            default:
                return new SavedState[size];
        }
    }
}
