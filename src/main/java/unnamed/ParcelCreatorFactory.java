/*
 * Rebuilds objects of four parcelable classes from a parcel, with the class chosen by the kind
 * fixed at construction. createFromParcel and newArray switch on the same kinds, and both throw
 * IllegalStateException for any other kind. A folder record is read recursively: its subfolders
 * come first, each a complete folder record, then its songs, then one trailing int. The callback
 * kind reads a strong binder and wraps it as a u456u32c, either the in-process object or a one-way
 * proxy.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.pelvefen.music.models.Song;

import java.util.ArrayList;

/**
 * Reads back what each class's writeToParcel wrote, in the same order. The kind names the class:
 * 18 LabeledOption2, 23 CallbackParcelable, 24 SongItem, 25 FolderItem.
 */
public final class ParcelCreatorFactory implements Parcelable.Creator {
    public final int kind;

    public ParcelCreatorFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // An unknown kind is not rejected by the constructor; it only fails here, on the first
        // read.
        switch (this.kind) {
            case 18:
                return new LabeledOption2(parcel.readString(), parcel.readString(), parcel.readString());
            case 23:
                CallbackParcelable receiver = new CallbackParcelable();
                // asCallback returns null for a null binder, so the receiver's callback can be
                // null.
                receiver.callback = asCallback(parcel.readStrongBinder());
                return receiver;
            case 24:
                return readSong(parcel);
            case 25:
                return readFolder(parcel);
            default:
                throw new IllegalStateException("No parcel creator of kind " + this.kind);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (this.kind) {
            case 18:
                return new LabeledOption2[size];
            case 23:
                return new CallbackParcelable[size];
            case 24:
                return new SongItem[size];
            case 25:
                return new FolderItem[size];
            default:
                throw new IllegalStateException("No parcel creator of kind " + this.kind);
        }
    }

    public static SongItem readSong(Parcel parcel) {
        String name = parcel.readString();
        String readPath = parcel.readString();
        String path = parcel.readString();
        // The four reads must stay in this order (name, read path, path, song), matching what the
        // writer wrote.
        Song song = parcel.readParcelable(Song.class.getClassLoader());
        return new SongItem(name, readPath, path, song);
    }

    /** Subfolders and songs are written inline, each preceded by its count. */
    public static FolderItem readFolder(Parcel parcel) {
        String name = parcel.readString();
        String writePath = parcel.readString();
        int folderCount = parcel.readInt();
        // The count is used as the list's initial capacity, so a negative count makes the
        // ArrayList constructor throw IllegalArgumentException.
        ArrayList subfolders = new ArrayList(folderCount);
        for (int i = 0; i < folderCount; i++) {
            // Each subfolder is read in full, including its own subfolders and songs, before the
            // next count is read.
            subfolders.add(readFolder(parcel));
        }
        int songCount = parcel.readInt();
        ArrayList songs = new ArrayList(songCount);
        for (int i = 0; i < songCount; i++) {
            songs.add(readSong(parcel));
        }
        // This int is read only after every song, so it must be written last.
        return new FolderItem(name, writePath, subfolders, songs, parcel.readInt());
    }

    /**
     * The stub itself when the binder lives in this process, else a proxy that sends each notify
     * as transaction 1: the interface token, the code, then the bundle or a null marker.
     */
    public static u456u32c asCallback(final IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(u456u32c.DESCRIPTOR);
        if (local instanceof u456u32c) {
            return (u456u32c) local;
        }
        return new u456u32c() {
            @Override
            public IBinder asBinder() {
                return binder;
            }

            @Override
            public void onNotify(int resultCode, Bundle resultData) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(u456u32c.DESCRIPTOR);
                    data.writeInt(resultCode);
                    // writeTypedObject writes 0 for a null bundle, or 1 followed by the bundle.
                    data.writeTypedObject(resultData, 0);
                    // FLAG_ONEWAY sends the call without waiting for the other side, so no reply
                    // parcel is passed.
                    binder.transact(1, data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    // Recycling in finally returns the parcel even when transact throws
                    // RemoteException.
                    data.recycle();
                }
            }
        };
    }
}
