/*
 * Immutable three-float value written to a parcel as a header block with one tagged entry per
 * component. equals and hashCode both use all three components in the order m, y, x.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class Vector3 extends AbstractSafeParcelable {
  public static final Parcelable.Creator<Vector3> CREATOR = new CastParcelCreator(14);
  public final float m;
  public final float y;
  public final float x;

  /**
   * Components are compared with ==, so a NaN component makes two distinct instances unequal. The
   * identity check still returns true for the same object.
   */
  @Override
  public final boolean equals(Object obj) {
    if ((this != obj)) {
      if ((obj instanceof Vector3)) {
        Vector3 vec = (Vector3)obj;
        if (m == vec.m && y == vec.y && x == vec.x) {
          return true;
        }
      }
      return false;
    }
    else {
        return true;
    }
  }

  @Override
  public final int hashCode() {
    // Each float is boxed so that Arrays.hashCode mixes them in field order, for example (1, 2, 3)
    // and (3, 2, 1) hash differently.
    return Arrays.hashCode(new Object[] {Float.valueOf(m), Float.valueOf(y), Float.valueOf(x)});
  }

  @Override
  public final void writeToParcel(Parcel parcel, int i) {
    int beginPos = ParcelWriter.beginHeader(parcel, 20293);
    // Each float is preceded by its own header, tagged 2, 3 and 4 in that order, and finishHeader
    // closes the block opened at beginPos.
    ParcelWriter.writeHeader(parcel, 2, 4);
    parcel.writeFloat(m);
    ParcelWriter.writeHeader(parcel, 3, 4);
    parcel.writeFloat(y);
    ParcelWriter.writeHeader(parcel, 4, 4);
    parcel.writeFloat(x);
    ParcelWriter.finishHeader(parcel, beginPos);
  }

  public Vector3(float f, float f2, float f3) {
    m = f;
    y = f2;
    x = f3;
  }
}
