package unnamed;

import java.util.Arrays;

/** Holds buffers and drops the ones no longer needed when the target size shrinks. */
public final class BufferAllocator {

    //region Public Methods

    public final void setTargetBufferSize(final int targetSize) {
        // Changing the target and trimming are one locked step, so no thread sees the new target
        // with the old buffer count.
        synchronized (this) {
            // Only a smaller target trims; a larger one allocates nothing here.
            boolean needsTrim = targetSize < targetBufferSize;
            targetBufferSize = targetSize;
            if (needsTrim) {
                trim();
            }
        }
    }

    //endregion

    //region Variables

    /**
     * Target total size; the number of buffers kept is this size divided by {@link #bufferSize},
     * rounded up.
     */
    public int targetBufferSize;
    public final boolean individualAllocations;
    public final int bufferSize;
    public int allocatedCount;
    public final SharedUtils[] availableBuffers;

    //endregion

    //region Constructor

    public BufferAllocator() {
        this.individualAllocations = true;
        this.bufferSize = 65536;
        this.allocatedCount = 0;
        this.availableBuffers = new SharedUtils[100];
    }

    //endregion

    //region Private Methods

    private void trim() {
        // Number of buffers needed for the target size, rounded up
        int targetBufferCount = Math.max(0, (targetBufferSize + bufferSize - 1) / bufferSize);
        // For a 100000 target with 65536-byte buffers: (100000 + 65535) / 65536 = 2, so slots from
        // 2 up to allocatedCount are set to null.
        if (targetBufferCount < allocatedCount) {
            Arrays.fill(availableBuffers, targetBufferCount, allocatedCount, null);
            allocatedCount = targetBufferCount;
        }
    }

    //endregion

}
