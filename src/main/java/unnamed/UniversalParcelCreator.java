package unnamed;

import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * One creator serves several parcelable types, chosen by type: 4 UriRecord, 13 StringPair2 and
 * 22 QueueContainer (the Cast library's other kinds are CastParcelCreator). createFromParcel and
 * newArray must map each number to the same class.
 */
public final class UniversalParcelCreator implements Parcelable.Creator {
    // Selects which parcelable type this creator builds.
    public final int type;

    /** The type is not validated here; a type without a case throws when used. */
    public UniversalParcelCreator(int type) {
        this.type = type;
    }

    /**
     * Each type follows one pattern: read the header end, loop over id-tagged fields
     * until that position, skip unknown ids, call finishParcel, then build the object.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int i = type;
        switch (i) {
            case 4: {
                int end = MathUtils.readHeader(parcel);
                int field1 = 0;
                int field3 = 0;
                Uri uri = null;
                int field4 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        field1 = MathUtils.readInt(parcel, header);
                    } else if (fieldId == 2) {
                        uri = (Uri) MathUtils.createParcelable(parcel, header, Uri.CREATOR);
                    } else if (fieldId == 3) {
                        field3 = MathUtils.readInt(parcel, header);
                    } else if (fieldId != 4) {
                        MathUtils.skipUnknownField(parcel, header);
                    } else {
                        field4 = MathUtils.readInt(parcel, header);
                    }
                }
                MathUtils.finishParcel(parcel, end);
                // The constructor order is id 1, the Uri from id 2, then ids 3 and 4. This follows
                // id order, not the order of the local declarations.
                return new UriRecord(field1, uri, field3, field4);
            }
            case 13: {
                int end = MathUtils.readHeader(parcel);
                String field1 = null;
                String field2 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        field1 = MathUtils.readString(parcel, header);
                    } else if (fieldId != 2) {
                        MathUtils.skipUnknownField(parcel, header);
                    } else {
                        field2 = MathUtils.readString(parcel, header);
                    }
                }
                MathUtils.finishParcel(parcel, end);
                return new StringPair2(field1, field2);
            }
            case 22: {
                int end = MathUtils.readHeader(parcel);
                Bundle bundle = null;
                int field4 = 0;
                ArrayList uriRecords = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 2) {
                        uriRecords = MathUtils.createTypedList(parcel, header, UriRecord.CREATOR);
                    } else if (fieldId == 3) {
                        bundle = MathUtils.readBundle(parcel, header);
                    } else if (fieldId != 4) {
                        MathUtils.skipUnknownField(parcel, header);
                    } else {
                        field4 = MathUtils.readInt(parcel, header);
                    }
                }
                MathUtils.finishParcel(parcel, end);
                // Arguments follow id order: the UriRecord list from id 2, the Bundle from id 3,
                // the int from id 4.
                return new QueueContainer(uriRecords, bundle, field4);
            }
            default:
                throw new IllegalArgumentException();
        }
    }

    /**
     * This must mirror the mapping in createFromParcel. A negative size throws
     * NegativeArraySizeException.
     */
    @Override
    public final Object[] newArray(int size) {
        switch (type) {
            case 4:
                return new UriRecord[size];
            case 13:
                return new StringPair2[size];
            case 22:
                return new QueueContainer[size];
            default:
                throw new IllegalArgumentException();
        }
    }
}
