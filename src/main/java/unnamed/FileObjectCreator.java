package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** Parcelable.Creator by kind; kind 11 reads a BaseFileObject back as it writes itself: name, then path. */
public final class FileObjectCreator implements Parcelable.Creator<BaseFileObject> {
    public final int kind;

    public FileObjectCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public BaseFileObject createFromParcel(Parcel parcel) {
        return new BaseFileObject(parcel.readString(), parcel.readString());
    }

    @Override
    public BaseFileObject[] newArray(int size) {
        return new BaseFileObject[size];
    }
}
