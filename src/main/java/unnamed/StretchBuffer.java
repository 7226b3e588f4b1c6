/*
 * Operations shared by the float and short sample stores, so callers can drive either without
 * knowing the sample type: sizes and positions are in frames, getSampleSize gives bytes per
 * sample, and the get...Buffer methods return the backing arrays as Object.
 */
package unnamed;

import java.nio.ByteBuffer;

public interface StretchBuffer {
  int getSampleSize();
  void growTemp(int size);
  void growOutput(int size);
  void fillInput(int size, ByteBuffer src);
  void flush();
  void computeAverages(int numSamples, int windowLen);
  int findOverlap(int position, int minLag, int maxLag);
  void interpolate(int tempIndex, long sourceFrame, long totalFrames);
  int findOverlapFromAverages(int minLag, int maxLag);
  void drainOutput(int sampleCount, ByteBuffer dst);
  void clearInput(int position, int sampleCount);
  void saveDiff();
  void growInput(int size);
  void blendFrames(int frameSize, int channels, int outputOffset, int inputFrame1, int inputFrame2);
  Object getInputBuffer();
  Object getOutputBuffer();
  Object getTempBuffer();
  boolean shouldBackfill();
}
