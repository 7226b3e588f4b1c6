/*
 * Tracks at most one pending offset for a reader slot. advance refuses while an offset is pending;
 * otherwise it records the slot's offset and lowers the slot's minOffset to it if needed.
 * takeChunks clears the pending state and returns the slot's chunks at the recorded offset.
 */
package unnamed;

public final class SegmentCursor extends SeekableSource {
    /**
     * -1 means nothing is pending, so a successful advance must be followed by takeChunks before
     * the next advance can succeed.
     */
    public long pendingOffset = -1L;
    public ChunkQueue pendingRange;

    @Override
    public final boolean advance(AbstractSlotPool slot) {
        ChunkState reader = (ChunkState) slot;
        if (this.pendingOffset >= 0L) {
            return false;
        }
        long position = reader.offset;
        if (position < reader.minOffset) {
            reader.minOffset = position;
        }
        this.pendingOffset = position;
        return true;
    }

    @Override
    public final Resumable[] takeChunks(AbstractSlotPool slot) {
        ChunkState state = (ChunkState) slot;
        long offset = this.pendingOffset;
        this.pendingOffset = -1L;
        this.pendingRange = null;
        return state.chunksAt(offset);
    }
}
