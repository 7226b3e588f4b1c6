/*
 * Callback interface that receives a single Parcelable object.
 */
package unnamed;

import android.os.Parcelable;

public interface ParcelableListener {
    void onParcelableReceived(Parcelable obj);
}
