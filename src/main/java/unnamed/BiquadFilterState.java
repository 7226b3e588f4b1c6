package unnamed;

import java.util.Collection;
import java.util.List;

/**
 * The state of a chain of biquad filter sections run over interleaved audio (the equalizer's and
 * the loudness control's): payload holds each section's coefficients, name and aux the two delay
 * values of each section on each channel, refCount the channel count.
 */
public final class BiquadFilterState {
  public Object payload;
  public Object name;
  public Object aux;
  public int refCount;

  /**
   * refCount holds the channel count. name and aux each get one state slot per filter per
   * channel, so 3 filters on 2 channels give 6 floats each.
   */
  public BiquadFilterState(int filterSize, List filters) {
    this.refCount = filterSize;
    BiquadCoefficients[] coeffsArray =
        (BiquadCoefficients[]) ((Collection) filters).toArray(new BiquadCoefficients[0]);
    this.payload = coeffsArray;
    this.name = new float[filters.size() * filterSize];
    this.aux = new float[filters.size() * filterSize];
  }

  // Runs each biquad section over interleaved channels, keeping per-channel state between calls.
  public final void applyFilter(float[] samples, int sampleCount) {
    float[] previousIn = (float[]) this.name;
    float[] previousOut = (float[]) this.aux;
    int channels = this.refCount;

    BiquadCoefficients[] filterArr = (BiquadCoefficients[]) this.payload;
    int filterCount = filterArr.length;

    // Sections run in series in list order, and each one rewrites the whole buffer in place.
    for (int filterIndex = 0; filterIndex < filterCount; filterIndex++) {
      BiquadCoefficients coeffs = filterArr[filterIndex];
      float b0 = coeffs.b0;
      float b1 = coeffs.b1;
      float b2 = coeffs.b2;
      float a1 = coeffs.a1;
      float a2 = coeffs.a2;

      int baseIndex = filterIndex * channels;
      for (int channel = 0; channel < channels; channel++) {
        int stateIndex = baseIndex + channel;
        float x1 = previousIn[stateIndex];
        float x2 = previousOut[stateIndex];

        // Samples are interleaved, and sampleCount counts floats, not frames. With 2 channels and
        // sampleCount 8, channel 1 reads indices 1, 3, 5 and 7.
        for (int i = channel; i < sampleCount; i += channels) {
          float sample = samples[i];
          // The state is fed y1 with the tiny offset still in it, while the output has it removed.
          // This keeps the stored state from decaying into subnormal floats.
          float y1 = b0 * sample + x1 + 1.0E-20F;
          samples[i] = y1 - 1.0E-20F;
          // x1 and x2 are the two delay values of a transposed direct form II section. They are
          // stored in name and aux so the next call resumes where this one stopped.
          x1 = sample * b1 - y1 * a1 + x2;
          x2 = sample * b2 - y1 * a2;
        }

        previousIn[stateIndex] = x1;
        previousOut[stateIndex] = x2;
      }
    }
  }
}
