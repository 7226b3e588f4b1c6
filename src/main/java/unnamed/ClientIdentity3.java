package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * How a Cast session shows its media on this device (the Cast SDK's CastMediaOptions): the media
 * button receiver and expanded controller classes, the image picker, the notification and whether
 * the remote control notification and the media session are used. Ids 2 to 7 on the wire.
 */
public final class ClientIdentity3 extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ClientIdentity3> CREATOR = new CastOptionsCreator(3);

    public final String mediaIntentReceiverClassName;
    public final String expandedControllerActivityClassName;
    public final IBinder imagePicker;
    public final NotificationOptions notificationOptions;
    public final boolean disableRemoteControlNotification;
    public final boolean mediaSessionEnabled;

    public ClientIdentity3(String mediaIntentReceiverClassName, String expandedControllerActivityClassName, IBinder imagePicker,
            NotificationOptions notificationOptions, boolean disableRemoteControlNotification, boolean mediaSessionEnabled) {
        this.mediaIntentReceiverClassName = mediaIntentReceiverClassName;
        this.expandedControllerActivityClassName = expandedControllerActivityClassName;
        this.imagePicker = imagePicker;
        this.notificationOptions = notificationOptions;
        this.disableRemoteControlNotification = disableRemoteControlNotification;
        this.mediaSessionEnabled = mediaSessionEnabled;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 2, this.mediaIntentReceiverClassName, false);
        SafeParcelWriter.writeString(parcel, 3, this.expandedControllerActivityClassName, false);
        SafeParcelWriter.writeIBinder(parcel, 4, this.imagePicker, false);
        SafeParcelWriter.writeParcelable(parcel, 5, this.notificationOptions, flags, false);
        SafeParcelWriter.writeBoolean(parcel, 6, this.disableRemoteControlNotification);
        SafeParcelWriter.writeBoolean(parcel, 7, this.mediaSessionEnabled);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
