package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;

/**
 * The app-wide library reload signal: a settings change that alters what the library holds emits
 * Unit on state, and the screens that collect it load again. One pending signal is kept; more
 * before it is read collapse into it.
 */
public final class GlobalNotifier {
    public final ChunkState state = new ChunkState(0, 1, BufferOverflow.DROP_OLDEST);
}
