/*
 * Processes blocks of float samples in place in three stages: optional scaling by ratio, a biquad
 * filter chain built from gain and, for stereo only, an added effect whose strength is threshold.
 * processSamples reads params once per block and rebuilds the filter and effect state only when a
 * different GainState object arrives. onConfigure drops all built state so the next block rebuilds
 * it for the new rate and channel count. clearState zeroes filter and effect memory without
 * rebuilding anything.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class LoudnessAudioProcessor extends FloatBufferProcessor {
   public int sampleRate;
   public int channelCount;
   public BiquadFilterState session;
   public LoudnessState effectState;
   /**
    * Read once at the start of each processSamples call and must be non-null by then, because its
    * fields are read unconditionally. Being volatile, a GainState written from another thread is
    * seen by the next block.
    */
   public volatile GainState params;
   /**
    * The GainState the current chain was built from. It is compared by reference, so a new but
    * equal GainState still triggers a rebuild.
    */
   public GainState lastParams;

   @Override
   public final void onConfigure(int sampleRate, int channelCount) {
      this.sampleRate = sampleRate;
      this.channelCount = channelCount;
      // Clearing lastParams forces the next block to rebuild, since any params then differ from
      // null.
      this.lastParams = null;
      this.session = null;
      this.effectState = null;
   }

   @Override
   public final void clearState() {
      // Clears what the stages carry between blocks: the filter's two arrays, and each envelope
      // follower's and shaping stage's buffer, count and level. The built stages and their
      // coefficients stay in place.
      BiquadFilterState state = this.session;
      if (state != null) {
         ItemLookup.clear((float[])state.name);
         ItemLookup.clear((float[])state.aux);
      }

      LoudnessState effect = this.effectState;
      if (effect != null) {
         ArrayList firstEnvelopes = effect.firstEnvelopes;
         int firstEnvelopeCount = firstEnvelopes.size();
         int index = 0;
         while (index < firstEnvelopeCount) {
            Object item = firstEnvelopes.get(index);
            index++;
            CombFilter follower = (CombFilter)item;
            ItemLookup.clear(follower.state);
            follower.count = 0;
            follower.level = 0.0F;
         }

         ArrayList secondEnvelopes = effect.secondEnvelopes;
         int secondEnvelopeCount = secondEnvelopes.size();
         index = 0;
         while (index < secondEnvelopeCount) {
            Object item = secondEnvelopes.get(index);
            index++;
            CombFilter follower = (CombFilter)item;
            ItemLookup.clear(follower.state);
            follower.count = 0;
            follower.level = 0.0F;
         }

         ArrayList firstShapers = effect.firstShapers;
         int firstShaperCount = firstShapers.size();
         index = 0;
         while (index < firstShaperCount) {
            Object item = firstShapers.get(index);
            index++;
            ShapingStage stage = (ShapingStage)item;
            ItemLookup.clear(stage.state);
            stage.count = 0;
         }

         ArrayList secondShapers = effect.secondShapers;
         int secondShaperCount = secondShapers.size();
         index = 0;
         while (index < secondShaperCount) {
            Object item = secondShapers.get(index);
            index++;
            ShapingStage stage = (ShapingStage)item;
            ItemLookup.clear(stage.state);
            stage.count = 0;
         }
      }
   }

   @Override
   public final void processSamples(float[] dst, int count) {
      GainState current = this.params;
      // Rebuild the filter chain and effect state only when the parameters change
      if (current != this.lastParams) {
         List filters;
         // Zero gain gives an empty list, which clears session below. Otherwise the chain is two Q
         // sections followed by a shelf section, each turned into coefficients for the current
         // sample rate.
         if (current.gain == 0.0F) {
            filters = Collections.emptyList();
         } else {
            filters = ItemLookup.listOf(new BiquadCoefficients[]{
                  Allocation.computeBiquadCoefficients(new QSection(0.5412F), this.sampleRate),
                  Allocation.computeBiquadCoefficients(new QSection(1.3066F), this.sampleRate),
                  Allocation.computeBiquadCoefficients(new ShelfSection(70.0F, current.gain, 1.0F, true), this.sampleRate)});
         }

         BiquadFilterState state = this.session;
         if (filters.isEmpty()) {
            this.session = null;
         } else if (state != null && filters.size() == ((BiquadCoefficients[])state.payload).length) {
            state.payload = (BiquadCoefficients[])filters.toArray(new BiquadCoefficients[0]);
         } else {
            this.session = new BiquadFilterState(this.channelCount, filters);
         }

         // The effect runs only for a positive threshold on two channels. An existing
         // LoudnessState is reused across parameter changes; only onConfigure or a change to no
         // effect discards it.
         if (!(current.threshold <= 0.0F) && this.channelCount == 2) {
            if (this.effectState == null) {
               this.effectState = new LoudnessState(this.sampleRate);
            }
         } else {
            this.effectState = null;
         }

         this.lastParams = current;
      }

      // Scales all count samples before filtering; ratio 1 skips the loop, and ratio 0.5, for
      // example, halves each sample.
      float ratio = current.ratio;
      if (ratio != 1.0F) {
         for (int i = 0; i < count; ++i) {
            dst[i] *= ratio;
         }
      }

      BiquadFilterState filterState = this.session;
      if (filterState != null) {
         filterState.applyFilter(dst, count);
      }

      LoudnessState effect = this.effectState;
      if (effect != null) {
         // threshold serves as the wet mix level here: each output is the dry sample plus
         // threshold times the processed signal.
         float mix = current.threshold;
         ArrayList firstShapers = effect.firstShapers;
         float releaseCoef = effect.releaseCoef;
         float attackCoef = effect.attackCoef;
         ArrayList firstEnvelopes = effect.firstEnvelopes;
         int left = 0;
         // Samples are processed as interleaved stereo pairs
         while (true) {
            int right = left + 1;
            // Stops once a full pair no longer fits, so with an odd count the last sample keeps
            // its filtered value. For example, count 5 processes indices 0–1 and 2–3 and leaves
            // index 4.
            if (right >= count) {
               return;
            }

            float leftSample = dst[left];
            float rightSample = dst[right];
            // Both sides are fed the same scaled mono sum; left 0.4 and right 0.6, for example,
            // give 1.0 × 0.015 = 0.015. The output channels differ only through the separate first
            // and second stage lists.
            float input = (leftSample + rightSample) * 0.015F;
            int envelopeCount = firstEnvelopes.size();
            float leftOut = 0.0F;
            float rightOut = 0.0F;
            // Follower outputs are summed per side. secondEnvelopes is indexed up to the first
            // list's size, so both lists must be at least that long, and the same holds for the
            // shaper lists below.
            for (int i = 0; i < envelopeCount; i++) {
               leftOut = ((CombFilter)firstEnvelopes.get(i)).process(input, attackCoef, releaseCoef) + leftOut;
               rightOut = ((CombFilter)effect.secondEnvelopes.get(i)).process(input, attackCoef, releaseCoef) + rightOut;
            }

            int shaperCount = firstShapers.size();
            for (int i = 0; i < shaperCount; i++) {
               leftOut = ((ShapingStage)firstShapers.get(i)).shape(leftOut);
               rightOut = ((ShapingStage)effect.secondShapers.get(i)).shape(rightOut);
            }

            // For example, threshold 0.5, processed 0.2 and dry 0.1 give 0.2.
            dst[left] = leftOut * mix + leftSample;
            dst[right] = rightOut * mix + rightSample;
            left += 2;
         }
      }
   }
}
