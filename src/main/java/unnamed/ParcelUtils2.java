/*
 * Static helpers for reading nullable parcelables and for checking that a Parcel was read to its
 * end.
 */
package unnamed;

import android.os.BadParcelableException;
import android.os.Parcel;
import android.os.Parcelable;

public abstract class ParcelUtils2 {
  public static final int NULL_FLAG = 0;

  static {
    ParcelUtils2.class.getClassLoader();
  }

  public static Parcelable readNullableParcelable(Parcel parcel, Parcelable.Creator creator) {
    // A leading int equal to NULL_FLAG means null, and nothing more is read; any other value makes
    // the creator read the object.
    return parcel.readInt() == NULL_FLAG ? null : (Parcelable) creator.createFromParcel(parcel);
  }

  public static void enforceFullyConsumed(Parcel parcel) {
    int availableData = parcel.dataAvail();
    if (availableData > 0) {
      int length = String.valueOf(availableData).length();
      throw new BadParcelableException(new StringBuilder(length + 45)
          .append("Parcel data not fully consumed, unread size: ")
          .append(availableData)
          .toString());
    }
  }
}
