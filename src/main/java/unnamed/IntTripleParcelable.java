/*
 * Holds three ints and writes them to a Parcel. beginHeader opens the record, each int follows a
 * writeHeader call tagged 2, 3 or 4, and endHeader closes the record. Reading back goes through
 * the shared CREATOR.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class IntTripleParcelable extends AbstractSafeParcelable
{
    public static final Parcelable.Creator<IntTripleParcelable> CREATOR = new ParcelCreator(9);
    public final int first;
    public final int second;
    public final int third;

    public IntTripleParcelable(int first, int second, int third)
    {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override public final void writeToParcel(Parcel dest, int flags)
    {
        // The value beginHeader returns must be passed to endHeader after the last field is
        // written.
        int open = ParcelWriter.beginHeader(dest, 20293);
        ParcelWriter.writeHeader(dest, 2, 4);
        dest.writeInt(this.first);
        ParcelWriter.writeHeader(dest, 3, 4);
        dest.writeInt(this.second);
        ParcelWriter.writeHeader(dest, 4, 4);
        dest.writeInt(this.third);
        ParcelWriter.endHeader(dest, open);
    }
}
