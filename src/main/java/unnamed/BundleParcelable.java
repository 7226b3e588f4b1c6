/*
 * Wraps a Bundle so it can travel through a Parcel. The constructor reads the bundle back,
 * writeToParcel writes it out, and CREATOR rebuilds instances on the receiving side.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.Parcelable.Creator;

public final class BundleParcelable implements Parcelable {
    public static final Creator<BundleParcelable> CREATOR = new ParcelCreator(7);
    public final Bundle bundle;

    public BundleParcelable(Parcel source, ClassLoader loader) {
        this.bundle = source.readBundle();
        // The loader is set only when both are non-null, so a parcel holding no bundle leaves the
        // field null instead of failing.
        if (loader != null && this.bundle != null) {
            this.bundle.setClassLoader(loader);
        }
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeBundle(this.bundle);
    }
}
