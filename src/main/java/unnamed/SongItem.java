/*
 * Parcelable leaf entry in the folder tree that wraps a Song with a display name and two paths.
 * The base object receives name and readPath, and getPath returns readPath rather than the
 * separate path field.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.pelvefen.music.models.Song;

public final class SongItem extends BaseFileObject {
    public static final Parcelable.Creator<SongItem> CREATOR = new ParcelCreatorFactory(24);
    public final String name;
    public final String path;
    public final String readPath;
    public final Song song;

    public SongItem(String name, String readPath, String path, Song song) {
        super(name, readPath);
        this.name = name;
        this.readPath = readPath;
        this.path = path;
        this.song = song;
    }

    @Override // unnamed.BaseFileObject
    public final String getName() {
        return this.name;
    }

    @Override // unnamed.BaseFileObject
    public final String getPath() {
        return this.readPath;
    }

    public final Song getSong() {
        return this.song;
    }

    @Override // unnamed.BaseFileObject, android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // unnamed.BaseFileObject, android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        // Fields are written as name, readPath, path, then the Song as a nested Parcelable, so a
        // reader must follow this same order.
        parcel.writeString(this.name);
        parcel.writeString(this.readPath);
        parcel.writeString(this.path);
        parcel.writeParcelable(this.song, i);
    }
}
