/*
 * Holds an int version, an account, an int session id and a sign-in account, and writes them into
 * a Parcel as four numbered fields inside one object header. Field numbers 1 to 4 follow the
 * declaration order, with the two ints written raw after their headers and the two objects nested
 * as parcelables.
 */
package unnamed;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

public final class TelemetryAccountParcel extends SafeParcelableBase {
    public static final Parcelable.Creator<TelemetryAccountParcel> CREATOR = new CastParcelCreator(8);
    public final int versionCode;
    public final Account account;
    public final int sessionId;
    public final GoogleSignInAccount signInAccount;

    public TelemetryAccountParcel(int versionCode, Account account, int sessionId, GoogleSignInAccount signInAccount) {
        this.versionCode = versionCode;
        this.account = account;
        this.sessionId = sessionId;
        this.signInAccount = signInAccount;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The returned position is handed to finishObjectHeader at the end, so every field write
        // must happen between these two calls.
        int header = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.versionCode);
        // The flags given to writeToParcel are passed on to the nested account unchanged.
        ParcelWriter.writeParcelable(parcel, 2, this.account, flags);
        ParcelWriter.writeHeader(parcel, 3, 4);
        parcel.writeInt(this.sessionId);
        ParcelWriter.writeParcelable(parcel, 4, this.signInAccount, flags);
        ParcelWriter.finishObjectHeader(parcel, header);
    }
}
