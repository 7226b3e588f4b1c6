/*
 * Value type for an app build: a name, an int versionCode, a long version and a rollout flag. It
 * can be compared, hashed, printed and written to a Parcel. Every one of these reads the version
 * through getVersion, which falls back to versionCode when version holds -1, so equality, hash,
 * text and parcel all agree on one resolved number.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class AppVersion extends SafeParcelableBase
{
    public static final Parcelable.Creator<AppVersion> CREATOR;
    public final String name;
    public final int versionCode;
    public final long version;
    public final boolean isFullyRolledOut;
    
    public AppVersion(final String name, final int versionCode, final long version, final boolean isFullyRolledOut) {
        this.name = name;
        this.versionCode = versionCode;
        this.version = version;
        this.isFullyRolledOut = isFullyRolledOut;
    }
    
    public final long getVersion() {
        // A version of -1 means unset. With version -1 and versionCode 42 the result is 42; with
        // version 7 the result is 7 whatever versionCode is.
        return (this.version == -1L) ? this.versionCode : this.version;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (!(o instanceof AppVersion)) {
            return false;
        }
        final AppVersion appVersion = (AppVersion)o;
        // Compares resolved versions. Name "a" with versionCode 5 and version -1 equals name "a"
        // with versionCode 9 and version 5, as long as both flags match.
        return DebounceSentinels.areEqual(this.name, appVersion.name) && this.getVersion() == appVersion.getVersion() && this.isFullyRolledOut == appVersion.isFullyRolledOut;
    }
    
    @Override
    public final int hashCode() {
        final Object[] array = new Object[3];
        // The resolved version is boxed, not the raw field, so the hash stays consistent with
        // equals.
        final Long version = this.getVersion();
        final Boolean isFullyRolledOut = this.isFullyRolledOut;
        array[0] = this.name;
        array[1] = version;
        array[2] = isFullyRolledOut;
        return Arrays.hashCode(array);
    }
    
    @Override
    public final String toString() {
        final com.google.android.gms.common.internal.Objects.ToStringHelper bindingHolder = com.google.android.gms.common.internal.Objects.toStringHelper(this);
        bindingHolder.add("name", this.name);
        bindingHolder.add("version", this.getVersion());
        bindingHolder.add("is_fully_rolled_out", this.isFullyRolledOut);
        return bindingHolder.toString();
    }
    
    @Override
    public final void writeToParcel(final Parcel parcel, final int n) {
        // The position returned here must be passed to endObjectHeader after the last field is
        // written.
        final int beginObjectHeader = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeStringField(parcel, 1, this.name);
        ParcelWriter.writeFieldHeader(parcel, 2, 4);
        parcel.writeInt(this.versionCode);
        // Field 3 carries the resolved value from getVersion rather than the raw version field,
        // while field 2 still carries versionCode.
        final long long1 = this.getVersion();
        ParcelWriter.writeFieldHeader(parcel, 3, 8);
        parcel.writeLong(long1);
        ParcelWriter.writeFieldHeader(parcel, 4, 4);
        // The boolean is written as a 4-byte int, 1 or 0.
        parcel.writeInt(this.isFullyRolledOut ? 1 : 0);
        ParcelWriter.endObjectHeader(parcel, beginObjectHeader);
    }
    
    static {
        CREATOR = new SafeParcelCreator(7);
    }
}
