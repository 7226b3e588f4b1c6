/*
 * Playlist model passed between Android components as a Parcelable. It holds an id, a name, a
 * favourite flag, the update time as text, the songs and a drag flag. Identity uses only id and
 * name, and writeToParcel fixes the field order that CREATOR must read back.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.pelvefen.music.models.Song;

import java.util.ArrayList;

public final class Playlist3 implements Parcelable {
    public static final Parcelable.Creator<Playlist3> CREATOR = new MultiTypeCreator(2);
    public final int id;
    public final String name;
    public final boolean isFavorite;
    public final String updatedTime;
    public final ArrayList<Song> actualSongs;
    public boolean isDragEnabled;

    public Playlist3(int i, String str, boolean z, String str2, ArrayList arrayList, boolean z2) {
        this.id = i;
        this.name = str;
        this.isFavorite = z;
        this.updatedTime = str2;
        this.actualSongs = arrayList;
        this.isDragEnabled = z2;
    }

    /**
     * Creates a new playlist with an empty song list and dragging enabled.
     */
    public Playlist3(int i, String str, String str2, boolean z) {
        this(i, str, z, str2, new ArrayList(), true);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof Playlist3)) {
            return false;
        }
        Playlist3 playlist3 = (Playlist3) obj;
        String str = playlist3.name;
        // isFavorite, updatedTime, songs and isDragEnabled are ignored, so two copies with
        // different songs still compare equal.
        return u456u593.ā(this.name, str) && playlist3.id == this.id;
    }

    @Override
    public final int hashCode() {
        // Built from the same two fields as equals: id 3 named "Rock" gives "Rock".hashCode() +
        // 93.
        return this.name.hashCode() + (this.id * 31);
    }

    @Override
    public final String toString() {
        boolean z2 = this.isDragEnabled;
        return "Playlist(id=" + this.id + ", name=" + this.name + ", isFavorite=" + this.isFavorite
                + ", updatedTime=" + this.updatedTime + ", actualSongs=" + this.actualSongs
                + ", isDragEnabled=" + z2 + ")";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.id);
        parcel.writeString(this.name);
        parcel.writeInt(this.isFavorite ? 1 : 0);
        parcel.writeString(this.updatedTime);
        ArrayList arrayList = this.actualSongs;
        // The count comes first so the reader knows how many songs follow. Each song is cast to
        // Parcelable, so an element that is not Parcelable throws ClassCastException.
        parcel.writeInt(arrayList.size());
        int size = arrayList.size();
        int index = 0;
        while (index < size) {
            Object obj = arrayList.get(index);
            index++;
            parcel.writeParcelable((Parcelable) obj, i);
        }
        parcel.writeInt(this.isDragEnabled ? 1 : 0);
    }
}
