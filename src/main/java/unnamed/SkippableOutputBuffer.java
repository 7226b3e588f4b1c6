package unnamed;

/**
 * Output buffer that can be marked to be skipped.
 */
public abstract class SkippableOutputBuffer extends BaseBuffer {

    // region Public Methods

    /**
     * @see BaseBuffer#clear()
     */
    @Override
    public void clear() {
        // The base state is reset first, then the fields added here, so a reused buffer starts
        // without a skip flag or skip count.
        super.clear();
        timeUs = 0;
        skippedOutputBufferCount = 0;
        shouldBeSkipped = false;
    }

    /** Releases the buffer. */
    public abstract void release();

    // endregion

    // region Variables

    public long timeUs;
    public int skippedOutputBufferCount;
    public boolean shouldBeSkipped;

    // endregion
}
