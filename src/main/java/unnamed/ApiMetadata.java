/*
 * Parcelable value that holds optional compliance options, a supported flag and a mutable legacy
 * flag. equals and hashCode use all three fields, while toString shows only the options. When
 * legacy is set, writeToParcel writes nothing for the object and rewinds the four bytes already
 * written for it. Otherwise it writes a fixed int, then a header-framed body with the options as
 * field 1 and the flag as field 2.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class ApiMetadata
        extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ApiMetadata> CREATOR = SafeParcelCreator.API_METADATA;
    /**
     * Shared instance with null options, isSupported false and legacy false.
     */
    public static final ApiMetadata DEFAULT;
    /**
     * The constructor leaves this at false; only a direct assignment changes it. It still takes
     * part in equals and hashCode.
     */
    public boolean legacy;
    public final ConnectionConfig complianceOptions;
    public final boolean isSupported;

    static {
        ApiMetadata metadata = new ApiMetadata(null, false);
        metadata.legacy = false;
        DEFAULT = metadata;
    }

    public ApiMetadata(ConnectionConfig paramComplianceOptions, boolean paramBoolean) {
        this.complianceOptions = paramComplianceOptions;
        this.isSupported = paramBoolean;
    }

    public final boolean equals(Object paramObject) {
        if ((paramObject instanceof ApiMetadata)) {
            paramObject = (ApiMetadata) paramObject;
            return (DebounceSentinels.areEqual(this.complianceOptions, ((ApiMetadata) paramObject).complianceOptions)) && (this.legacy == ((ApiMetadata) paramObject).legacy) && (this.isSupported == ((ApiMetadata) paramObject).isSupported);
        }
        return false;
    }

    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.complianceOptions, Boolean.valueOf(this.legacy), Boolean.valueOf(this.isSupported)});
    }

    public final String toString() {
        String str = String.valueOf(this.complianceOptions);
        int length = str.length();
        // The capacity is the options text length plus 31, which is exactly the 30-character
        // prefix plus the closing parenthesis; null options print as "null".
        return StringBuilderUtil.buildString(new StringBuilder(length + 31), "ApiMetadata(complianceOptions=", str, ")");
    }

    public final void writeToParcel(Parcel paramParcel, int paramInt) {
        if (this.legacy) {
            // Take back the four bytes already written for this object instead of writing it
            paramParcel.setDataPosition(paramParcel.dataPosition() - 4);
            paramParcel.setDataSize(paramParcel.dataSize() - 4);
            return;
        }
        paramParcel.writeInt(-204102970);
        // beginHeader returns a position that finishHeader takes back after both fields are
        // written, so the two calls must stay paired around the body.
        int headerPosition = ParcelWriter.beginHeader(paramParcel, 20293);
        ParcelWriter.writeParcelable(paramParcel, 1, this.complianceOptions, paramInt);
        // Field 2 gets a header with size 4 before its int is written directly: 1 for true, 0 for
        // false.
        ParcelWriter.writeHeader(paramParcel, 2, 4);
        paramParcel.writeInt(this.isSupported ? 1 : 0);
        ParcelWriter.finishHeader(paramParcel, headerPosition);
    }
}
