package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlin.coroutines.CoroutineContext;

public interface ViewHolderFactory extends Flow {
    /**
     * Returns a Flow built from source2, a channel capacity and an overflow strategy.
     */
    Flow fuse(CoroutineContext source2, int i, BufferOverflow viewParams);
}
