package unnamed;

import android.os.BadParcelableException;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

/** Reads and writes the arguments and replies of the binder interfaces. */
public final class ParcelUtils {
    /** Flags with which parcelable arguments are written. */
    public static final int DEFAULT_FLAGS = 0;

    private ParcelUtils() {
    }

    /** A value written as 0 for null, or 1 followed by the value. */
    public static <T> T readParcelable(Parcel parcel, Parcelable.Creator<T> creator) {
        return parcel.readInt() == 0 ? null : creator.createFromParcel(parcel);
    }

    /** Throws when data of the call is left unread. */
    public static void finishRead(Parcel parcel) {
        int left = parcel.dataAvail();
        if (left > 0) {
            throw new BadParcelableException("Parcel data not fully consumed, unread size: " + left);
        }
    }

    public static void skipHeader(Parcel parcel) {
        finishRead(parcel);
    }

    /** Writes a parcelable as 0 for null or 1 and the value; an interface or binder as a binder. */
    public static void writeParcelable(Parcel parcel, Object value) {
        if (value instanceof IInterface || value instanceof IBinder) {
            writeBinder(parcel, value);
        } else {
            writeTypedParcelable(parcel, value);
        }
    }

    public static void writeTypedParcelable(Parcel parcel, Object value) {
        if (value == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            ((Parcelable) value).writeToParcel(parcel, DEFAULT_FLAGS);
        }
    }

    public static void writeBinder(Parcel parcel, Object value) {
        if (value == null) {
            parcel.writeStrongBinder(null);
        } else if (value instanceof IBinder) {
            parcel.writeStrongBinder((IBinder) value);
        } else {
            parcel.writeStrongBinder(((IInterface) value).asBinder());
        }
    }
}
