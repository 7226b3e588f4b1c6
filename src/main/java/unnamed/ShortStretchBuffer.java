/*
 * Keeps 16-bit samples with the same layout and call order as the float store: interleaved input,
 * output and temp arrays indexed by frame times channels, ByteBuffer views advanced by hand, and a
 * lag search whose avgDiff, avgDiffAlt and saved prevAvgDiff drive shouldBackfill. All arithmetic
 * runs in int or long and truncates, so averages, blends and the stored differences are whole
 * numbers.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ShortBuffer;
import java.util.Arrays;

public final class ShortStretchBuffer implements StretchBuffer {
  public final StretchParams params;

  public short[] inputBuf;
  public short[] outputBuf;
  public short[] tempFirst;

  public final short[] averages;

  public int prevAvgDiff;
  public int avgDiff;
  public int avgDiffAlt;

  public ShortStretchBuffer(StretchParams params) {
    this.params = params;
    // One entry per window, filled by computeAverages and read by findOverlapFromAverages.
    this.averages = new short[params.windowLength];
    int size = params.windowLength * params.channels;
    this.inputBuf = new short[size];
    this.outputBuf = new short[size];
    this.tempFirst = new short[size];
  }

  @Override
  public int getSampleSize() {
    return 2; // sizeof(short) = 2 bytes
  }

  @Override
  public void growTemp(int size) {
    tempFirst = growArray(tempFirst, params.tempOffset, size);
  }

  @Override
  public void growOutput(int size) {
    outputBuf = growArray(outputBuf, params.outputOffset, size);
  }

  /**
   * Grows to 1.5 times the current frames plus delta once offset + delta no longer fits; callers
   * must keep the returned array.
   */
  public short[] growArray(short[] array, int offset, int delta) {
    int currentCapacity = array.length / params.channels;
    if (offset + delta <= currentCapacity) return array;
    int newCapacity = 3 * currentCapacity / 2 + delta;
    return Arrays.copyOf(array, newCapacity * params.channels);
  }

  @Override
  public void fillInput(int size, ByteBuffer src) {
    ShortBuffer sb = src.asShortBuffer();
    // size is in bytes, so size / 2 shorts are read; 16 bytes in stereo are 8 shorts, 4 frames.
    sb.get(inputBuf, params.inputOffset * params.channels, size / Short.BYTES);
    ((Buffer) src).position(src.position() + size);
  }

  @Override
  public void flush() {
    prevAvgDiff = 0;
    avgDiff = 0;
    avgDiffAlt = 0;
  }

  @Override
  public void computeAverages(int numSamples, int windowSize) {
    int windows = params.windowLength / windowSize;
    int windowElements = windowSize * params.channels;
    int baseOffset = numSamples * params.channels;
    for (int w = 0; w < windows; w++) {
      int sum = 0;
      int startIdx = w * windowElements + baseOffset;
      for (int i = 0; i < windowElements; i++) {
        sum += inputBuf[startIdx + i];
      }
      // Integer division truncates toward zero: samples 3 and 4 average to 3, samples -3 and -4 to
      // -3.
      averages[w] = (short) (sum / windowElements);
    }
  }

  @Override
  public int findOverlap(int position, int minLag, int maxLag) {
    return searchOverlap(position, minLag, maxLag, inputBuf);
  }

  @Override
  public void interpolate(int tempIndex, long sourceFrame, long totalFrames) {
    for (int ch = 0; ch < params.channels; ch++) {
      short value1 = tempFirst[tempIndex * params.channels + ch];
      short value2 = tempFirst[tempIndex * params.channels + ch + params.channels];
      long end = (params.stepCount + 1) * totalFrames;
      long weight1 = end - params.stepScale * sourceFrame;
      // span equals totalFrames; the long result is truncated before the cast, and totalFrames 0
      // throws ArithmeticException.
      long span = end - params.stepCount * totalFrames;
      short interpolated = (short) (((span - weight1) * value2 + value1 * weight1) / span);
      outputBuf[params.outputOffset * params.channels + ch] = interpolated;
    }
  }

  @Override
  public int findOverlapFromAverages(int minLag, int maxLag) {
    return searchOverlap(0, minLag, maxLag, averages);
  }

  @Override
  public void drainOutput(int sampleCount, ByteBuffer dst) {
    ShortBuffer sb = dst.asShortBuffer();
    // Writes sampleCount frames from the start of outputBuf, then moves dst past their bytes.
    sb.put(outputBuf, 0, sampleCount * params.channels);
    ((Buffer) dst).position(dst.position() + Short.BYTES * sampleCount * params.channels);
  }

  @Override
  public void clearInput(int position, int sampleCount) {
    for (int i = 0; i < sampleCount * params.channels; i++) {
      // position is an array index here, while sampleCount counts frames.
      inputBuf[position + i] = 0;
    }
  }

  @Override
  public void saveDiff() {
    prevAvgDiff = avgDiff;
  }

  @Override
  public void growInput(int size) {
    inputBuf = growArray(inputBuf, params.inputOffset, size);
  }

  @Override
  public void blendFrames(int windowSize, int channels, int destOffset, int offset1, int offset2) {
    for (int ch = 0; ch < channels; ch++) {
      int dstIdx = destOffset * channels + ch;
      int src1 = offset2 * channels + ch;
      int src2 = offset1 * channels + ch;
      for (int i = 0; i < windowSize; i++) {
        // Crossfade from the offset1 frame to the offset2 frame; windowSize 4, i 1 and samples 100
        // and 200 give (300 + 200) / 4 = 125.
        outputBuf[dstIdx] = (short) ((inputBuf[src2] * (windowSize - i) + inputBuf[src1] * i) / windowSize);
        dstIdx += channels;
        src2 += channels;
        src1 += channels;
      }
    }
  }

  @Override
  public Object getInputBuffer() {
    return inputBuf;
  }

  @Override
  public Object getOutputBuffer() {
    return outputBuf;
  }

  @Override
  public Object getTempBuffer() {
    return tempFirst;
  }

  @Override
  public boolean shouldBackfill() {
    // The float test in integer form, kept as multiplications so no fraction is lost: avgDiffAlt
    // at most 3·avgDiff and 3·prevAvgDiff below 2·avgDiff.
    return avgDiff != 0 && params.searchEnabled != 0 &&
            (avgDiffAlt <= 3 * avgDiff && 3 * prevAvgDiff < 2 * avgDiff);
  }

  // Finds the lags with the smallest and the largest average difference
  public int searchOverlap(int samplePosition, int minLag, int maxLag, short[] buffer) {
    int base = samplePosition * params.channels;
    int bestLag = 0;
    int minDiff = 1;
    int bestAltLag = 255;
    int maxDiff = 0;

    for (int lag = minLag; lag <= maxLag; lag++) {
      int diff = 0;
      for (int j = 0; j < lag; j++) {
        diff += Math.abs(buffer[base + j] - buffer[base + lag + j]);
      }
      // Compares diff / lag with minDiff / bestLag by cross-multiplying in int.
      if (bestLag * diff < lag * minDiff) {
        minDiff = diff;
        bestLag = lag;
      }
      if (bestAltLag * diff > lag * maxDiff) {
        maxDiff = diff;
        bestAltLag = lag;
      }
    }

    // Truncates: minDiff 50 over bestLag 20 gives 2. With no positive lag scored, bestLag is 0 and
    // this throws ArithmeticException.
    this.avgDiff = minDiff / bestLag;
    this.avgDiffAlt = maxDiff / bestAltLag;
    return bestLag;
  }
}
