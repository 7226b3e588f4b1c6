package unnamed;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/** A value written to a Parcel in the safe-parcel layout (play-services-basement's AbstractSafeParcelable). */
public abstract class SafeParcelableBase extends AbstractSafeParcelable {
}
