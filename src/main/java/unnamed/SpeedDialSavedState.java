/*
 * Parcelable snapshot of a speed dial's state: its colors, item count, animation duration,
 * rotation, open and expanded flags, and item list. Booleans are written as single bytes and the
 * items with writeTypedList, so any reader must consume them in exactly this order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import android.os.Parcelable.Creator;

public final class SpeedDialSavedState implements Parcelable {

    public static final Creator<SpeedDialSavedState> CREATOR = new CreatorFactory(27);
    public int accentColor;
    public int animDuration;
    public boolean expanded;
    public ArrayList items;
    public int mainColor;
    public boolean open;
    public int overlayColor;
    public float rotation;
    public int itemCount;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // i starts at 1 and drops to 0 when open is false, which gives the byte written for open.
        int i = 1;
        dest.writeByte(this.expanded ? (byte) 1 : (byte) 0);
        dest.writeInt(this.mainColor);
        dest.writeInt(this.accentColor);
        dest.writeInt(this.overlayColor);
        dest.writeInt(this.itemCount);
        dest.writeInt(this.animDuration);
        dest.writeFloat(this.rotation);
        if (!this.open) {
            i = 0;
        }
        dest.writeByte((byte) i);
        dest.writeTypedList(this.items);
    }
}
