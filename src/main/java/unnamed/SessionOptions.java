/*
 * Holds the session options as final fields and writes them into a parcel in Play services'
 * safe-parcel format, where each field goes out under a fixed numeric id inside a length-prefixed
 * header. The constructor turns nulls into values for the string and both lists, while the nested
 * parcelables and the flags pass through as given. CREATOR rebuilds an instance from such a
 * parcel.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.ArrayList;
import java.util.List;

/**
 * The options of the app's Cast sessions (the Cast SDK's CastOptions), as its options provider
 * gives them: the receiver application and its namespaces, how the receiver is launched and left,
 * whether a saved session is resumed (enabled), the media options and the volume step. Ids 2 to 20
 * on the wire, 15 unused.
 */
public final class SessionOptions extends AbstractSafeParcelable {
    /**
     * A parcel is read back through this creator, which must agree with writeToParcel on every
     * field id.
     */
    public static final Parcelable.Creator<SessionOptions> CREATOR = new CastOptionsCreator(15);

    public final String applicationId;
    public final List<String> namespaces;
    public final boolean stopReceiverApplicationWhenEndingSession;
    public final LaunchOptions launchOptions;
    public final boolean enabled;
    public final ClientIdentity3 castMediaOptions;
    public final boolean enableReconnectionService;
    public final double volumeDelta;
    public final boolean flag10;
    public final boolean flag11;
    public final boolean flag12;
    public final List<String> list13;
    public final boolean flag14;
    public final boolean flag16;
    public final BoolParcelable option17;
    public final IntParcelable option18;
    public final boolean flag19;
    public final boolean flag20;

    public SessionOptions(String applicationId, List<String> namespaces, boolean stopReceiverApplicationWhenEndingSession,
            LaunchOptions launchOptions, boolean enabled, ClientIdentity3 castMediaOptions, boolean enableReconnectionService,
            double volumeDelta, boolean flag10, boolean flag11, boolean flag12, List<String> list13, boolean flag14,
            boolean flag16, BoolParcelable option17, IntParcelable option18, boolean flag19, boolean flag20) {
        // A null id becomes the empty string, so the id 2 entry is always written even though
        // writeString is told not to write nulls.
        this.applicationId = applicationId == null ? "" : applicationId;
        // The list is copied into a new one, and null gives an empty list, so later changes to the
        // caller's list don't reach these options.
        this.namespaces = namespaces == null ? new ArrayList<>() : new ArrayList<>(namespaces);
        this.stopReceiverApplicationWhenEndingSession = stopReceiverApplicationWhenEndingSession;
        this.launchOptions = launchOptions;
        this.enabled = enabled;
        this.castMediaOptions = castMediaOptions;
        this.enableReconnectionService = enableReconnectionService;
        this.volumeDelta = volumeDelta;
        this.flag10 = flag10;
        this.flag11 = flag11;
        this.flag12 = flag12;
        this.list13 = list13 == null ? new ArrayList<>() : new ArrayList<>(list13);
        this.flag14 = flag14;
        this.flag16 = flag16;
        this.option17 = option17;
        this.option18 = option18;
        this.flag19 = flag19;
        this.flag20 = flag20;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // beginObjectHeader reserves the header and returns where it starts, and
        // finishObjectHeader at the end fills in the object's length from that position, so every
        // field write must fall between the two.
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 2, this.applicationId, false);
        SafeParcelWriter.writeStringList(parcel, 3, this.namespaces, false);
        SafeParcelWriter.writeBoolean(parcel, 4, this.stopReceiverApplicationWhenEndingSession);
        // With writeNull false, a null launchOptions is left out of the parcel rather than written
        // as a null marker, and the same holds for ids 7, 17 and 18.
        SafeParcelWriter.writeParcelable(parcel, 5, this.launchOptions, flags, false);
        SafeParcelWriter.writeBoolean(parcel, 6, this.enabled);
        SafeParcelWriter.writeParcelable(parcel, 7, this.castMediaOptions, flags, false);
        SafeParcelWriter.writeBoolean(parcel, 8, this.enableReconnectionService);
        SafeParcelWriter.writeDouble(parcel, 9, this.volumeDelta);
        SafeParcelWriter.writeBoolean(parcel, 10, this.flag10);
        SafeParcelWriter.writeBoolean(parcel, 11, this.flag11);
        SafeParcelWriter.writeBoolean(parcel, 12, this.flag12);
        SafeParcelWriter.writeStringList(parcel, 13, this.list13, false);
        SafeParcelWriter.writeBoolean(parcel, 14, this.flag14);
        // Id 15 is skipped, so nothing is written under it and a reader finds no entry for it.
        SafeParcelWriter.writeBoolean(parcel, 16, this.flag16);
        SafeParcelWriter.writeParcelable(parcel, 17, this.option17, flags, false);
        SafeParcelWriter.writeParcelable(parcel, 18, this.option18, flags, false);
        SafeParcelWriter.writeBoolean(parcel, 19, this.flag19);
        SafeParcelWriter.writeBoolean(parcel, 20, this.flag20);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
