/*
 * Value object that pairs a bitmap with three colour ints. Equality, hashing and the text form are
 * all derived from the four fields.
 */
package unnamed;

import android.graphics.Bitmap;

public final class BitmapPalette {
  public final Bitmap bitmap;
  public final int backgroundColor;
  public final int primaryTextColor;
  public final int secondaryTextColor;

  public BitmapPalette(Bitmap bitmap, int backgroundColor, int primaryTextColor, int secondaryTextColor) {
    this.bitmap = bitmap;
    this.backgroundColor = backgroundColor;
    this.primaryTextColor = primaryTextColor;
    this.secondaryTextColor = secondaryTextColor;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) return true;
    if (!(obj instanceof BitmapPalette)) return false;
    BitmapPalette otherPalette = (BitmapPalette) obj;
    // The bitmaps are compared with areEqual, which accepts nulls; the colours are compared by
    // value.
    if (!Intrinsics.areEqual(this.bitmap, otherPalette.bitmap)) return false;
    if (this.backgroundColor != otherPalette.backgroundColor) return false;
    if (this.primaryTextColor != otherPalette.primaryTextColor) return false;
    return this.secondaryTextColor == otherPalette.secondaryTextColor;
  }

  @Override
  public final int hashCode() {
    // The hash starts from the bitmap's hash times 31. Each of the first two colours is then
    // folded in through HashUtil.combine with factor 31, and finally the last colour's hash is
    // added.
    int result = this.bitmap.hashCode() * 31;
    result = HashUtil.combine(backgroundColor, result, 31);
    result = HashUtil.combine(primaryTextColor, result, 31);
    return Integer.hashCode(secondaryTextColor) + result;
  }

  @Override
  public final String toString() {
    return "BitmapPalette(bitmap=" + bitmap + ", backgroundColor=" + backgroundColor + ", primaryTextColor=" + primaryTextColor + ", secondaryTextColor=" + secondaryTextColor + ")";
  }
}
