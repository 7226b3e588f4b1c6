package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;

/**
 * The player's requests to show the bottom sheet, kept with the settings: flag carries
 * (expand, direct) pairs; the newest waiting request replaces an older one.
 */
public final class SleepTimerState {
    public final ChunkState flag = new ChunkState(0, 1, BufferOverflow.DROP_OLDEST);
}
