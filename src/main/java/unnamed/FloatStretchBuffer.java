/*
 * Holds float samples in three interleaved arrays (input, output, temp), where positions and sizes
 * count frames of params.channels samples and are multiplied by channels to index the arrays.
 * Bytes move in and out through float views of ByteBuffers whose positions are then advanced by
 * hand. searchOverlap scores candidate lags and leaves avgDiff and avgDiffAlt behind; saveDiff
 * copies avgDiff to prevAvgDiff, flush clears all three, and shouldBackfill judges the latest
 * search against them.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.FloatBuffer;
import java.util.Arrays;

public final class FloatStretchBuffer implements StretchBuffer {
  public final StretchParams params;

  public float[] inputBuf;
  public float[] outputBuf;
  public float[] tempFirst;

  /**
   * One entry per window, filled by computeAverages and searched by findOverlapFromAverages;
   * windowLength entries cover even a window size of 1.
   */
  public final float[] averages;

  public double prevAvgDiff;
  public double avgDiff;
  public double avgDiffAlt;

  public FloatStretchBuffer(StretchParams params) {
    this.params = params;
    this.averages = new float[params.windowLength];
    int size = params.windowLength * params.channels;
    this.inputBuf = new float[size];
    this.outputBuf = new float[size];
    this.tempFirst = new float[size];
  }

  @Override
  public int getSampleSize() {
    return 4; // sizeof(float) = 4 bytes
  }

  @Override
  public void growTemp(int size) {
    tempFirst = growArray(tempFirst, params.tempOffset, size);
  }

  @Override
  public void growOutput(int size) {
    outputBuf = growArray(outputBuf, params.outputOffset, size);
  }

  @Override
  public void fillInput(int size, ByteBuffer src) {
    FloatBuffer fb = src.asFloatBuffer();
    // size is in bytes, so size / 4 floats land at frame inputOffset; 32 bytes in stereo are 8
    // floats, 4 frames. The view keeps its own position, which is why src is advanced by size
    // afterwards.
    fb.get(inputBuf, params.inputOffset * params.channels, size / Float.BYTES);
    ((Buffer) src).position(src.position() + size);
  }

  @Override
  public void flush() {
    prevAvgDiff = 0.0;
    avgDiff = 0.0;
    avgDiffAlt = 0.0;
  }

  @Override
  public void computeAverages(int numSamples, int windowSize) {
    // Each of windowLength / windowSize windows averages windowSize frames over all channels from
    // frame numSamples; windowLength 1024, windowSize 4 and 2 channels give 256 averages of 8
    // samples.
    int windows = params.windowLength / windowSize;
    int windowElements = windowSize * params.channels;
    int baseOffset = numSamples * params.channels;
    for (int w = 0; w < windows; w++) {
      double sum = 0.0;
      int startIdx = w * windowElements + baseOffset;
      for (int i = 0; i < windowElements; i++) {
        sum += inputBuf[startIdx + i];
      }
      averages[w] = (float) (sum / windowElements);
    }
  }

  @Override
  public int findOverlap(int position, int minLag, int maxLag) {
    return searchOverlap(position, minLag, maxLag, inputBuf);
  }

  @Override
  public void interpolate(int tempIndex, long sourceFrame, long totalFrames) {
    for (int ch = 0; ch < params.channels; ch++) {
      float value1 = tempFirst[tempIndex * params.channels + ch];
      float value2 = tempFirst[tempIndex * params.channels + ch + params.channels];
      // span works out to totalFrames, and the sample mixes the frame at tempIndex with the next
      // by weight1 / span; totalFrames 4 with weight1 2 gives an even mix. totalFrames 0 makes
      // span 0 and yields NaN or infinity.
      long end = (params.stepCount + 1) * totalFrames;
      long weight1 = end - params.stepScale * sourceFrame;
      long span = end - params.stepCount * totalFrames;
      float interpolated = ((span - weight1) * value2 + weight1 * value1) / span;
      outputBuf[params.outputOffset * params.channels + ch] = interpolated;
    }
  }

  @Override
  public int findOverlapFromAverages(int minLag, int maxLag) {
    return searchOverlap(0, minLag, maxLag, averages);
  }

  @Override
  public void drainOutput(int sampleCount, ByteBuffer dst) {
    FloatBuffer fb = dst.asFloatBuffer();
    // Writes sampleCount frames from the start of outputBuf and advances dst by their byte length.
    fb.put(outputBuf, 0, sampleCount * params.channels);
    ((Buffer) dst).position(dst.position() + Float.BYTES * sampleCount * params.channels);
  }

  @Override
  public void clearInput(int position, int sampleCount) {
    // position is used directly as an array index, while sampleCount counts frames.
    for (int i = 0; i < sampleCount * params.channels; i++) {
      inputBuf[position + i] = 0.0f;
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
        // A linear crossfade: at i = 0 the frame from offset1 has full weight, and each step moves
        // 1/windowSize of the weight to the frame from offset2.
        outputBuf[dstIdx] = (float) ((inputBuf[src2] * (windowSize - i) + inputBuf[src1] * i) / windowSize);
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
    // Needs a nonzero avgDiff, searching enabled, avgDiffAlt at most three times avgDiff, and
    // avgDiff above 1.5 times prevAvgDiff; avgDiff 0.3, prevAvgDiff 0.1 and avgDiffAlt 0.8 pass.
    return avgDiff != 0.0 && params.searchEnabled != 0 &&
            !(avgDiffAlt > avgDiff * 3.0) && !(avgDiff * 2.0 <= prevAvgDiff * 3.0);
  }

  /**
   * Sizes are in frames. When offset + delta no longer fits, the array grows to 1.5 times its
   * frames plus delta, keeping its contents, so callers must keep the returned array; 1024 frames
   * with offset 1000 and delta 100 become 1636 frames.
   */
  public float[] growArray(float[] array, int offset, int delta) {
    int currentCapacity = array.length / params.channels;
    if (offset + delta <= currentCapacity) return array;
    int newCapacity = 3 * currentCapacity / 2 + delta;
    return Arrays.copyOf(array, newCapacity * params.channels);
  }

  // Finds the lags with the smallest and the largest average difference
  public int searchOverlap(int samplePosition, int minLag, int maxLag, float[] buffer) {
    int base = samplePosition * params.channels;
    int bestLag = 0;
    double minDiff = 1.0;
    int bestAltLag = 255;
    double maxDiff = 0.0;

    // lag and j count array elements from the start frame. Lags are compared by diff / lag without
    // dividing, and the starting values let the first positive lag take the minimum and the first
    // nonzero diff take the maximum.
    for (int lag = minLag; lag <= maxLag; lag++) {
      double diff = 0.0;
      for (int j = 0; j < lag; j++) {
        diff += Math.abs(buffer[base + j] - buffer[base + lag + j]);
      }
      if (bestLag * diff < lag * minDiff) {
        minDiff = diff;
        bestLag = lag;
      }
      if (bestAltLag * diff > lag * maxDiff) {
        maxDiff = diff;
        bestAltLag = lag;
      }
    }

    // With no positive lag in range, bestLag stays 0 and avgDiff becomes infinite; avgDiffAlt is 0
    // when no diff was positive.
    this.avgDiff = minDiff / bestLag;
    this.avgDiffAlt = maxDiff / bestAltLag;
    return bestLag;
  }
}
