/*
 * Immutable parameter set for LoudnessAudioProcessor, which detects changes by object identity.
 */
package unnamed;

public final class GainState {
   /**
    * Leaves that processor's output unchanged: zero gain builds no filters, zero threshold builds
    * no effect and ratio 1 skips scaling.
    */
   public static final GainState DEFAULT = new GainState(0.0F, 0.0F, 1.0F);
   public final float gain;
   public final float threshold;
   public final float ratio;

   public GainState(float gain, float threshold, float ratio) {
      this.gain = gain;
      this.threshold = threshold;
      this.ratio = ratio;
   }
}
