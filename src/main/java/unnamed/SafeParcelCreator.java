/*
 * Builds Play services safe-parcel objects from a Parcel, or arrays of them, with the final type
 * field choosing the class in both newArray and createFromParcel. Every object read except kinds
 * 0's default path and 1 follows one pattern: read the object header to learn where the object
 * ends, loop over field headers until the parcel position reaches that end, dispatch on the field
 * id, skip unknown ids, then validate that the read stopped at the end. Fields that never appear
 * keep the defaults set before the loop. writeToParcel is the only writer here; it emits a
 * GetServiceRequest with the same field ids that kind 13 reads back.
 */
package unnamed;

import com.google.android.gms.common.ConnectionResult;

import android.accounts.Account;
import android.app.PendingIntent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.session.MediaSessionCompat;

import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;

import java.util.ArrayList;

/**
 * Kinds 0, 1, 4, 5, 7, 9, 10, 11 and 13 of MultiTypeCreator and its GetServiceRequest writer, moved
 * out unchanged: Play services' safe-parcel creators (ApiMetadata, MediaSessionCompat.Token,
 * ConnectionResult, service and connection configs, Feature, Status, GetServiceRequest). They read
 * the library's lost parcel internals; only those library copies create them.
 */
public final class SafeParcelCreator implements Parcelable.Creator {

    /**
     * The shared creator is kind 0, so it sizes and reads ApiMetadata; other kinds need their own
     * instance.
     */
    public static final SafeParcelCreator CREATOR = new SafeParcelCreator(0);

    /**
     * Fixed at construction; each switch below branches on it, and a value not listed there makes
     * both methods throw.
     */
    public final int type;

    public SafeParcelCreator(int type) {
        this.type = type;
    }

    // Writes a GetServiceRequest in the field layout that createFromParcel reads back for type 13.
    public static void writeToParcel(GetServiceRequest request, Parcel parcel, int flags) {
        // The returned start is handed back to finishObjectHeader at the end, so the header covers
        // every field written in between; fields must be written only between these two calls.
        int start = ParcelWriter.beginObjectHeader(parcel, 20293);
        int requestVersion = request.requestVersion;
        // Primitive fields are written as a header for the field id with a four-byte size, then
        // the raw int; for example the service id goes out as header (2, 4) followed by its value.
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(requestVersion);
        int serviceId = request.serviceId;
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(serviceId);
        int clientVersion = request.clientVersion;
        ParcelWriter.writeHeader(parcel, 3, 4);
        parcel.writeInt(clientVersion);
        // Strings, the binder, arrays, the bundle and the account go through ParcelWriter helpers
        // that write their own headers; flags is passed on to the typed arrays and the parcelable.
        ParcelWriter.writeString(parcel, 4, request.callingPackage);
        ParcelWriter.writeBinder(parcel, 5, request.accountBinder);
        ParcelWriter.writeTypedArray(parcel, 6, request.scopes, flags);
        ParcelWriter.writeBundle(parcel, 7, request.extras);
        ParcelWriter.writeParcelable(parcel, 8, request.account, flags);
        // Ids jump from 8 to 10: no field 9 is written, and kind 13 has no case 9, so it would
        // skip such a field.
        ParcelWriter.writeTypedArray(parcel, 10, request.defaultVersions, flags);
        ParcelWriter.writeTypedArray(parcel, 11, request.apiVersions, flags);
        // Booleans travel as an int, 1 or 0, under a four-byte header; kind 13 reads fields 12 and
        // 14 back with readBoolean.
        int reportAuth = request.reportAuth ? 1 : 0;
        ParcelWriter.writeHeader(parcel, 12, 4);
        parcel.writeInt(reportAuth);
        int api = request.api;
        ParcelWriter.writeHeader(parcel, 13, 4);
        parcel.writeInt(api);
        int useCache = request.useCache ? 1 : 0;
        ParcelWriter.writeHeader(parcel, 14, 4);
        parcel.writeInt(useCache);
        ParcelWriter.writeString(parcel, 15, request.attributionTag);
        ParcelWriter.finishObjectHeader(parcel, start);
    }

    @Override
    public final Object[] newArray(int size) {
        // Array kinds match the object kinds of createFromParcel one for one; any other type
        // throws IllegalArgumentException.
        switch (type) {
            case 0:
                return new ApiMetadata[size];
            case 1:
                return new MediaSessionCompat.Token[size];
            case 4:
                return new ConnectionResult[size];
            case 5:
                return new ServiceConfig[size];
            case 7:
                return new AppVersion[size];
            case 9:
                return new ConnectionConfig[size];
            case 10:
                return new Status[size];
            case 11:
                return new ConnectionResultsParcel[size];
            case 13:
                return new GetServiceRequest[size];
            default:
                throw new IllegalArgumentException();
        }
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Each case builds a new object per call; none of them caches or shares the result, except
        // kind 0 when it falls back to ApiMetadata.DEFAULT.
        switch (type) {
            case 0:
                // The position before the marker read is saved so the fallback branch can move the
                // parcel relative to it.
                int initialPosition = parcel.dataPosition();
                ApiMetadata apiMetadata;

                // Without the marker the parcel holds no object and the default instance is used.
                if (parcel.readInt() == -204102970) {
                    // The header read yields the position where this object ends, which bounds the
                    // field loop below.
                    int bundleEnd = MathUtils.readObjectHeader(parcel);
                    // With no field 2 the flag stays false, and with no field 1 the config stays
                    // null.
                    boolean volley = false;
                    ConnectionConfig connectionConfig = null;

                    // The loop reads one field per pass until the parcel reaches the object's end;
                    // each reader is handed the whole header, not only the id.
                    while (parcel.dataPosition() < bundleEnd) {
                        int field = parcel.readInt();
                        // The cast keeps only the low 16 bits of the header as the field id, so a
                        // header whose low half is 2 reaches case 2 whatever its upper half holds.
                        switch ((char) field) {
                            case 1:
                                connectionConfig = (ConnectionConfig) MathUtils.readParcelable(parcel, field, ConnectionConfig.CREATOR);
                                break;
                            case 2:
                                volley = MathUtils.readBoolean(parcel, field);
                                break;
                            default:
                                // Unknown ids are skipped rather than rejected, so objects with
                                // extra fields still read.
                                MathUtils.skipUnknownField(parcel, field);
                                break;
                        }
                    }
                    // Checks that the loop stopped exactly at the end position read from the
                    // header.
                    MathUtils.validateObjectHeader(parcel, bundleEnd);
                    apiMetadata = new ApiMetadata(connectionConfig, volley);
                } else {
                    parcel.setDataPosition(initialPosition - 4);
                    apiMetadata = ApiMetadata.DEFAULT;
                }
                return apiMetadata;

            case 1:
                // The token's inner value is read with a null class loader and no extras are
                // attached.
                return new MediaSessionCompat.Token(parcel.readParcelable((ClassLoader) null), null);

            case 4:
                int bundle2 = MathUtils.readObjectHeader(parcel);
                // Fields missing from the parcel leave the code at 0 and the intent, message and
                // field 5 at null.
                int mimeTypes = 0;
                int defaultTrackName = 0;
                PendingIntent playbackException = null;
                String modified = null;
                Integer production = null;
                while (parcel.dataPosition() < bundle2) {
                    int field = parcel.readInt();
                    switch ((char) field) {
                        case 1:
                            mimeTypes = MathUtils.readInt(parcel, field);
                            break;
                        case 2:
                            defaultTrackName = MathUtils.readInt(parcel, field);
                            break;
                        case 3:
                            playbackException = (PendingIntent) MathUtils.readParcelable(parcel, field, PendingIntent.CREATOR);
                            break;
                        case 4:
                            modified = MathUtils.readString(parcel, field);
                            break;
                        case 5:
                            production = MathUtils.readIntegerObject(parcel, field);
                            break;
                        default:
                            MathUtils.skipUnknownField(parcel, field);
                            break;
                    }
                }
                MathUtils.validateObjectHeader(parcel, bundle2);
                // Only the public constructor is served: the version code and field 5 are not kept.
                return new ConnectionResult(defaultTrackName, playbackException, modified);

            case 5:
                // Despite its name this holds the object's end position, used as the loop bound.
                int repeatMode = MathUtils.readObjectHeader(parcel);
                int subtitleLanguage = 0;
                int audioLanguage = 0;
                int maxChecks = 0;
                boolean playWhenReady = false;
                boolean ringtone = false;
                while (parcel.dataPosition() < repeatMode) {
                    int field = parcel.readInt();
                    switch ((char) field) {
                        case 1:
                            subtitleLanguage = MathUtils.readInt(parcel, field);
                            break;
                        case 2:
                            playWhenReady = MathUtils.readBoolean(parcel, field);
                            break;
                        case 3:
                            ringtone = MathUtils.readBoolean(parcel, field);
                            break;
                        case 4:
                            audioLanguage = MathUtils.readInt(parcel, field);
                            break;
                        case 5:
                            maxChecks = MathUtils.readInt(parcel, field);
                            break;
                        default:
                            MathUtils.skipUnknownField(parcel, field);
                            break;
                    }
                }
                MathUtils.validateObjectHeader(parcel, repeatMode);
                // The constructor takes the three ints first (fields 1, 4, 5) and then the two
                // booleans (fields 2 and 3), not the wire order.
                return new ServiceConfig(subtitleLanguage, audioLanguage, maxChecks, playWhenReady, ringtone);

            case 7:
                // End position of this AppVersion in the parcel.
                int ambientConfig = MathUtils.readObjectHeader(parcel);
                int controllerInfo = 0;
                // The long field 3 defaults to -1 rather than 0 when the parcel omits it.
                long controller = -1L;
                String interval = null;
                boolean remove = false;
                while (parcel.dataPosition() < ambientConfig) {
                    int field = parcel.readInt();
                    switch ((char) field) {
                        case 1:
                            interval = MathUtils.readString(parcel, field);
                            break;
                        case 2:
                            controllerInfo = MathUtils.readInt(parcel, field);
                            break;
                        case 3:
                            controller = MathUtils.readLong(parcel, field);
                            break;
                        case 4:
                            remove = MathUtils.readBoolean(parcel, field);
                            break;
                        default:
                            MathUtils.skipUnknownField(parcel, field);
                            break;
                    }
                }
                MathUtils.validateObjectHeader(parcel, ambientConfig);
                // Arguments follow field order: field 1's string, field 2's int, field 3's long,
                // field 4's boolean.
                return new AppVersion(interval, controllerInfo, controller, remove);

            case 9:
                int values = MathUtils.readObjectHeader(parcel);
                int currentPasswordLength = 0;
                // Unlike the other booleans in this class, field 4 defaults to true when absent.
                boolean hasPassword = true;
                int passwordHistory = 0;
                int trusted = 0;
                while (parcel.dataPosition() < values) {
                    int field = parcel.readInt();
                    switch ((char) field) {
                        case 1:
                            currentPasswordLength = MathUtils.readInt(parcel, field);
                            break;
                        case 2:
                            passwordHistory = MathUtils.readInt(parcel, field);
                            break;
                        case 3:
                            trusted = MathUtils.readInt(parcel, field);
                            break;
                        case 4:
                            hasPassword = MathUtils.readBoolean(parcel, field);
                            break;
                        default:
                            MathUtils.skipUnknownField(parcel, field);
                            break;
                    }
                }
                MathUtils.validateObjectHeader(parcel, values);
                // Ints from fields 1, 2 and 3 come first, then field 4's boolean.
                return new ConnectionConfig(currentPasswordLength, passwordHistory, trusted, hasPassword);

            case 10:
                int applicationConfig = MathUtils.readObjectHeader(parcel);
                int trustedUserCredentials = 0;
                String keyguardEnabled = null;
                ConnectionResult xfer = null;
                PendingIntent ime = null;
                // The fields may arrive in any order; each is stored by id, and a repeated id
                // keeps its last value.
                while (parcel.dataPosition() < applicationConfig) {
                    int field = parcel.readInt();
                    switch ((char) field) {
                        case 1:
                            trustedUserCredentials = MathUtils.readInt(parcel, field);
                            break;
                        case 2:
                            keyguardEnabled = MathUtils.readString(parcel, field);
                            break;
                        case 3:
                            ime = (PendingIntent) MathUtils.readParcelable(parcel, field, PendingIntent.CREATOR);
                            break;
                        case 4:
                            xfer = (ConnectionResult) MathUtils.readParcelable(parcel, field, ConnectionResult.CREATOR);
                            break;
                        default:
                            MathUtils.skipUnknownField(parcel, field);
                            break;
                    }
                }
                MathUtils.validateObjectHeader(parcel, applicationConfig);
                // Field 3's pending intent is passed before field 4's connection result, matching
                // their field ids.
                return new Status(trustedUserCredentials, keyguardEnabled, ime, xfer);

            case 11:
                // End position of the parcel for this object.
                int exception = MathUtils.readObjectHeader(parcel);
                Bundle closeable = null;
                ParcelableOptions protocolState = null;
                int strategy = 0;
                AppVersion[] jsonArray = null;
                while (parcel.dataPosition() < exception) {
                    int field = parcel.readInt();
                    switch ((char) field) {
                        case 1:
                            closeable = MathUtils.readBundle(parcel, field);
                            break;
                        case 2:
                            jsonArray = (AppVersion[]) MathUtils.readTypedArray(parcel, field, AppVersion.CREATOR);
                            break;
                        case 3:
                            strategy = MathUtils.readInt(parcel, field);
                            break;
                        case 4:
                            protocolState = (ParcelableOptions) MathUtils.readParcelable(parcel, field, ParcelableOptions.CREATOR);
                            break;
                        default:
                            MathUtils.skipUnknownField(parcel, field);
                            break;
                    }
                }
                MathUtils.validateObjectHeader(parcel, exception);
                // This object is built with the no-argument constructor and then filled in; fields
                // that were absent stay null or 0.
                ConnectionResultsParcel implicitTask = new ConnectionResultsParcel();
                implicitTask.extras = closeable;
                implicitTask.results = jsonArray;
                implicitTask.statusCode = strategy;
                implicitTask.errorInfo = protocolState;
                return implicitTask;

            case 13:
                int accountToken = MathUtils.readObjectHeader(parcel);
                int removed = 0;
                int attempts = 0;
                int version = 0;
                String hasPasswordOrPin = null;
                IBinder callback = null;
                // The arrays start as the shared empty arrays and the extras as a new empty
                // Bundle, so absent fields give empty values rather than null.
                Scope[] jsonArrayForList = GetServiceRequest.EMPTY_SCOPES;
                Bundle instance = new Bundle();
                AppVersion[] versions = GetServiceRequest.EMPTY_APP_VERSIONS;
                // Both version arrays start as the same empty array; fields 10 and 11 each replace
                // one of them independently.
                AppVersion[] excluded = versions;
                Account account = null;
                String attributionTag = null;
                boolean reportAuth = false;
                boolean useCache = false;
                int api = 0;
                // Same loop as the other kinds; ids 1 to 15 except 9 mirror what writeToParcel
                // writes.
                while (parcel.dataPosition() < accountToken) {
                    int field = parcel.readInt();
                    switch ((char) field) {
                        case 1:
                            removed = MathUtils.readInt(parcel, field);
                            break;
                        case 2:
                            attempts = MathUtils.readInt(parcel, field);
                            break;
                        case 3:
                            version = MathUtils.readInt(parcel, field);
                            break;
                        case 4:
                            hasPasswordOrPin = MathUtils.readString(parcel, field);
                            break;
                        case 5:
                            callback = MathUtils.readBinder(parcel, field);
                            break;
                        case 6:
                            jsonArrayForList = (Scope[]) MathUtils.readTypedArray(parcel, field, Scope.CREATOR);
                            break;
                        case 7:
                            instance = MathUtils.readBundle(parcel, field);
                            break;
                        case 8:
                            account = (Account) MathUtils.readParcelable(parcel, field, Account.CREATOR);
                            break;
                        case 10:
                            versions = (AppVersion[]) MathUtils.readTypedArray(parcel, field, AppVersion.CREATOR);
                            break;
                        case 11:
                            excluded = (AppVersion[]) MathUtils.readTypedArray(parcel, field, AppVersion.CREATOR);
                            break;
                        case 12:
                            reportAuth = MathUtils.readBoolean(parcel, field);
                            break;
                        case 13:
                            api = MathUtils.readInt(parcel, field);
                            break;
                        case 14:
                            useCache = MathUtils.readBoolean(parcel, field);
                            break;
                        case 15:
                            attributionTag = MathUtils.readString(parcel, field);
                            break;
                        default:
                            MathUtils.skipUnknownField(parcel, field);
                            break;
                    }
                }
                MathUtils.validateObjectHeader(parcel, accountToken);
                // Arguments follow field ids 1 through 15 in order, skipping 9, the same order
                // writeToParcel reads them from the request.
                return new GetServiceRequest(removed, attempts, version, hasPasswordOrPin, callback, jsonArrayForList, instance, account, versions, excluded, reportAuth, api, useCache, attributionTag);

            default:
                // Reached for every type without an object case, including those that newArray
                // also rejects.
                throw new IllegalArgumentException();
        }
    }
}
