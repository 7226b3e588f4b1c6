/*
 * An albums open mode that carries a MoreAlbumsType and a name, written to a Parcel and rebuilt
 * through CREATOR.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.pelvefen.music.fragments.list.AlbumsOpenMode;
import com.pelvefen.music.fragments.list.MoreAlbumsType;

public final class MoreAlbums extends AlbumsOpenMode {
  public final MoreAlbumsType type;
  public final String name;
  public static final Parcelable.Creator<MoreAlbums> CREATOR = new MoreAlbumsCreator(2);

  public MoreAlbums(MoreAlbumsType moreAlbumsType, String str) {
    super();
    this.type = moreAlbumsType;
    this.name = str;
  }

  public final int describeContents() {
    return 0;
  }

  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj instanceof MoreAlbums) {
      MoreAlbums moreAlbums = (MoreAlbums) obj;
      // Equal only with the same type constant and names that CoreUtils.areEqual accepts.
      return this.type != moreAlbums.type ? false : CoreUtils.areEqual(this.name, moreAlbums.name);
    }
    return false;
  }

  public final int hashCode() {
    // Calls hashCode on name directly, so name must not be null here.
    return this.name.hashCode() + (this.type.hashCode() * 31);
  }

  public final String toString() {
    return "MoreAlbums(type=" + this.type + ", name=" + this.name + ")";
  }

  public final void writeToParcel(Parcel parcel, int i) {
    // The type goes out as its constant name, then the name string; CREATOR must read them back in
    // this order.
    parcel.writeString(this.type.name());
    parcel.writeString(this.name);
  }
}
