/*
 * Maps inputs in (0, 1) linearly between adjacent entries of an evenly spaced table, and clamps
 * other inputs to 0 or 1.
 */
package unnamed;

import android.view.animation.Interpolator;

/** Uses a table of values to produce an interpolation curve. */
public abstract class LookupInterpolator implements Interpolator {

  public final float[] table;
  public final float stepSize;

  public LookupInterpolator(float[] table) {
    this.table = table;
    this.stepSize = 1f / (table.length - 1);
  }

  @Override
  public final float getInterpolation(float input) {
    if (input >= 1) {
      return 1;
    }
    if (input <= 0) {
      return 0;
    }

    // Capped at length - 2 so position + 1 stays in range; with 5 entries, input 0.6 gives
    // position 2.
    int position = Math.min((int) (input * (table.length - 1)), table.length - 2);

    float quantized = position * stepSize;
    float lowerBound = this.table[position];
    float upperBound = this.table[position + 1];

    return HashUtil.lerp(upperBound, lowerBound, (input - quantized) / stepSize, lowerBound);
  }
}
