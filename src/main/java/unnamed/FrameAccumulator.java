/*
 * Batches several encoded frames into one buffer. appendFrame copies each source frame's remaining
 * bytes in, takes the start time and key-frame flag from the first frame and the timestamp from
 * the latest, and refuses frames once maxFrames or the combined-size limit is reached.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class FrameAccumulator extends EncodedFrame {
	public int frameCount = 0;
	public int maxFrames;

	public long timestamp = 0;

	public FrameAccumulator(int bufferMode, int paddingSize) {
		super(bufferMode, paddingSize);
	}

	public boolean appendFrame(EncodedFrame src) {
		ByteBuffer srcData;

		Checks.check(!src.getFlag(1073741824));
		Checks.check(!src.hasSupplementalData());
		Checks.check(!src.isEndOfStream());

		// The limits apply only while a frame is already held, so the first frame is taken
		// regardless of maxFrames or its size.
		if (hasFrames()) {
			if (frameCount >= maxFrames) return false;
			// Stop batching once the combined data would exceed the size limit
			if ((srcData = src.data) != null && data != null) {
				if (data.position() + srcData.remaining() > 3072000) return false;
			}
		}

		if (frameCount++ == 0) {
			startTime = src.startTime;
			if (src.isKeyFrame()) setFlags(1);
		}

		if ((srcData = src.data) != null) {
			reserve(srcData.remaining());
			data.put(srcData);
		}

		timestamp = src.startTime;
		return true;
	}

	public boolean hasFrames() {
		return frameCount > 0;
	}

	/**
	 * Resets the frame count so the next append is treated as the first frame again.
	 */
	@Override
	public void clear() {
		super.clear();
		frameCount = 0;
	}
}
