package unnamed;

import android.view.animation.Interpolator;

public final class PowerInterpolator implements Interpolator {
   // Non-zero mode inverts the input; zero applies a damped fifth-power curve.
   public final int mode;

   public PowerInterpolator(int mode) {
      this.mode = mode;
   }

   @Override
   public final float getInterpolation(float input) {
      if (this.mode != 0) {
         return 1.0F - input;
      }
      // Input 1 gives 0.05; input 0.5 gives about 0.0016.
      return (float)Math.pow(input, 5.0) * 0.05F;
   }
}
