/*
 * Abstract base for Parcelable creators; it adds nothing to Parcelable.Creator itself.
 */
package unnamed;

import android.os.Parcelable;

public abstract class ParcelCreator2 implements Parcelable.Creator {
}
