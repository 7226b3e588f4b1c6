/*
 * Rebuilds option objects from field-tagged parcel records. The int passed to the constructor is
 * fixed for the creator's life and picks the layout that createFromParcel reads and the element
 * type that newArray allocates. Every layout works the same way: it reads an object header that
 * yields the end position, reads field headers in a loop until the position reaches that end,
 * sends each known id to a typed MathUtils reader and skips unknown ids, and checks the end before
 * calling the target constructor. Some layouts nest others through each class's CREATOR, so one
 * call can descend several records deep.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * Kinds 3, 8, 12, 14, 15 and the default of MultiTypeCreator, moved out unchanged: the Cast SDK's
 * safe-parcel creators of CastMediaOptions (ClientIdentity3), LaunchOptions, the two option wrappers,
 * CastOptions (SessionOptions) and NotificationOptions. The Cast SDK is not served and they read its
 * lost parcel internals; only those library copies create them.
 */
public final class CastOptionsCreator implements Parcelable.Creator {
    /**
     * Selects the branch in both createFromParcel and newArray. The two switches list the same
     * cases, so an array from newArray holds the class that createFromParcel builds for the same
     * type.
     */
    public final int type;

    /**
     * No value is rejected. Any int other than 3, 8, 12, 14 or 15 selects the default branches,
     * which read and allocate NotificationOptions.
     */
    public CastOptionsCreator(int type) {
        this.type = type;
    }

    /**
     * The size goes straight to the array allocation, so a negative size throws
     * NegativeArraySizeException, as any Java array creation does. The array starts with every
     * slot null.
     */
    @Override
    public final Object[] newArray(int size) {
        // The cases here must stay paired with those in createFromParcel. Adding a type to only
        // one of the two switches would make that type's arrays and objects disagree.
        switch (type) {
            case 3:
                return new ClientIdentity3[size];
            case 8:
                return new LaunchOptions[size];
            case 12:
                return new BoolParcelable[size];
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
        // Reading starts at the parcel's current position. Each branch consumes exactly one
        // record, and its loop stops once the position reaches the end that the header read gave
        // back.
        switch (type) {
            case 3:
                // Despite its name, this holds the absolute end position of the record, and the
                // loop compares it with dataPosition. The same applies to clientVersion,
                // boolValue, unlockToken, stableIds and applyForceMono in the other branches.
                int objectHeader = MathUtils.readObjectHeader(parcel);
                // Locals start at null or false, and a field absent from the record passes that
                // default to the constructor. If an id appears twice, the later read overwrites
                // the earlier one.
                String sessionToken = null;
                String size = null;
                boolean bluetoothAdapter = false;
                boolean wirelessManager = false;
                IBinder iBinder = null;
                NotificationOptions notificationOptions = null;
                while (parcel.dataPosition() < objectHeader) {
                    // The whole header int is kept and passed to each reader, so the reader gets
                    // all of it and not only the id.
                    int field = parcel.readInt();

                    // The char cast keeps the low 16 bits as the field id. For example, header
                    // 0x00080005 becomes 5 and lands in the NotificationOptions case.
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
                            // The nested record is parsed completely through
                            // NotificationOptions.CREATOR before the loop reads the next header.
                            // An exception thrown inside it leaves this call unfinished.
                            notificationOptions = (NotificationOptions) MathUtils.readParcelable(parcel, field, NotificationOptions.CREATOR);
                            break;
                        case 6:
                            bluetoothAdapter = MathUtils.readBoolean(parcel, field);
                            break;
                        case 7:
                            wirelessManager = MathUtils.readBoolean(parcel, field);
                            break;
                        default:
                            // Unknown ids are skipped and not rejected, so the position still
                            // moves past them. Every branch has to advance the position, or the
                            // loop would never reach the end.
                            MathUtils.skipUnknownField(parcel, field);
                            break;
                    }
                }
                // This takes the same end value that readObjectHeader returned and runs only after
                // the loop. Here and in the other branches, it must stay between the loop and the
                // return.
                MathUtils.validateObjectHeader(parcel, objectHeader);
                // The arguments run in id order, 2 to 7: the two strings, the binder, the nested
                // options, then the two booleans. That differs from the order in which the locals
                // are declared.
                return new ClientIdentity3(sessionToken, size, iBinder, notificationOptions, bluetoothAdapter, wirelessManager);

            case 8:
                int clientVersion = MathUtils.readObjectHeader(parcel);
                String sip = null;
                boolean playFromSearch = false;
                boolean playbackRate = false;
                // This stays null unless id 5 is present. It is the only nested object in this
                // layout.
                StringPair2 pairs = null;
                while (parcel.dataPosition() < clientVersion) {
                    int field = parcel.readInt();
                    switch ((char) field) {
                        case 2:
                            // Id 2 is the boolean even though sip is declared first. The
                            // constructor below follows the ids and not the declarations.
                            playFromSearch = MathUtils.readBoolean(parcel, field);
                            break;
                        case 3:
                            sip = MathUtils.readString(parcel, field);
                            break;
                        case 4:
                            playbackRate = MathUtils.readBoolean(parcel, field);
                            break;
                        case 5:
                            // The nested record is parsed by StringPair2.CREATOR and must end
                            // where its own header says, or later headers are misread.
                            pairs = (StringPair2) MathUtils.readParcelable(parcel, field, StringPair2.CREATOR);
                            break;
                        default:
                            MathUtils.skipUnknownField(parcel, field);
                            break;
                    }
                }
                MathUtils.validateObjectHeader(parcel, clientVersion);
                // Ids 2, 3, 4 and 5 map to the four arguments in that order: boolean, string,
                // boolean, then the nested pair.
                return new LaunchOptions(playFromSearch, sip, playbackRate, pairs);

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
                // A record with no fields still gives a BoolParcelable holding false.
                return new BoolParcelable(builder);

            case 14:
                int unlockToken = MathUtils.readObjectHeader(parcel);
                int maxTries = 0;
                while (parcel.dataPosition() < unlockToken) {
                    int field = parcel.readInt();
                    // Only id 2 is known here. When it is absent, the value is 0.
                    if ((char) field != 2) {
                        MathUtils.skipUnknownField(parcel, field);
                    } else {
                        // If id 2 repeats, the last value read wins. For example, values 3 and
                        // then 7 give an IntParcelable of 7.
                        maxTries = MathUtils.readInt(parcel, field);
                    }
                }
                MathUtils.validateObjectHeader(parcel, unlockToken);
                // An empty record gives an IntParcelable of 0.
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
                // This double stays 0.0 unless id 9 is read.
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
                            // Ids 3 and 13 are both read with readList, and each stays null when
                            // absent.
                            mediaExtractor = MathUtils.readList(parcel, field);
                            break;
                        case 4:
                            hasClickListener = MathUtils.readBoolean(parcel, field);
                            break;
                        case 5:
                            // The LaunchOptions, ClientIdentity3, BoolParcelable and IntParcelable
                            // fields at ids 5, 7, 17 and 18 are each parsed through that class's
                            // CREATOR. A ClientIdentity3 can itself hold a NotificationOptions, so
                            // one SessionOptions record can nest three levels deep.
                            validatesIncomingData = (LaunchOptions) MathUtils.readParcelable(parcel, field, LaunchOptions.CREATOR);
                            break;
                        case 6:
                            isAddMediaItemCall = MathUtils.readBoolean(parcel, field);
                            break;
                        case 7:
                            // This nested record's own id 5 can carry a NotificationOptions, which
                            // is parsed inside this call before control returns here.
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
                            // This stays null when id 18 is absent, and SessionOptions then
                            // receives null in its sixteenth argument.
                            intToByteArray = (IntParcelable) MathUtils.readParcelable(parcel, field, IntParcelable.CREATOR);
                            break;
                        case 19:
                            autoSetupNeeded = MathUtils.readBoolean(parcel, field);
                            break;
                        case 20:
                            // Id 20 is the highest id this layout knows. Anything above it goes to
                            // the default skip.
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
                // This layout handles ids 2 to 35. Apart from the list, the array, the long, the
                // string, the binder and the two booleans, every field is an int that defaults to
                // 0.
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
                            // The int array from id 3 stays null when absent, and the long from id
                            // 4 stays 0.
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
                            // This shows why the ids and the locals differ: suffix is declared
                            // right after renderAheadLimit but is filled from id 15. The
                            // constructor call places it by id, after pack.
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
                            // Ids 29 to 32 fill btn, configurationId, duration and playCount, in
                            // that order. These locals are declared in a different sequence as
                            // well.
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
                            // Id 33 is the only binder in this layout, and it stays null when
                            // absent.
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
                // This check runs once, after all fields up to id 35 have been consumed.
                MathUtils.validateObjectHeader(parcel, applyForceMono);
                // Arguments go in field-id order from 2 to 35, not in the order the locals are
                // declared.
                return new NotificationOptions(sortedUnreadMessages, iArray, filters, attributionResId, extractorFlavor, explicitlyDisabledTrackTypeCount, renderAheadLimit, path, cue, seasonId, iRes, coll, pack, suffix, medium, refreshType, qualifier,
                        rewriteLine, isAudio, album, fetchSpeakers, lastSpeed, previousCutoffFreq, target, favorType, albumPos, releaseYear, btn, configurationId, duration, playCount,
                        binder, androidManifest, hasPumageOrBluejay);
        }
    }
}
