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
 * This is one Parcelable creator shared by many types. The type chosen at construction picks the
 * class in both newArray and createFromParcel.
 */
public final class MultiTypeCreator implements Parcelable.Creator {

    /**
     * This instance uses type 0, so it builds ApiMetadata objects and ApiMetadata arrays.
     */
    public static final MultiTypeCreator CREATOR = new MultiTypeCreator(0);
    /**
     * Both switches key on this value. Any value without its own case, including a negative one,
     * falls through to NotificationOptions.
     */
    public final int type;

    public MultiTypeCreator(int type) {
        this.type = type;
    }

    // Writes a GetServiceRequest in the field layout that createFromParcel reads back for type 13.
    public static void writeToParcel(GetServiceRequest request, Parcel parcel, int flags) {
        // The returned start position must be passed to finishObjectHeader after the last field is
        // written, which closes the object.
        int start = ParcelWriter.beginObjectHeader(parcel, 20293);
        int requestVersion = request.requestVersion;
        // Each int field is written as a header with its id and a payload size of 4, followed by
        // the value. The header has to come first.
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(requestVersion);
        int serviceId = request.serviceId;
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(serviceId);
        int clientVersion = request.clientVersion;
        ParcelWriter.writeHeader(parcel, 3, 4);
        parcel.writeInt(clientVersion);
        ParcelWriter.writeString(parcel, 4, request.callingPackage);
        ParcelWriter.writeBinder(parcel, 5, request.accountBinder);
        ParcelWriter.writeTypedArray(parcel, 6, request.scopes, flags);
        ParcelWriter.writeBundle(parcel, 7, request.extras);
        ParcelWriter.writeParcelable(parcel, 8, request.account, flags);
        // Id 9 is never written, and the type 13 reader has no case for it, so it would be skipped
        // there.
        ParcelWriter.writeTypedArray(parcel, 10, request.defaultVersions, flags);
        ParcelWriter.writeTypedArray(parcel, 11, request.apiVersions, flags);
        // Booleans are written as 4-byte ints, 1 or 0. The reader takes ids 12 and 14 back with
        // readBoolean.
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
        switch (type) {
            case 0:
                return new ApiMetadata[size];
            case 1:
                return new MediaSessionCompat.Token[size];
            case 2:
                return new Playlist3[size];
            case 3:
                return new ClientIdentity3[size];
            case 4:
                return new ConnectionResult[size];
            case 5:
                return new ServiceConfig[size];
            case 6:
                return new SelectionParcelable[size];
            case 7:
                return new AppVersion[size];
            case 8:
                return new LaunchOptions[size];
            case 9:
                return new ConnectionConfig[size];
            case 10:
                return new Status[size];
            case 11:
                return new ConnectionResultsParcel[size];
            case 12:
                return new BoolParcelable[size];
            case 13:
                return new GetServiceRequest[size];
            case 14:
                return new IntParcelable[size];
            case 15:
                return new SessionOptions[size];
            default:
                return new NotificationOptions[size];
        }
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (type) {
            case 0:
                int initialPosition = parcel.dataPosition();
                ApiMetadata apiMetadata;

                // Without the marker the parcel holds no object and the default instance is used.
                if (parcel.readInt() == -204102970) {
                    // readObjectHeader gives the offset where this object's fields end, and the
                    // loop below stops there.
                    int bundleEnd = MathUtils.readObjectHeader(parcel);
                    boolean volley = false;
                    ConnectionConfig connectionConfig = null;

                    // Fields may arrive in any order, and each id is read into its own local. If
                    // an id repeats, the later value wins. A field that never appears keeps the
                    // default set above the loop.
                    while (parcel.dataPosition() < bundleEnd) {
                        int field = parcel.readInt();
                        // Casting to char keeps only the low 16 bits of the header, and those bits
                        // pick the field id. The whole header is still passed to the read helpers.
                        switch ((char) field) {
                            case 1:
                                connectionConfig = (ConnectionConfig) MathUtils.readParcelable(parcel, field, ConnectionConfig.CREATOR);
                                break;
                            case 2:
                                volley = MathUtils.readBoolean(parcel, field);
                                break;
                            default:
                                // Unknown ids are skipped instead of failing, so an object
                                // carrying extra fields still parses.
                                MathUtils.skipUnknownField(parcel, field);
                                break;
                        }
                    }
                    // This runs after the loop, so the position reached is checked against the end
                    // offset taken from the header.
                    MathUtils.validateObjectHeader(parcel, bundleEnd);
                    apiMetadata = new ApiMetadata(connectionConfig, volley);
                } else {
                    parcel.setDataPosition(initialPosition - 4);
                    apiMetadata = ApiMetadata.DEFAULT;
                }
                return apiMetadata;

            case 1:
                // A null loader makes Parcel fall back to its default class loader for the wrapped
                // value.
                return new MediaSessionCompat.Token(parcel.readParcelable((ClassLoader) null), null);

            case 2:
                // There is no header and there are no field ids here. Values are read in a fixed
                // order, so the writer must emit the id, title, editable flag, journey, count, the
                // items and the starred flag in exactly this order.
                int id = parcel.readInt();
                String title = parcel.readString();
                // Booleans here are stored as ints, and any non-zero value means true.
                boolean editable = parcel.readInt() != 0;
                String journey = parcel.readString();
                int count = parcel.readInt();
                // A negative count makes the ArrayList constructor throw before the loop runs. A
                // count of zero gives an empty list.
                ArrayList<Parcelable> places = new ArrayList<Parcelable>(count);
                for (int i = 0; i != count; i++) {
                    // Each item is read with this class's loader, so that app-defined Parcelable
                    // types can be resolved.
                    places.add(parcel.readParcelable(Playlist3.class.getClassLoader()));
                }
                boolean starred = parcel.readInt() != 0;
                return new Playlist3(id, title, editable, journey, places, starred);

            case 3:
                int objectHeader = MathUtils.readObjectHeader(parcel);
                String sessionToken = null;
                String size = null;
                boolean bluetoothAdapter = false;
                boolean wirelessManager = false;
                IBinder iBinder = null;
                NotificationOptions notificationOptions = null;
                while (parcel.dataPosition() < objectHeader) {
                    int field = parcel.readInt();

                    switch ((char) field) {
                        case 2:
                            sessionToken = MathUtils.readString(parcel, field);
                            break;
                        case 3:
                            size = MathUtils.readString(parcel, field);
                            break;
                        case 4:
                            iBinder = MathUtils.readBinder(parcel, field);
                            break;
                        case 5:
                            notificationOptions = (NotificationOptions) MathUtils.readParcelable(parcel, field, NotificationOptions.CREATOR);
                            break;
                        case 6:
                            bluetoothAdapter = MathUtils.readBoolean(parcel, field);
                            break;
                        case 7:
                            wirelessManager = MathUtils.readBoolean(parcel, field);
                            break;
                        default:
                            MathUtils.skipUnknownField(parcel, field);
                            break;
                    }
                }
                MathUtils.validateObjectHeader(parcel, objectHeader);
                return new ClientIdentity3(sessionToken, size, iBinder, notificationOptions, bluetoothAdapter, wirelessManager);

            case 4:
                int bundle2 = MathUtils.readObjectHeader(parcel);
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
                // The argument order is not field-id order. The ints from ids 1, 4 and 5 come
                // first, then the booleans from ids 2 and 3.
                return new ServiceConfig(subtitleLanguage, audioLanguage, maxChecks, playWhenReady, ringtone);

            case 6: {
                // This is a plain fixed order again: a PendingIntent, then an int flag, with no
                // header.
                PendingIntent playbackState = (PendingIntent) parcel.readParcelable(SelectionParcelable.class.getClassLoader());
                boolean resolvedPlayWhenReady = parcel.readInt() != 0;

                return new SelectionState(playbackState, resolvedPlayWhenReady);
            }

            case 7:
                int ambientConfig = MathUtils.readObjectHeader(parcel);
                int controllerInfo = 0;
                // This stays -1 when field 3 is absent, so an absent field can be told apart from
                // a written 0.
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
                return new AppVersion(interval, controllerInfo, controller, remove);

            case 8:
                int clientVersion = MathUtils.readObjectHeader(parcel);
                String sip = null;
                boolean playFromSearch = false;
                boolean playbackRate = false;
                StringPair2 pairs = null;
                while (parcel.dataPosition() < clientVersion) {
                    int field = parcel.readInt();
                    switch ((char) field) {
                        case 2:
                            playFromSearch = MathUtils.readBoolean(parcel, field);
                            break;
                        case 3:
                            sip = MathUtils.readString(parcel, field);
                            break;
                        case 4:
                            playbackRate = MathUtils.readBoolean(parcel, field);
                            break;
                        case 5:
                            pairs = (StringPair2) MathUtils.readParcelable(parcel, field, StringPair2.CREATOR);
                            break;
                        default:
                            MathUtils.skipUnknownField(parcel, field);
                            break;
                    }
                }
                MathUtils.validateObjectHeader(parcel, clientVersion);
                return new LaunchOptions(playFromSearch, sip, playbackRate, pairs);

            case 9:
                int values = MathUtils.readObjectHeader(parcel);
                int currentPasswordLength = 0;
                // This starts as true, so an object without field 4 yields true, unlike the other
                // booleans in this file.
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
                return new ConnectionConfig(currentPasswordLength, passwordHistory, trusted, hasPassword);

            case 10:
                int applicationConfig = MathUtils.readObjectHeader(parcel);
                int trustedUserCredentials = 0;
                String keyguardEnabled = null;
                ConnectionResult xfer = null;
                PendingIntent ime = null;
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
                return new Status(trustedUserCredentials, keyguardEnabled, ime, xfer);

            case 11:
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
                // Unlike the other cases, the fields here are set after construction rather than
                // passed to a constructor.
                ConnectionResultsParcel implicitTask = new ConnectionResultsParcel();
                implicitTask.extras = closeable;
                implicitTask.results = jsonArray;
                implicitTask.statusCode = strategy;
                implicitTask.errorInfo = protocolState;
                return implicitTask;

            case 12:
                int boolValue = MathUtils.readObjectHeader(parcel);
                boolean builder = false;
                while (parcel.dataPosition() < boolValue) {
                    int field = parcel.readInt();
                    // Only id 2 is known here. When it is absent, the result holds false.
                    if ((char) field != 2) {
                        MathUtils.skipUnknownField(parcel, field);
                    } else {
                        builder = MathUtils.readBoolean(parcel, field);
                    }
                }
                MathUtils.validateObjectHeader(parcel, boolValue);
                return new BoolParcelable(builder);

            case 13:
                // This layout mirrors writeToParcel, with ids 1 to 8 and 10 to 15.
                int accountToken = MathUtils.readObjectHeader(parcel);
                int removed = 0;
                int attempts = 0;
                int version = 0;
                String hasPasswordOrPin = null;
                IBinder callback = null;
                // When the array and bundle fields are absent, they get empty values rather than
                // null.
                Scope[] jsonArrayForList = GetServiceRequest.EMPTY_SCOPES;
                Bundle instance = new Bundle();
                AppVersion[] versions = GetServiceRequest.EMPTY_APP_VERSIONS;
                // Both locals start as the same empty array. Reading field 10 or 11 replaces only
                // its own local.
                AppVersion[] excluded = versions;
                Account account = null;
                String attributionTag = null;
                boolean reportAuth = false;
                boolean useCache = false;
                int api = 0;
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
                // Arguments follow field-id order from 1 to 15, skipping 9.
                return new GetServiceRequest(removed, attempts, version, hasPasswordOrPin, callback, jsonArrayForList, instance, account, versions, excluded, reportAuth, api, useCache, attributionTag);

            case 14:
                int unlockToken = MathUtils.readObjectHeader(parcel);
                int maxTries = 0;
                while (parcel.dataPosition() < unlockToken) {
                    int field = parcel.readInt();
                    // Only id 2 is known here. When it is absent, the value is 0.
                    if ((char) field != 2) {
                        MathUtils.skipUnknownField(parcel, field);
                    } else {
                        maxTries = MathUtils.readInt(parcel, field);
                    }
                }
                MathUtils.validateObjectHeader(parcel, unlockToken);
                return new IntParcelable(maxTries);

            case 15:
                int stableIds = MathUtils.readObjectHeader(parcel);
                boolean isSuggestion = false;
                String delegate = null;
                ArrayList<String> mediaExtractor = null;
                boolean hasClickListener = false;
                LaunchOptions validatesIncomingData = null;
                boolean isFromRestore = false;
                ClientIdentity3 allowed = null;
                boolean supportsExtensionMediaCodecFallback = false;
                double clickListener = 0.0d;
                boolean isEligible = false;
                boolean isAddMediaItemCall = false;
                boolean supportsRendererFallback = false;
                ArrayList<String> psshData = null;
                boolean insecureUse = false;
                boolean autoSetupNeeded = false;
                BoolParcelable autoSetupPossible = null;
                IntParcelable intToByteArray = null;
                boolean addListener = false;
                while (parcel.dataPosition() < stableIds) {
                    int field = parcel.readInt();
                    switch ((char) field) {
                        case 2:
                            delegate = MathUtils.readString(parcel, field);
                            break;
                        case 3:
                            mediaExtractor = MathUtils.readList(parcel, field);
                            break;
                        case 4:
                            hasClickListener = MathUtils.readBoolean(parcel, field);
                            break;
                        case 5:
                            validatesIncomingData = (LaunchOptions) MathUtils.readParcelable(parcel, field, LaunchOptions.CREATOR);
                            break;
                        case 6:
                            isAddMediaItemCall = MathUtils.readBoolean(parcel, field);
                            break;
                        case 7:
                            allowed = (ClientIdentity3) MathUtils.readParcelable(parcel, field, ClientIdentity3.CREATOR);
                            break;
                        case 8:
                            isSuggestion = MathUtils.readBoolean(parcel, field);
                            break;
                        case 9:
                            clickListener = MathUtils.readDouble(parcel, field);
                            break;
                        case 10:
                            supportsExtensionMediaCodecFallback = MathUtils.readBoolean(parcel, field);
                            break;
                        case 11:
                            isEligible = MathUtils.readBoolean(parcel, field);
                            break;
                        case 12:
                            supportsRendererFallback = MathUtils.readBoolean(parcel, field);
                            break;
                        case 13:
                            psshData = MathUtils.readList(parcel, field);
                            break;
                        case 14:
                            isFromRestore = MathUtils.readBoolean(parcel, field);
                            break;
                        case 15:
                            // The value is read only to move past it, and SessionOptions receives
                            // nothing for id 15.
                            MathUtils.readInt(parcel, field);
                            break;
                        case 16:
                            insecureUse = MathUtils.readBoolean(parcel, field);
                            break;
                        case 17:
                            autoSetupPossible = (BoolParcelable) MathUtils.readParcelable(parcel, field, BoolParcelable.CREATOR);
                            break;
                        case 18:
                            intToByteArray = (IntParcelable) MathUtils.readParcelable(parcel, field, IntParcelable.CREATOR);
                            break;
                        case 19:
                            autoSetupNeeded = MathUtils.readBoolean(parcel, field);
                            break;
                        case 20:
                            addListener = MathUtils.readBoolean(parcel, field);
                            break;
                        default:
                            MathUtils.skipUnknownField(parcel, field);
                            break;
                    }
                }
                MathUtils.validateObjectHeader(parcel, stableIds);
                // Arguments follow field-id order from 2 to 20, with id 15 left out.
                return new SessionOptions(delegate, mediaExtractor, hasClickListener, validatesIncomingData, isAddMediaItemCall, allowed, isSuggestion, clickListener, supportsExtensionMediaCodecFallback, isEligible, supportsRendererFallback, psshData, isFromRestore, insecureUse, autoSetupPossible, intToByteArray, autoSetupNeeded, addListener);

            default:
                int applyForceMono = MathUtils.readObjectHeader(parcel);
                int extractorFlavor = 0;
                int explicitlyDisabledTrackTypeCount = 0;
                int renderAheadLimit = 0;
                int suffix = 0;
                int medium = 0;
                int refreshType = 0;
                int qualifier = 0;
                int rewriteLine = 0;
                int path = 0;
                int cue = 0;
                int seasonId = 0;
                int iRes = 0;
                int coll = 0;
                int pack = 0;
                int configurationId = 0;
                int duration = 0;
                int playCount = 0;
                int btn = 0;
                int isAudio = 0;
                int album = 0;
                int fetchSpeakers = 0;
                int lastSpeed = 0;
                int previousCutoffFreq = 0;
                int target = 0;
                int favorType = 0;
                int albumPos = 0;
                int releaseYear = 0;
                boolean androidManifest = false;
                boolean hasPumageOrBluejay = false;
                ArrayList<String> sortedUnreadMessages = null;
                int[] iArray = null;
                String attributionResId = null;
                IBinder binder = null;
                long filters = 0L;
                while (parcel.dataPosition() < applyForceMono) {
                    int field = parcel.readInt();
                    switch ((char) field) {
                        case 2:
                            sortedUnreadMessages = MathUtils.readList(parcel, field);
                            break;
                        case 3:
                            iArray = MathUtils.readIntArray(parcel, field);
                            break;
                        case 4:
                            filters = MathUtils.readLong(parcel, field);
                            break;
                        case 5:
                            attributionResId = MathUtils.readString(parcel, field);
                            break;
                        case 6:
                            extractorFlavor = MathUtils.readInt(parcel, field);
                            break;
                        case 7:
                            explicitlyDisabledTrackTypeCount = MathUtils.readInt(parcel, field);
                            break;
                        case 8:
                            renderAheadLimit = MathUtils.readInt(parcel, field);
                            break;
                        case 9:
                            path = MathUtils.readInt(parcel, field);
                            break;
                        case 10:
                            cue = MathUtils.readInt(parcel, field);
                            break;
                        case 11:
                            seasonId = MathUtils.readInt(parcel, field);
                            break;
                        case 12:
                            iRes = MathUtils.readInt(parcel, field);
                            break;
                        case 13:
                            coll = MathUtils.readInt(parcel, field);
                            break;
                        case 14:
                            pack = MathUtils.readInt(parcel, field);
                            break;
                        case 15:
                            suffix = MathUtils.readInt(parcel, field);
                            break;
                        case 16:
                            medium = MathUtils.readInt(parcel, field);
                            break;
                        case 17:
                            refreshType = MathUtils.readInt(parcel, field);
                            break;
                        case 18:
                            qualifier = MathUtils.readInt(parcel, field);
                            break;
                        case 19:
                            rewriteLine = MathUtils.readInt(parcel, field);
                            break;
                        case 20:
                            isAudio = MathUtils.readInt(parcel, field);
                            break;
                        case 21:
                            album = MathUtils.readInt(parcel, field);
                            break;
                        case 22:
                            fetchSpeakers = MathUtils.readInt(parcel, field);
                            break;
                        case 23:
                            lastSpeed = MathUtils.readInt(parcel, field);
                            break;
                        case 24:
                            previousCutoffFreq = MathUtils.readInt(parcel, field);
                            break;
                        case 25:
                            target = MathUtils.readInt(parcel, field);
                            break;
                        case 26:
                            favorType = MathUtils.readInt(parcel, field);
                            break;
                        case 27:
                            albumPos = MathUtils.readInt(parcel, field);
                            break;
                        case 28:
                            releaseYear = MathUtils.readInt(parcel, field);
                            break;
                        case 29:
                            btn = MathUtils.readInt(parcel, field);
                            break;
                        case 30:
                            configurationId = MathUtils.readInt(parcel, field);
                            break;
                        case 31:
                            duration = MathUtils.readInt(parcel, field);
                            break;
                        case 32:
                            playCount = MathUtils.readInt(parcel, field);
                            break;
                        case 33:
                            binder = MathUtils.readBinder(parcel, field);
                            break;
                        case 34:
                            androidManifest = MathUtils.readBoolean(parcel, field);
                            break;
                        case 35:
                            hasPumageOrBluejay = MathUtils.readBoolean(parcel, field);
                            break;
                        default:
                            MathUtils.skipUnknownField(parcel, field);
                            break;
                    }
                }
                MathUtils.validateObjectHeader(parcel, applyForceMono);
                // Arguments go in field-id order from 2 to 35, not in the order the locals are
                // declared.
                return new NotificationOptions(sortedUnreadMessages, iArray, filters, attributionResId, extractorFlavor, explicitlyDisabledTrackTypeCount, renderAheadLimit, path, cue, seasonId, iRes, coll, pack, suffix, medium, refreshType, qualifier,
                        rewriteLine, isAudio, album, fetchSpeakers, lastSpeed, previousCutoffFreq, target, favorType, albumPos, releaseYear, btn, configurationId, duration, playCount,
                        binder, androidManifest, hasPumageOrBluejay);
        }
    }

}
