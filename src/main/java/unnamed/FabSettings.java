/*
 * Immutable settings for a floating action button entry, built from a FabSettingsBuilder or
 * restored from a Parcel. The Parcel constructor must read the same field order and types that
 * writeToParcel writes, and it does. labelsEnabled travels as one byte. labelRes is not carried at
 * all, since it is always Integer.MIN_VALUE. The builder's fabId becomes iconRes.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class FabSettings implements Parcelable {
    public final int position;
    public final String label;
    public final int labelSize;
    public final int backgroundColor;
    public final int textColor;
    public final int labelColor;
    public final int maxWidth;
    public final int maxHeight;
    public final boolean labelsEnabled;
    public final int elevation;
    public final int animationDuration;
    /** The icon drawable's resource id, Integer.MIN_VALUE when unset. */
    public final int iconRes;
    /** A label string resource; builders give text labels only, so it stays Integer.MIN_VALUE. */
    public final int labelRes = Integer.MIN_VALUE;

    public FabSettings(FabSettingsBuilder builder) {
        position = builder.position;
        label = builder.label;
        labelSize = builder.labelSize;
        // This assignment order differs from the parcel order, which is harmless because each
        // field is set on its own from the builder.
        textColor = builder.textColor;
        backgroundColor = builder.backgroundColor;
        labelColor = builder.labelColor;
        maxWidth = builder.maxWidth;
        maxHeight = builder.maxHeight;
        labelsEnabled = builder.labelsEnabled;
        elevation = builder.elevation;
        animationDuration = builder.animationDuration;
        iconRes = builder.fabId;
    }

    public FabSettings(Parcel in) {
        position = in.readInt();
        // Parcel.readString returns null when null was written, and writeString accepts null, so a
        // null label survives a round trip.
        label = in.readString();
        labelSize = in.readInt();
        backgroundColor = in.readInt();
        textColor = in.readInt();
        labelColor = in.readInt();
        maxWidth = in.readInt();
        maxHeight = in.readInt();
        // Any nonzero byte reads as true, and the writer only ever emits 0 or 1.
        labelsEnabled = in.readByte() != 0;
        elevation = in.readInt();
        animationDuration = in.readInt();
        iconRes = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(position);
        dest.writeString(label);
        dest.writeInt(labelSize);
        dest.writeInt(backgroundColor);
        dest.writeInt(textColor);
        dest.writeInt(labelColor);
        dest.writeInt(maxWidth);
        dest.writeInt(maxHeight);
        dest.writeByte((byte) (labelsEnabled ? 1 : 0));
        dest.writeInt(elevation);
        dest.writeInt(animationDuration);
        dest.writeInt(iconRes);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<FabSettings> CREATOR = new CreatorFactory(26);
}
