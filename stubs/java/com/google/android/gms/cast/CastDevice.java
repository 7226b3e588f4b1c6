// Stand-in for the Cast SDK's CastDevice (play-services-cast, not served): a Cast receiver as a
// media route's extras carry it. Only the members the app calls.
package com.google.android.gms.cast;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.net.InetAddress;
import java.net.UnknownHostException;

public final class CastDevice implements Parcelable {
    /** The key under which a route's extras carry its device. */
    public static final String EXTRA_KEY = "com.google.android.gms.cast.EXTRA_CAST_DEVICE";
    /** Capability bit of a device that is a group of speakers. */
    public static final int CAPABILITY_MULTIZONE_GROUP = 32;

    private final String deviceId;
    private final String friendlyName;
    private final String hostAddress;
    private final int capabilities;
    private final Parcelable sessionInfo;

    public CastDevice(String deviceId, String friendlyName, String hostAddress, int capabilities, Parcelable sessionInfo) {
        this.deviceId = deviceId;
        this.friendlyName = friendlyName;
        this.hostAddress = hostAddress;
        this.capabilities = capabilities;
        this.sessionInfo = sessionInfo;
    }

    public static CastDevice getFromBundle(Bundle extras) {
        if (extras == null) {
            return null;
        }
        extras.setClassLoader(CastDevice.class.getClassLoader());
        return extras.getParcelable(EXTRA_KEY);
    }

    public void putInBundle(Bundle extras) {
        extras.putParcelable(EXTRA_KEY, this);
    }

    public String getDeviceId() {
        return this.deviceId;
    }

    public String getFriendlyName() {
        return this.friendlyName;
    }

    /** The device's address; null when it has none or it is not a numeric address. */
    public InetAddress getInetAddress() {
        if (this.hostAddress == null) {
            return null;
        }
        try {
            return InetAddress.getByName(this.hostAddress);
        } catch (UnknownHostException e) {
            return null;
        }
    }

    public int getCapabilities() {
        return this.capabilities;
    }

    public boolean hasCapability(int capability) {
        return (this.capabilities & capability) == capability;
    }

    /** The receiver application's display details, if the device reported them. */
    public Parcelable getSessionInfo() {
        return this.sessionInfo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.deviceId);
        dest.writeString(this.friendlyName);
        dest.writeString(this.hostAddress);
        dest.writeInt(this.capabilities);
        dest.writeParcelable(this.sessionInfo, flags);
    }

    public static final Creator<CastDevice> CREATOR = new Creator<CastDevice>() {
        @Override
        public CastDevice createFromParcel(Parcel source) {
            return new CastDevice(source.readString(), source.readString(), source.readString(), source.readInt(),
                    source.readParcelable(CastDevice.class.getClassLoader()));
        }

        @Override
        public CastDevice[] newArray(int size) {
            return new CastDevice[size];
        }
    };
}
