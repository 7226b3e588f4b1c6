/*
 * A one-method hook that maps a corner size to its replacement, used by
 * ShapeAppearanceModel.transformCornerSizes.
 */
package unnamed;

import com.google.android.material.shape.CornerSize;

public interface CornerSizeOperator {
  CornerSize apply2(CornerSize size);
}
