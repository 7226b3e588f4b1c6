/*
 * Rebuilds objects from a Parcel, choosing one of two read layouts by the type fixed at
 * construction, and newArray makes the same choice. Each layout reads its fields in a fixed order
 * that must mirror the order they were written.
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

public final class MultiTypeCreator implements Parcelable.Creator {

    /**
     * Both switches key on this value. Any value without its own case, including a negative one,
     * falls through to SelectionParcelable.
     */
    public final int type;

    public MultiTypeCreator(int type) {
        this.type = type;
    }

    @Override
    public final Object[] newArray(int size) {
        switch (type) {
            case 2:
                return new Playlist3[size];
            default:
                return new SelectionParcelable[size];
        }
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (type) {
            case 2:
                // Fields must be read in exactly the written order, or every later field is
                // misread.
                int id = parcel.readInt();
                String title = parcel.readString();
                // Booleans travel as ints, and any nonzero value means true.
                boolean editable = parcel.readInt() != 0;
                String journey = parcel.readString();
                int count = parcel.readInt();
                // A negative count makes the ArrayList constructor throw IllegalArgumentException;
                // zero gives an empty list and skips the loop.
                ArrayList<Parcelable> places = new ArrayList<Parcelable>(count);
                for (int i = 0; i != count; i++) {
                    // The class loader lets the Parcel find each element's class.
                    places.add(parcel.readParcelable(Playlist3.class.getClassLoader()));
                }
                boolean starred = parcel.readInt() != 0;
                return new Playlist3(id, title, editable, journey, places, starred);

            default: {
                // The element is read with SelectionParcelable's loader and then cast.
                PendingIntent playbackState = (PendingIntent) parcel.readParcelable(SelectionParcelable.class.getClassLoader());
                boolean resolvedPlayWhenReady = parcel.readInt() != 0;

                return new SelectionState(playbackState, resolvedPlayWhenReady);
            }

        }
    }

}
