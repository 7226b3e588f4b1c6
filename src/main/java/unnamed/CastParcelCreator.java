/*
 * Rebuilds Play services and Cast data objects from parcels. The int given to the constructor
 * fixes which record layout createFromParcel reads and which element type newArray allocates. Type
 * 0 reads a run of plain strings by position. Every other layout reads a header that yields the
 * end position, then loops over field headers, sends known ids to typed MathUtils readers and
 * skips the rest, and calls finishParcel before building the object. Nested objects and lists are
 * parsed through each class's CREATOR, so a single MediaStatus record can pull in MediaInfo, queue
 * items, cues and ad-break data.
 */
package unnamed;

import com.google.android.gms.common.ConnectionResult;

import android.accounts.Account;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.cast.MediaError;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaTrack;
import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Kinds 0 to 3, 5 to 12, 14 to 21, 23 to 28 and the default of UniversalParcelCreator, moved out
 * unchanged: the Cast SDK's and Play services' safe-parcel creators (MediaStatus, MediaQueueItem,
 * MediaTrack, MediaError, sign-in and telemetry parcels, Scope, ...). They build classes of the Cast
 * SDK, which is not served, and read the library's lost parcel internals; only those library copies
 * create them.
 */
public final class CastParcelCreator implements Parcelable.Creator {
    /**
     * Fixed at construction, this value picks the case in both switches. Values with no case of
     * their own, which include 4, 13 and 22, use the default branches and produce Scope.
     */
    public final int type;

    /**
     * No range check is made. Any int is accepted, and unlisted values behave like the default
     * type.
     */
    public CastParcelCreator(int type) {
        this.type = type;
    }

    /**
     * Every case consumes one record starting at the current position and returns a new object.
     * The result is typed Object, so callers cast it to the class that matches type.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The switch runs on a local copy of the final field. The copy has the same value as type.
        int i = type;
        switch (i) {
            case 0: {
                // This type has no header and no field ids. Eleven strings and then the enum name
                // are read purely by position, so the writer must emit them in exactly this order.
                // Inserting or dropping one shifts every later value.
                String field1 = parcel.readString();
                // Parcel.readString can give null for a string written as null. Those nulls pass
                // straight into the LoginRequest constructor, and only the twelfth string is
                // checked, by valueOf.
                String field2 = parcel.readString();
                String field3 = parcel.readString();
                String field4 = parcel.readString();
                String field5 = parcel.readString();
                String field6 = parcel.readString();
                String field7 = parcel.readString();
                String field8 = parcel.readString();
                String field9 = parcel.readString();
                String field10 = parcel.readString();
                String field11 = parcel.readString();
                // LoginType.valueOf throws NullPointerException if the twelfth string is null and
                // IllegalArgumentException if it names no constant. Nothing here catches either,
                // so both reach the caller of createFromParcel.
                return new LoginRequest(field1, field2, field3, field4, field5, field6, field7, field8, field9, field10, field11, LoginType.valueOf(parcel.readString()));
            }
            case 1: {
                // A field missing from the parcel keeps its initial value here: 0, false or null.
                int field1 = 0;
                // readHeader returns the absolute position where this object's data ends, and
                // fields are consumed until the position reaches it. Fields may arrive in any
                // order. If an id repeats, the later value overwrites the earlier one.
                int end = MathUtils.readHeader(parcel);
                // This list stays null when id 2 is absent. Each element is built by
                // ParcelableTrackInfo.CREATOR.
                ArrayList tracks = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // The cast to char keeps the low 16 bits of the header as the field id. For
                    // example, header 0x00040002 gives id 2. The full header is still handed to
                    // each reader.
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        field1 = MathUtils.readInt(parcel, header);
                    } else if (fieldId != 2) {
                        // Ids this reader does not know are skipped using their header rather than
                        // rejected. That way the loop still advances and reaches end.
                        MathUtils.skipUnknownField(parcel, header);
                    } else {
                        tracks = MathUtils.createTypedList(parcel, header, ParcelableTrackInfo.CREATOR);
                    }
                }
                // finishParcel is given the same end that readHeader returned and must stay after
                // the loop. Moving it earlier would check the position before the fields are
                // consumed.
                MathUtils.finishParcel(parcel, end);
                // As an example, a record holding id 1 with value 5 and no id 2 gives
                // ResultList(5, null).
                return new ResultList(field1, tracks);
            }

            // Three ids are known here. The if chain tests 1 and 2, skips anything that is not 3,
            // and reaches id 3 by elimination in the final else. Other cases use the same pattern.
            case 2: {
                Intent intent = null;
                int field1 = 0;
                int field2 = 0;
                int end = MathUtils.readHeader(parcel);
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        field1 = MathUtils.readInt(parcel, header);
                    } else if (fieldId == 2) {
                        field2 = MathUtils.readInt(parcel, header);
                    } else if (fieldId != 3) {
                        MathUtils.skipUnknownField(parcel, header);
                    } else {
                        // The Intent is parsed through Intent.CREATOR, and the local stays null
                        // when id 3 is missing.
                        intent = (Intent) MathUtils.createParcelable(parcel, header, Intent.CREATOR);
                    }
                }
                MathUtils.finishParcel(parcel, end);
                // The arguments go in id order, 1 to 3: two ints and then the Intent.
                return new StatusIntentResult(field1, field2, intent);
            }

            case 3: {
                int end = MathUtils.readHeader(parcel);
                // No id 1 is handled for this type, so a field with id 1 goes to the default
                // branch and is skipped. The constructor takes the values in id order, 2 through
                // 12, which differs from the declaration order here.
                String field2 = null;
                String field3 = null;
                String field4 = null;
                String field5 = null;
                Uri uri = null;
                String field7 = null;
                String field9 = null;
                // This list stays null when id 10 is absent. Each element comes from
                // Scope.CREATOR.
                ArrayList scopes = null;
                String field11 = null;
                String field12 = null;
                // This is the only non-string scalar in the record. It is read as a long from id 8
                // and is 0 when absent.
                long field8 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            field2 = MathUtils.readString(parcel, header);
                            break;
                        case 3:
                            field3 = MathUtils.readString(parcel, header);
                            break;
                        case 4:
                            field4 = MathUtils.readString(parcel, header);
                            break;
                        case 5:
                            field5 = MathUtils.readString(parcel, header);
                            break;
                        case 6:
                            uri = (Uri) MathUtils.createParcelable(parcel, header, Uri.CREATOR);
                            break;
                        case 7:
                            field7 = MathUtils.readString(parcel, header);
                            break;
                        case 8:
                            field8 = MathUtils.readLong(parcel, header);
                            break;
                        case 9:
                            field9 = MathUtils.readString(parcel, header);
                            break;
                        case 10:
                            scopes = MathUtils.createTypedList(parcel, header, Scope.CREATOR);
                            break;
                        case 11:
                            field11 = MathUtils.readString(parcel, header);
                            break;
                        case 12:
                            field12 = MathUtils.readString(parcel, header);
                            break;
                        default:
                            MathUtils.skipUnknownField(parcel, header);
                            break;
                    }
                }
                MathUtils.finishParcel(parcel, end);
                // The Uri from id 6 and the long from id 8 sit in their id positions among the
                // strings, so the eleven arguments match ids 2 to 12.
                return new GoogleSignInAccount(field2, field3, field4, field5, uri, field7, field8, field9, scopes, field11, field12);
            }
            case 5: {
                int end = MathUtils.readHeader(parcel);
                ArrayList strings = null;
                String field2 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        // Id 1 holds the string list and id 2 a single string. Either one stays
                        // null when absent.
                        strings = MathUtils.createStringList(parcel, header);
                    } else if (fieldId != 2) {
                        MathUtils.skipUnknownField(parcel, header);
                    } else {
                        field2 = MathUtils.readString(parcel, header);
                    }
                }
                MathUtils.finishParcel(parcel, end);
                // The list goes first and the string second, matching ids 1 and 2.
                return new FeatureListResponse(strings, field2);
            }
            case 6: {
                int end = MathUtils.readHeader(parcel);
                ConnectionResult binderPayload = null;
                TelemetryBinderParcel telemetryBinderParcel = null;
                int field1 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        field1 = MathUtils.readInt(parcel, header);
                    } else if (fieldId == 2) {
                        // Id 2 is a ConnectionResult from its CREATOR. Id 3 is a
                        // TelemetryBinderParcel parsed through TelemetryBinderParcel.CREATOR, so
                        // one record can hold a second nested ConnectionResult inside it.
                        binderPayload = (ConnectionResult) MathUtils.createParcelable(parcel, header, ConnectionResult.CREATOR);
                    } else if (fieldId != 3) {
                        MathUtils.skipUnknownField(parcel, header);
                    } else {
                        telemetryBinderParcel = (TelemetryBinderParcel) MathUtils.createParcelable(parcel, header, TelemetryBinderParcel.CREATOR);
                    }
                }
                MathUtils.finishParcel(parcel, end);
                // The arguments follow ids 1 to 3. The int is 0 and the nested objects are null
                // when their ids are absent.
                return new RequestWrapper(field1, binderPayload, telemetryBinderParcel);
            }
            case 7: {
                int end = MathUtils.readHeader(parcel);
                int field1 = 0;
                int field2 = 0;
                int field3 = 0;
                int field8 = 0;
                String field6 = null;
                String field7 = null;
                long field4 = 0;
                // Ids 4 and 5 are longs, and ids 1, 2, 3 and 8 are ints. Each defaults to 0.
                long field5 = 0;
                // This field starts at -1 rather than 0, so a parcel without id 9 produces -1 in
                // the ninth constructor argument.
                int field9 = -1;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            field1 = MathUtils.readInt(parcel, header);
                            break;
                        case 2:
                            field2 = MathUtils.readInt(parcel, header);
                            break;
                        case 3:
                            field3 = MathUtils.readInt(parcel, header);
                            break;
                        case 4:
                            field4 = MathUtils.readLong(parcel, header);
                            break;
                        case 5:
                            field5 = MathUtils.readLong(parcel, header);
                            break;
                        case 6:
                            field6 = MathUtils.readString(parcel, header);
                            break;
                        case 7:
                            field7 = MathUtils.readString(parcel, header);
                            break;
                        case 8:
                            field8 = MathUtils.readInt(parcel, header);
                            break;
                        case 9:
                            field9 = MathUtils.readInt(parcel, header);
                            break;
                        default:
                            MathUtils.skipUnknownField(parcel, header);
                            break;
                    }
                }
                MathUtils.finishParcel(parcel, end);
                // The nine arguments follow ids 1 to 9 exactly. A record with only id 9 set to 4
                // gives zeros and nulls for the first eight arguments and 4 for the last.
                return new ParcelableTrackInfo(field1, field2, field3, field4, field5, field6, field7, field8, field9);
            }
            case 8: {
                int end = MathUtils.readHeader(parcel);
                int field1 = 0;
                int field3 = 0;
                Account account = null;
                GoogleSignInAccount googleSignInAccount = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        field1 = MathUtils.readInt(parcel, header);
                    } else if (fieldId == 2) {
                        // The Account comes from Account.CREATOR, and the sign-in account at id 4
                        // comes from GoogleSignInAccount.CREATOR. Both stay null when absent.
                        account = (Account) MathUtils.createParcelable(parcel, header, Account.CREATOR);
                    } else if (fieldId == 3) {
                        field3 = MathUtils.readInt(parcel, header);
                    } else if (fieldId != 4) {
                        MathUtils.skipUnknownField(parcel, header);
                    } else {
                        googleSignInAccount = (GoogleSignInAccount) MathUtils.createParcelable(parcel, header, GoogleSignInAccount.CREATOR);
                    }
                }
                MathUtils.finishParcel(parcel, end);
                // The arguments follow ids 1 to 4: int, Account, int, GoogleSignInAccount.
                return new TelemetryAccountParcel(field1, account, field3, googleSignInAccount);
            }
            case 9: {
                int end = MathUtils.readHeader(parcel);
                int field1 = 0;
                boolean field4 = false;
                boolean field5 = false;
                IBinder binder = null;
                ConnectionResult binderPayload = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        field1 = MathUtils.readInt(parcel, header);
                    } else if (fieldId == 2) {
                        // The binder comes from the field; if id 2 is absent it stays null.
                        binder = MathUtils.readStrongBinder(parcel, header);
                    } else if (fieldId == 3) {
                        // The ConnectionResult at id 3 is parsed in place, and the loop then
                        // continues at the position its record ended.
                        binderPayload = (ConnectionResult) MathUtils.createParcelable(parcel, header, ConnectionResult.CREATOR);
                    } else if (fieldId == 4) {
                        field4 = MathUtils.readBoolean(parcel, header);
                    } else if (fieldId != 5) {
                        MathUtils.skipUnknownField(parcel, header);
                    } else {
                        field5 = MathUtils.readBoolean(parcel, header);
                    }
                }
                MathUtils.finishParcel(parcel, end);
                // The arguments follow ids 1 to 5. The two booleans at ids 4 and 5 are false when
                // absent.
                return new TelemetryBinderParcel(field1, binder, binderPayload, field4, field5);
            }
            case 10: {
                int end = MathUtils.readHeader(parcel);
                String field2 = null;
                String field3 = null;
                long field4 = 0;
                String field5 = null;
                String field6 = null;
                String field7 = null;
                String field8 = null;
                String field9 = null;
                String field10 = null;
                String field12 = null;
                // This stays null unless id 13 is present. Unlike the other ids in this record, it
                // is parsed as a nested object and not read as a scalar.
                CustomData customData = null;
                long field11 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    // Ids start at 2, and an id 1 field is skipped. The constructor follows id
                    // order, so the long from id 11 sits between the strings from ids 10 and 12.
                    if (fieldId == 2) {
                        field2 = MathUtils.readString(parcel, header);
                    } else if (fieldId == 3) {
                        field3 = MathUtils.readString(parcel, header);
                    } else if (fieldId == 4) {
                        field4 = MathUtils.readLong(parcel, header);
                    } else if (fieldId == 5) {
                        field5 = MathUtils.readString(parcel, header);
                    } else if (fieldId == 6) {
                        field6 = MathUtils.readString(parcel, header);
                    } else if (fieldId == 7) {
                        field7 = MathUtils.readString(parcel, header);
                    } else if (fieldId == 8) {
                        field8 = MathUtils.readString(parcel, header);
                    } else if (fieldId == 9) {
                        field9 = MathUtils.readString(parcel, header);
                    } else if (fieldId == 10) {
                        field10 = MathUtils.readString(parcel, header);
                    } else if (fieldId == 11) {
                        field11 = MathUtils.readLong(parcel, header);
                    } else if (fieldId == 12) {
                        field12 = MathUtils.readString(parcel, header);
                    } else if (fieldId == 13) {
                        // Id 13 is tested last before the fallback else, so every id outside 2 to
                        // 13 is skipped.
                        customData = (CustomData) MathUtils.createParcelable(parcel, header, CustomData.CREATOR);
                    } else {
                        MathUtils.skipUnknownField(parcel, header);
                    }
                }
                MathUtils.finishParcel(parcel, end);
                // The argument order must match the constructor's parameters: ids 2 to 12 in
                // sequence, then the nested CustomData from id 13.
                return new StreamInfo(field2, field3, field4, field5, field6, field7, field8, field9, field10, field11, field12, customData);
            }
            case 11: {
                int end = MathUtils.readHeader(parcel);
                // Ids 2 to 11 are handled. The locals are grouped by type, and the constructor
                // takes them in id order: an int, two booleans, five strings and two booleans.
                int field2 = 0;
                boolean field3 = false;
                boolean field4 = false;
                boolean field10 = false;
                boolean field11 = false;
                String field5 = null;
                String field6 = null;
                String field7 = null;
                String field8 = null;
                String field9 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            field2 = MathUtils.readInt(parcel, header);
                            break;
                        case 3:
                            field3 = MathUtils.readBoolean(parcel, header);
                            break;
                        case 4:
                            field4 = MathUtils.readBoolean(parcel, header);
                            break;
                        case 5:
                            field5 = MathUtils.readString(parcel, header);
                            break;
                        case 6:
                            field6 = MathUtils.readString(parcel, header);
                            break;
                        case 7:
                            field7 = MathUtils.readString(parcel, header);
                            break;
                        case 8:
                            field8 = MathUtils.readString(parcel, header);
                            break;
                        case 9:
                            field9 = MathUtils.readString(parcel, header);
                            break;
                        case 10:
                            field10 = MathUtils.readBoolean(parcel, header);
                            break;
                        case 11:
                            field11 = MathUtils.readBoolean(parcel, header);
                            break;
                        default:
                            MathUtils.skipUnknownField(parcel, header);
                            break;
                    }
                }
                MathUtils.finishParcel(parcel, end);
                // A record with only id 2 set to 1 gives SessionInfo(1, false, false, null, null,
                // null, null, null, false, false).
                return new SessionInfo(field2, field3, field4, field5, field6, field7, field8, field9, field10, field11);
            }
            case 12: {
                int end = MathUtils.readHeader(parcel);
                int field4 = 0;
                // Ids 5 and 7 carry nested objects. They are built through SessionHolder.CREATOR
                // and PointPair.CREATOR, and each stays null when absent.
                PointPair pointPair = null;
                int field6 = 0;
                double field2 = 0.0d;
                double field8 = 0.0d;
                SessionHolder sessionHolder = null;
                boolean field3 = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            // Ids 2 and 8 are doubles, ids 4 and 6 ints, and id 3 a boolean. All
                            // start at zero or false.
                            field2 = MathUtils.readDouble(parcel, header);
                            break;
                        case 3:
                            field3 = MathUtils.readBoolean(parcel, header);
                            break;
                        case 4:
                            field4 = MathUtils.readInt(parcel, header);
                            break;
                        case 5:
                            sessionHolder = (SessionHolder) MathUtils.createParcelable(parcel, header, SessionHolder.CREATOR);
                            break;
                        case 6:
                            field6 = MathUtils.readInt(parcel, header);
                            break;
                        case 7:
                            pointPair = (PointPair) MathUtils.createParcelable(parcel, header, PointPair.CREATOR);
                            break;
                        case 8:
                            field8 = MathUtils.readDouble(parcel, header);
                            break;
                        default:
                            MathUtils.skipUnknownField(parcel, header);
                            break;
                    }
                }
                MathUtils.finishParcel(parcel, end);
                // The object is built with the no-argument constructor, and its fields are set
                // only after the whole record has been read. The id-to-field mapping is: 2 volume,
                // 3 mute, 4 supportedCommands, 5 sessionHolder, 6 playbackMode, 7 position, 8
                // rate.
                MediaStatusSettings mediaStatusSettings = new MediaStatusSettings();
                mediaStatusSettings.volume = field2;
                mediaStatusSettings.mute = field3;
                mediaStatusSettings.supportedCommands = field4;
                mediaStatusSettings.sessionHolder = sessionHolder;
                mediaStatusSettings.playbackMode = field6;
                mediaStatusSettings.position = pointPair;
                mediaStatusSettings.rate = field8;
                return mediaStatusSettings;
            }
            case 14: {
                int end = MathUtils.readHeader(parcel);
                // As an example, a record with id 2 holding 1.5 and id 4 holding 3.0, and no id 3,
                // gives Vector3(1.5, 0.0, 3.0).
                float field2 = 0.0f;
                float field3 = 0.0f;
                float field4 = 0.0f;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 2) {
                        // The float is read straight with readFloat, so this size check, given 4
                        // as the byte width of a float, is the only place the header is consulted
                        // for this field. The same pairing applies to ids 3 and 4.
                        MathUtils.enforceFieldSize(parcel, header, 4);
                        field2 = parcel.readFloat();
                    } else if (fieldId == 3) {
                        MathUtils.enforceFieldSize(parcel, header, 4);
                        field3 = parcel.readFloat();
                    } else if (fieldId != 4) {
                        MathUtils.skipUnknownField(parcel, header);
                    } else {
                        MathUtils.enforceFieldSize(parcel, header, 4);
                        field4 = parcel.readFloat();
                    }
                }
                MathUtils.finishParcel(parcel, end);
                // The three floats go in id order, 2 to 4.
                return new Vector3(field2, field3, field4);
            }
            case 15: {
                int end = MathUtils.readHeader(parcel);
                Vector3 firstVector = null;
                Vector3 secondVector = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 2) {
                        // Ids 2 and 3 are both parsed with Vector3.CREATOR. A missing id leaves
                        // that vector null, and the PointPair is still constructed.
                        firstVector = (Vector3) MathUtils.createParcelable(parcel, header, Vector3.CREATOR);
                    } else if (fieldId != 3) {
                        MathUtils.skipUnknownField(parcel, header);
                    } else {
                        secondVector = (Vector3) MathUtils.createParcelable(parcel, header, Vector3.CREATOR);
                    }
                }
                MathUtils.finishParcel(parcel, end);
                // When both ids are missing, the result still exists and holds two nulls.
                return new PointPair(firstVector, secondVector);
            }
            case 16: {
                int end = MathUtils.readHeader(parcel);
                String field2 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Only id 2 is kept. Every other id, including 1, is skipped.
                    if (((char) header) != 2) {
                        MathUtils.skipUnknownField(parcel, header);
                    } else {
                        field2 = MathUtils.readString(parcel, header);
                    }
                }
                MathUtils.finishParcel(parcel, end);
                // An empty record gives a holder with a null string.
                return new SingleStringHolder(field2);
            }
            case 17: {
                int end = MathUtils.readHeader(parcel);
                long field2 = 0;
                String field3 = null;
                // Id 6 is the only field read without a single MathUtils value reader. It is null
                // until id 6 arrives with a non-zero size.
                String[] strings = null;
                boolean field5 = false;
                boolean field7 = false;
                long field4 = 0;
                boolean field8 = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            field2 = MathUtils.readLong(parcel, header);
                            break;
                        case 3:
                            field3 = MathUtils.readString(parcel, header);
                            break;
                        case 4:
                            field4 = MathUtils.readLong(parcel, header);
                            break;
                        case 5:
                            field5 = MathUtils.readBoolean(parcel, header);
                            break;
                        case 6:
                            // The field's byte size comes from its header, and the start position
                            // is saved before anything is read. This lets the reader jump to the
                            // exact end of the field afterwards.
                            int size = MathUtils.readFieldSize(parcel, header);
                            int dataPosition = parcel.dataPosition();
                            // A size of 0 means the writer stored no array. The result is null,
                            // nothing is read and the position is not moved.
                            if (size != 0) {
                                // createStringArray reads the count and the strings at the current
                                // position, which is the start saved above.
                                strings = parcel.createStringArray();
                                // Jumping to start plus size keeps the next header read aligned,
                                // whatever createStringArray consumed. For example, with start 200
                                // and size 40 the position becomes 240 even if the array used
                                // fewer bytes.
                                parcel.setDataPosition(dataPosition + size);
                                // Both branches end with break, so the loop goes on to the next
                                // header whether or not an array was read.
                                break;
                            } else {
                                strings = null;
                                break;
                            }
                        case 7:
                            field7 = MathUtils.readBoolean(parcel, header);
                            break;
                        case 8:
                            field8 = MathUtils.readBoolean(parcel, header);
                            break;
                        default:
                            MathUtils.skipUnknownField(parcel, header);
                            break;
                    }
                }
                MathUtils.finishParcel(parcel, end);
                // The arguments follow ids 2 to 8: two values from ids 2 and 3, the long from id
                // 4, a boolean, the string array from id 6, then two booleans.
                return new MediaQueueItem(field2, field3, field4, field5, strings, field7, field8);
            }
            case 18: {
                int end = MathUtils.readHeader(parcel);
                long field3 = 0;
                String field2 = null;
                String field6 = null;
                // A boxed Integer is used so that an absent id 4 stays null instead of becoming 0.
                Integer field4 = null;
                String field5 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 2) {
                        field2 = MathUtils.readString(parcel, header);
                    } else if (fieldId == 3) {
                        field3 = MathUtils.readLong(parcel, header);
                    } else if (fieldId == 4) {
                        // This reader returns an Integer and not an int, which keeps the
                        // null-when-absent behavior.
                        field4 = MathUtils.readInteger(parcel, header);
                    } else if (fieldId != 5) {
                        // Ids 5 and 6 are handled by exclusion in reverse order. Anything other
                        // than 5 that is not 6 is skipped, then id 6 is read, and id 5 reaches the
                        // outer else.
                        if (fieldId != 6) {
                            MathUtils.skipUnknownField(parcel, header);
                        } else {
                            field6 = MathUtils.readString(parcel, header);
                        }
                    } else {
                        field5 = MathUtils.readString(parcel, header);
                    }
                }
                MathUtils.finishParcel(parcel, end);
                Pattern pattern = JsonPatterns.pattern;
                JSONObject json = null;
                // Id 6 carries JSON as text and is parsed only after every field is read. Null
                // text leaves json null. Text that JSONObject rejects is dropped silently, also
                // leaving null, instead of failing the whole parcel.
                if (field6 != null) {
                    try {
                        // As an example, text holding a valid JSON object parses into that object,
                        // while text such as an unclosed brace throws JSONException inside the try
                        // and leaves json null.
                        json = new JSONObject(field6);
                    } catch (JSONException ignored) {
                    }
                }
                // The five arguments follow ids 2 to 6, with the parsed JSON taking the place of
                // the id 6 string. The boxed Integer from id 4 may be null.
                return new MediaError(field2, field3, field4, field5, json);
            }
            case 19: {
                int end = MathUtils.readHeader(parcel);
                int field3 = 0;
                long field6 = 0;
                long field14 = 0;
                String field2 = null;
                String field4 = null;
                QueueContainer queueContainer = null;
                String field15 = null;
                String field16 = null;
                String field17 = null;
                String field18 = null;
                ArrayList tracks = null;
                // The nested MediaInfo-related objects at ids 5, 8 and 13 are each parsed through
                // their own CREATOR and stay null when absent. Lists at ids 7, 10 and 11 stay null
                // rather than empty.
                PlayerInfo playerInfo = null;
                String field9 = null;
                ArrayList queueItems = null;
                ArrayList streams = null;
                String field12 = null;
                CustomData customData = null;
                // Ids 2 to 18 are all mapped. The constructor below receives them strictly in id
                // order, whatever order they were declared in.
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            field2 = MathUtils.readString(parcel, header);
                            break;
                        case 3:
                            field3 = MathUtils.readInt(parcel, header);
                            break;
                        case 4:
                            field4 = MathUtils.readString(parcel, header);
                            break;
                        case 5:
                            // The QueueContainer from id 5 is parsed fully here before the loop
                            // moves on to the next header.
                            queueContainer = (QueueContainer) MathUtils.createParcelable(parcel, header, QueueContainer.CREATOR);
                            break;
                        case 6:
                            field6 = MathUtils.readLong(parcel, header);
                            break;
                        case 7:
                            // Each nested list and object is built by its own element type's
                            // CREATOR. A failure inside one of them propagates out of this call.
                            tracks = MathUtils.createTypedList(parcel, header, MediaTrack.CREATOR);
                            break;
                        case 8:
                            playerInfo = (PlayerInfo) MathUtils.createParcelable(parcel, header, PlayerInfo.CREATOR);
                            break;
                        case 9:
                            field9 = MathUtils.readString(parcel, header);
                            break;
                        case 10:
                            // This list is built with MediaQueueItem.CREATOR, and streams at id 11
                            // with StreamInfo.CREATOR. Their element layouts match cases 17 and 10
                            // of this switch only when those CREATOR fields use them.
                            queueItems = MathUtils.createTypedList(parcel, header, MediaQueueItem.CREATOR);
                            break;
                        case 11:
                            streams = MathUtils.createTypedList(parcel, header, StreamInfo.CREATOR);
                            break;
                        case 12:
                            field12 = MathUtils.readString(parcel, header);
                            break;
                        case 13:
                            customData = (CustomData) MathUtils.createParcelable(parcel, header, CustomData.CREATOR);
                            break;
                        case 14:
                            field14 = MathUtils.readLong(parcel, header);
                            break;
                        case 15:
                            field15 = MathUtils.readString(parcel, header);
                            break;
                        case 16:
                            field16 = MathUtils.readString(parcel, header);
                            break;
                        case 17:
                            field17 = MathUtils.readString(parcel, header);
                            break;
                        case 18:
                            field18 = MathUtils.readString(parcel, header);
                            break;
                        default:
                            MathUtils.skipUnknownField(parcel, header);
                            break;
                    }
                }
                MathUtils.finishParcel(parcel, end);
                // This argument list must keep id order, 2 through 18. Swapping two same-typed
                // values, such as two strings or two longs, would compile and silently mislabel
                // data.
                return new MediaInfo(field2, field3, field4, queueContainer, field6, tracks, playerInfo, field9, queueItems, streams, field12, customData, field14, field15, field16, field17, field18);
            }
            case 20: {
                int end = MathUtils.readHeader(parcel);
                long field2 = 0;
                long field3 = 0;
                boolean field4 = false;
                boolean field5 = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 2) {
                        field2 = MathUtils.readLong(parcel, header);
                    } else if (fieldId == 3) {
                        field3 = MathUtils.readLong(parcel, header);
                    } else if (fieldId == 4) {
                        field4 = MathUtils.readBoolean(parcel, header);
                    } else if (fieldId != 5) {
                        MathUtils.skipUnknownField(parcel, header);
                    } else {
                        field5 = MathUtils.readBoolean(parcel, header);
                    }
                }
                MathUtils.finishParcel(parcel, end);
                // The arguments follow ids 2 to 5: two longs, then two booleans that are false
                // when absent.
                return new LiveSeekableRange(field2, field3, field4, field5);
            }
            case 21: {
                int end = MathUtils.readHeader(parcel);
                JSONObject json = null;
                MediaInfo mediaInfo = null;
                // Id 2 gives a MediaInfo and id 3 a MediaQueueItem2, each through its CREATOR.
                // Either stays null without its id.
                MediaQueueItem2 queueItem = null;
                // A boxed Boolean is used, so an absent id 4 stays null rather than false.
                Boolean field4 = null;
                long field5 = 0;
                String field8 = null;
                double field6 = 0.0d;
                long field13 = 0;
                // The long array from id 7 comes from createLongArray and stays null when absent.
                long[] field7 = null;
                String field9 = null;
                String field10 = null;
                String field11 = null;
                String field12 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            mediaInfo = (MediaInfo) MathUtils.createParcelable(parcel, header, MediaInfo.CREATOR);
                            break;
                        case 3:
                            queueItem = (MediaQueueItem2) MathUtils.createParcelable(parcel, header, MediaQueueItem2.CREATOR);
                            break;
                        case 4:
                            field4 = MathUtils.readBooleanObject(parcel, header);
                            break;
                        case 5:
                            field5 = MathUtils.readLong(parcel, header);
                            break;
                        case 6:
                            field6 = MathUtils.readDouble(parcel, header);
                            break;
                        case 7:
                            // A null array here reaches the constructor unchanged.
                            field7 = MathUtils.createLongArray(parcel, header);
                            break;
                        case 8:
                            field8 = MathUtils.readString(parcel, header);
                            break;
                        case 9:
                            field9 = MathUtils.readString(parcel, header);
                            break;
                        case 10:
                            field10 = MathUtils.readString(parcel, header);
                            break;
                        case 11:
                            field11 = MathUtils.readString(parcel, header);
                            break;
                        case 12:
                            field12 = MathUtils.readString(parcel, header);
                            break;
                        case 13:
                            field13 = MathUtils.readLong(parcel, header);
                            break;
                        default:
                            MathUtils.skipUnknownField(parcel, header);
                            break;
                    }
                }
                MathUtils.finishParcel(parcel, end);
                Object lock = MediaLoadRequestData.lock;
                Pattern pattern = JsonPatterns.pattern;
                // Id 8 holds JSON text. It is parsed only when present, and a JSONException leaves
                // json null. The parsed object, not the raw string, goes into the seventh
                // constructor slot.
                if (field8 != null) {
                    try {
                        json = new JSONObject(field8);
                    } catch (JSONException ignored) {
                    }
                }
                // The nested MediaInfo and MediaQueueItem2 come first, then the scalar fields in
                // id order, with json replacing the string from id 8.
                return new MediaLoadRequestData(mediaInfo, queueItem, field4, field5, field6, field7, json, field9, field10, field11, field12, field13);
            }
            case 23: {
                int end = MathUtils.readHeader(parcel);
                int field2 = 0;
                double field6 = 0.0d;
                String field3 = null;
                // Id 4 becomes a list of QueueContainer and id 5 a list of UriRecord. Each stays
                // null when absent.
                ArrayList queues = null;
                ArrayList uris = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 2) {
                        field2 = MathUtils.readInt(parcel, header);
                    } else if (fieldId == 3) {
                        field3 = MathUtils.readString(parcel, header);
                    } else if (fieldId == 4) {
                        queues = MathUtils.createTypedList(parcel, header, QueueContainer.CREATOR);
                    } else if (fieldId == 5) {
                        uris = MathUtils.createTypedList(parcel, header, UriRecord.CREATOR);
                    } else if (fieldId != 6) {
                        MathUtils.skipUnknownField(parcel, header);
                    } else {
                        field6 = MathUtils.readDouble(parcel, header);
                    }
                }
                MathUtils.finishParcel(parcel, end);
                // The fields are set after the record is fully read. Mapping: id 2 id, 3 label, 4
                // queues, 5 uris, 6 scale. Id 1 has no slot and is skipped.
                TextTrackSettings textTrackSettings = new TextTrackSettings();
                textTrackSettings.id = field2;
                textTrackSettings.label = field3;
                textTrackSettings.queues = queues;
                textTrackSettings.uris = uris;
                textTrackSettings.scale = field6;
                // A record holding only id 6 gives settings with id 0, null label and lists, and
                // that scale.
                return textTrackSettings;
            }
            case 24: {
                int end = MathUtils.readHeader(parcel);
                String field2 = null;
                int field4 = 0;
                String field3 = null;
                String field5 = null;
                // The nested TextTrackSettings at id 6 comes from its CREATOR, and the cue list at
                // id 8 is built from CueInfo.CREATOR.
                TextTrackSettings textTrackSettings = null;
                ArrayList cues = null;
                long field10 = 0;
                int field7 = 0;
                int field9 = 0;
                boolean field11 = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            field2 = MathUtils.readString(parcel, header);
                            break;
                        case 3:
                            field3 = MathUtils.readString(parcel, header);
                            break;
                        case 4:
                            field4 = MathUtils.readInt(parcel, header);
                            break;
                        case 5:
                            field5 = MathUtils.readString(parcel, header);
                            break;
                        case 6:
                            textTrackSettings = (TextTrackSettings) MathUtils.createParcelable(parcel, header, TextTrackSettings.CREATOR);
                            break;
                        case 7:
                            field7 = MathUtils.readInt(parcel, header);
                            break;
                        case 8:
                            // Each cue is a full CueInfo record, which can in turn hold a
                            // MediaInfo, so this list can nest deeply.
                            cues = MathUtils.createTypedList(parcel, header, CueInfo.CREATOR);
                            break;
                        case 9:
                            field9 = MathUtils.readInt(parcel, header);
                            break;
                        case 10:
                            field10 = MathUtils.readLong(parcel, header);
                            break;
                        case 11:
                            field11 = MathUtils.readBoolean(parcel, header);
                            break;
                        default:
                            MathUtils.skipUnknownField(parcel, header);
                            break;
                    }
                }
                MathUtils.finishParcel(parcel, end);
                // The fields are set after the record is fully read. Mapping: ids 2 to 11 go to
                // itemId through autoplay in id order. startTime takes the int from id 7, and
                // queueDuration takes the long from id 10.
                MediaQueueItem2 queueItem = new MediaQueueItem2();
                queueItem.itemId = field2;
                queueItem.contentId = field3;
                queueItem.contentType = field4;
                queueItem.contentUrl = field5;
                queueItem.textTrackSettings = textTrackSettings;
                queueItem.startTime = field7;
                queueItem.cues = cues;
                queueItem.queueItemType = field9;
                queueItem.queueDuration = field10;
                queueItem.autoplay = field11;
                // Fields not present in the record keep the values they had from the initial
                // locals: null, 0 or false.
                return queueItem;
            }
            case 25: {
                int end = MathUtils.readHeader(parcel);
                MediaInfo mediaInfo = null;
                int field3 = 0;
                boolean field4 = false;
                // Ids 5, 6 and 7 are doubles that default to 0.0. Id 8 is a long array that
                // defaults to null.
                long[] field8 = null;
                String field9 = null;
                double field5 = 0.0d;
                double field6 = 0.0d;
                double field7 = 0.0d;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            // The nested MediaInfo goes through MediaInfo.CREATOR and must consume
                            // its own record fully before the next header is read.
                            mediaInfo = (MediaInfo) MathUtils.createParcelable(parcel, header, MediaInfo.CREATOR);
                            break;
                        case 3:
                            field3 = MathUtils.readInt(parcel, header);
                            break;
                        case 4:
                            field4 = MathUtils.readBoolean(parcel, header);
                            break;
                        case 5:
                            field5 = MathUtils.readDouble(parcel, header);
                            break;
                        case 6:
                            field6 = MathUtils.readDouble(parcel, header);
                            break;
                        case 7:
                            field7 = MathUtils.readDouble(parcel, header);
                            break;
                        case 8:
                            field8 = MathUtils.createLongArray(parcel, header);
                            break;
                        case 9:
                            field9 = MathUtils.readString(parcel, header);
                            break;
                        default:
                            MathUtils.skipUnknownField(parcel, header);
                            break;
                    }
                }
                MathUtils.finishParcel(parcel, end);
                // Arguments follow id order, 2 to 9: the nested MediaInfo first, then the int, the
                // boolean, three doubles, the long array and the string.
                return new CueInfo(mediaInfo, field3, field4, field5, field6, field7, field8, field9);
            }
            case 26: {
                int end = MathUtils.readHeader(parcel);
                int field4 = 0;
                long field3 = 0;
                long field8 = 0;
                long field9 = 0;
                boolean field11 = false;
                int field6 = 0;
                int field13 = 0;
                int field7 = 0;
                int field14 = 0;
                int field16 = 0;
                boolean field18 = false;
                double field5 = 0.0d;
                double field10 = 0.0d;
                // The nested objects and the cue list, from ids 2, 17, 19, 20, 21 and 22, are each
                // parsed through their class's CREATOR and stay null when absent. The scalars
                // start at zero or false.
                MediaInfo mediaInfo = null;
                long[] field12 = null;
                String field15 = null;
                ArrayList cues = null;
                AdBreakStatus adBreakStatus = null;
                BreakClipInfo breakClipInfo = null;
                LiveSeekableRange liveSeekableRange = null;
                MediaQueueItem2 queueItem = null;
                // Ids 2 to 22 are each handled. Everything else is skipped.
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            mediaInfo = (MediaInfo) MathUtils.createParcelable(parcel, header, MediaInfo.CREATOR);
                            break;
                        case 3:
                            field3 = MathUtils.readLong(parcel, header);
                            break;
                        case 4:
                            field4 = MathUtils.readInt(parcel, header);
                            break;
                        case 5:
                            field5 = MathUtils.readDouble(parcel, header);
                            break;
                        case 6:
                            field6 = MathUtils.readInt(parcel, header);
                            break;
                        case 7:
                            field7 = MathUtils.readInt(parcel, header);
                            break;
                        case 8:
                            field8 = MathUtils.readLong(parcel, header);
                            break;
                        case 9:
                            field9 = MathUtils.readLong(parcel, header);
                            break;
                        case 10:
                            field10 = MathUtils.readDouble(parcel, header);
                            break;
                        case 11:
                            field11 = MathUtils.readBoolean(parcel, header);
                            break;
                        case 12:
                            field12 = MathUtils.createLongArray(parcel, header);
                            break;
                        case 13:
                            field13 = MathUtils.readInt(parcel, header);
                            break;
                        case 14:
                            field14 = MathUtils.readInt(parcel, header);
                            break;
                        case 15:
                            field15 = MathUtils.readString(parcel, header);
                            break;
                        case 16:
                            field16 = MathUtils.readInt(parcel, header);
                            break;
                        case 17:
                            cues = MathUtils.createTypedList(parcel, header, CueInfo.CREATOR);
                            break;
                        case 18:
                            field18 = MathUtils.readBoolean(parcel, header);
                            break;
                        case 19:
                            // AdBreakStatus, BreakClipInfo and LiveSeekableRange records are read
                            // here in place. Case 27 and case 20 of this switch read the
                            // AdBreakStatus and LiveSeekableRange layouts when those classes'
                            // CREATOR fields use them.
                            adBreakStatus = (AdBreakStatus) MathUtils.createParcelable(parcel, header, AdBreakStatus.CREATOR);
                            break;
                        case 20:
                            breakClipInfo = (BreakClipInfo) MathUtils.createParcelable(parcel, header, BreakClipInfo.CREATOR);
                            break;
                        case 21:
                            liveSeekableRange = (LiveSeekableRange) MathUtils.createParcelable(parcel, header, LiveSeekableRange.CREATOR);
                            break;
                        case 22:
                            queueItem = (MediaQueueItem2) MathUtils.createParcelable(parcel, header, MediaQueueItem2.CREATOR);
                            break;
                        default:
                            MathUtils.skipUnknownField(parcel, header);
                            break;
                    }
                }
                MathUtils.finishParcel(parcel, end);
                // The 21 arguments follow id order, 2 through 22. Several neighbours share a type
                // (int, long, double), so a reordering would compile unnoticed.
                return new MediaStatus(mediaInfo, field3, field4, field5, field6, field7, field8, field9, field10, field11, field12, field13, field14, field15, field16, cues, field18, adBreakStatus, breakClipInfo, liveSeekableRange, queueItem);
            }
            case 27: {
                int end = MathUtils.readHeader(parcel);
                // Two strings at ids 4 and 5 sit between three longs at ids 2, 3 and 6. Each is
                // null or 0 when absent.
                String field4 = null;
                long field2 = 0;
                long field3 = 0;
                String field5 = null;
                long field6 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 2) {
                        field2 = MathUtils.readLong(parcel, header);
                    } else if (fieldId == 3) {
                        field3 = MathUtils.readLong(parcel, header);
                    } else if (fieldId == 4) {
                        field4 = MathUtils.readString(parcel, header);
                    } else if (fieldId == 5) {
                        field5 = MathUtils.readString(parcel, header);
                    } else if (fieldId != 6) {
                        MathUtils.skipUnknownField(parcel, header);
                    } else {
                        field6 = MathUtils.readLong(parcel, header);
                    }
                }
                MathUtils.finishParcel(parcel, end);
                // Arguments follow id order: two longs from ids 2 and 3, two strings from ids 4
                // and 5, then the long from id 6.
                return new AdBreakStatus(field2, field3, field4, field5, field6);
            }
            case 28: {
                int end = MathUtils.readHeader(parcel);
                long field2 = 0;
                int field3 = 0;
                int field8 = 0;
                String field4 = null;
                String field5 = null;
                String field6 = null;
                String field7 = null;
                String field10 = null;
                // The string list from id 9 comes from createStringList and stays null when
                // absent.
                ArrayList strings = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            field2 = MathUtils.readLong(parcel, header);
                            break;
                        case 3:
                            field3 = MathUtils.readInt(parcel, header);
                            break;
                        case 4:
                            // Ids 4 to 7 are all strings. Swapping any two of them in the
                            // constructor call would compile and mislabel data.
                            field4 = MathUtils.readString(parcel, header);
                            break;
                        case 5:
                            field5 = MathUtils.readString(parcel, header);
                            break;
                        case 6:
                            field6 = MathUtils.readString(parcel, header);
                            break;
                        case 7:
                            field7 = MathUtils.readString(parcel, header);
                            break;
                        case 8:
                            field8 = MathUtils.readInt(parcel, header);
                            break;
                        case 9:
                            strings = MathUtils.createStringList(parcel, header);
                            break;
                        case 10:
                            field10 = MathUtils.readString(parcel, header);
                            break;
                        default:
                            MathUtils.skipUnknownField(parcel, header);
                            break;
                    }
                }
                MathUtils.finishParcel(parcel, end);
                Pattern pattern = JsonPatterns.pattern;
                JSONObject json = null;
                // Id 10 holds JSON text. It is parsed only when present, and malformed text yields
                // null without an exception reaching the caller. The parsed object takes the last
                // constructor slot in place of the string.
                if (field10 != null) {
                    try {
                        json = new JSONObject(field10);
                    } catch (JSONException ignored) {
                    }
                }
                // The first eight arguments follow ids 2 to 9, and the list of strings comes from
                // id 9.
                return new MediaTrack(field2, field3, field4, field5, field6, field7, field8, strings, json);
            }
            // Any type not 0 to 28 lands here and is read as a Scope with an int at id 1 and a
            // string at id 2.
            default: {
                // This branch reads an int at id 1 and a string at id 2. Types 4, 13 and 22 also
                // arrive here because they have no case of their own.
                int end = MathUtils.readHeader(parcel);
                int field1 = 0;
                String field2 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        field1 = MathUtils.readInt(parcel, header);
                    } else if (fieldId != 2) {
                        MathUtils.skipUnknownField(parcel, header);
                    } else {
                        field2 = MathUtils.readString(parcel, header);
                    }
                }
                MathUtils.finishParcel(parcel, end);
                // As an example, a record holding id 1 with value 1 and id 2 absent gives Scope(1,
                // null).
                return new Scope(field1, field2);
            }
        }
    }

    /**
     * The element type for each case matches what createFromParcel returns for the same type. A
     * negative size throws NegativeArraySizeException, as any Java array creation does.
     */
    @Override
    public final Object[] newArray(int size) {
        switch (type) {
            case 0:
                return new LoginRequest[size];
            case 1:
                return new ResultList[size];
            case 2:
                return new StatusIntentResult[size];
            case 3:
                return new GoogleSignInAccount[size];
            case 5:
                return new FeatureListResponse[size];
            case 6:
                return new RequestWrapper[size];
            case 7:
                return new ParcelableTrackInfo[size];
            case 8:
                return new TelemetryAccountParcel[size];
            case 9:
                return new TelemetryBinderParcel[size];
            case 10:
                return new StreamInfo[size];
            case 11:
                return new SessionInfo[size];
            case 12:
                return new MediaStatusSettings[size];
            case 14:
                return new Vector3[size];
            case 15:
                return new PointPair[size];
            case 16:
                return new SingleStringHolder[size];
            case 17:
                return new MediaQueueItem[size];
            case 18:
                return new MediaError[size];
            case 19:
                return new MediaInfo[size];
            case 20:
                return new LiveSeekableRange[size];
            case 21:
                return new MediaLoadRequestData[size];
            case 23:
                return new TextTrackSettings[size];
            case 24:
                return new MediaQueueItem2[size];
            case 25:
                return new CueInfo[size];
            case 26:
                return new MediaStatus[size];
            case 27:
                return new AdBreakStatus[size];
            case 28:
                return new MediaTrack[size];
            // Types 4, 13 and 22 fall here as well, matching the default branch of
            // createFromParcel that builds a Scope.
            default:
                return new Scope[size];
        }
    }
}
