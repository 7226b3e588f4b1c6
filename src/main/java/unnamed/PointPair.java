/*
 * Immutable pair of Vector3 values that is written to a parcel as a header block holding the two
 * fields. equals and hashCode both cover the pair, and either vector may be null.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class PointPair extends AbstractSafeParcelable {
  public static final Parcelable.Creator<PointPair> CREATOR = new CastParcelCreator(15);
  public final Vector3 m;
  public final Vector3 y;

  /**
   * A null or non-PointPair argument returns false. Otherwise both fields are compared through
   * Utils.areEqual, m first and then y.
   */
  @Override
  public final boolean equals(Object obj) {
    if((this != obj)) {
      if(!(obj instanceof PointPair)) { return false; }
      PointPair i = (PointPair)obj;
      if(!Utils.areEqual(m, i.m)) { return false; }
      if(!Utils.areEqual(y, i.y)) { return false; }
      return true;
    }
    else {
        return true;
    }
  }

  @Override
  public final int hashCode() {
    return Arrays.hashCode(new Object[] {m, y});
  }

  @Override
  public final void writeToParcel(Parcel parcel, int i) {
    // beginHeader returns the start position that finishHeader needs to close the block. The
    // vectors are written under tags 2 and 3 in that order, using the caller's flags.
    int beginPos = ParcelWriter.beginHeader(parcel, 20293);
    ParcelWriter.writeParcelable(parcel, 2, m, i);
    ParcelWriter.writeParcelable(parcel, 3, y, i);
    ParcelWriter.finishHeader(parcel, beginPos);
  }

  public PointPair(Vector3 vec, Vector3 vec2) {
    m = vec;
    y = vec2;
  }
}
