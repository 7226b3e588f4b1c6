/*
 * Immutable value holding a session's protocol version, four flags, and title, subtitle and three
 * URL strings, with value equality and a parcel form. equals and hashCode cover the same ten
 * fields, so equal instances hash alike and work as map keys. writeToParcel emits each field under
 * a numbered id so the reading side can find it.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.Arrays;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class SessionInfo extends AbstractSafeParcelable {
    public static final Parcelable.Creator<SessionInfo> CREATOR = new CastParcelCreator(11);
    public final int protocolVersion;
    public final boolean isSecure;
    public final boolean isLocal;
    public final String title;
    public final String subtitle;
    public final String artUrl;
    public final String iconUrl;
    public final String bannerUrl;
    public final boolean isEnabled;
    public final boolean isAllowed;

    public SessionInfo(int protocolVersion, boolean isSecure, boolean isLocal, String title, String subtitle, String artUrl, String iconUrl, String bannerUrl, boolean isEnabled, boolean isAllowed) {
        this.protocolVersion = protocolVersion;
        this.isSecure = isSecure;
        this.isLocal = isLocal;
        this.title = title;
        this.subtitle = subtitle;
        this.artUrl = artUrl;
        this.iconUrl = iconUrl;
        this.bannerUrl = bannerUrl;
        this.isEnabled = isEnabled;
        this.isAllowed = isAllowed;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SessionInfo)) {
            return false;
        }
        SessionInfo other = (SessionInfo) obj;
        // TextUtils.equals treats two nulls as equal and null against non-null as unequal, so
        // missing strings compare cleanly.
        return this.protocolVersion == other.protocolVersion && this.isSecure == other.isSecure && this.isLocal == other.isLocal && TextUtils.equals(this.title, other.title) && TextUtils.equals(this.subtitle, other.subtitle) && TextUtils.equals(this.artUrl, other.artUrl) && TextUtils.equals(this.iconUrl, other.iconUrl) && TextUtils.equals(this.bannerUrl, other.bannerUrl) && this.isEnabled == other.isEnabled && this.isAllowed == other.isAllowed;
    }

    @Override
    public final int hashCode() {
        // Values are boxed in the same order equals checks them; a null string contributes 0 to
        // the hash.
        return Arrays.hashCode(new Object[]{Integer.valueOf(protocolVersion), Boolean.valueOf(isSecure), Boolean.valueOf(isLocal), title, subtitle, artUrl, iconUrl, bannerUrl, Boolean.valueOf(isEnabled), Boolean.valueOf(isAllowed)});
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The position returned by beginHeader must reach finishHeader, and every field write has
        // to fall between the two calls.
        int beginHeader = ParcelWriter.beginHeader(parcel, 20293);
        // Field ids run from 2 to 11 in declaration order. Each int or boolean gets a size-4
        // header before its value, and booleans are written as 1 or 0, so isSecure true becomes
        // writeInt(1).
        ParcelWriter.writeFieldHeader(parcel, 2, 4);
        parcel.writeInt(this.protocolVersion);
        ParcelWriter.writeFieldHeader(parcel, 3, 4);
        parcel.writeInt(this.isSecure ? 1 : 0);
        ParcelWriter.writeFieldHeader(parcel, 4, 4);
        parcel.writeInt(this.isLocal ? 1 : 0);
        ParcelWriter.writeStringField(parcel, 5, this.title);
        ParcelWriter.writeStringField(parcel, 6, this.subtitle);
        ParcelWriter.writeStringField(parcel, 7, this.artUrl);
        ParcelWriter.writeStringField(parcel, 8, this.iconUrl);
        ParcelWriter.writeStringField(parcel, 9, this.bannerUrl);
        ParcelWriter.writeFieldHeader(parcel, 10, 4);
        parcel.writeInt(this.isEnabled ? 1 : 0);
        ParcelWriter.writeFieldHeader(parcel, 11, 4);
        parcel.writeInt(this.isAllowed ? 1 : 0);
        ParcelWriter.finishHeader(parcel, beginHeader);
    }
}
