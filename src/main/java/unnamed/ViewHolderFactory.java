package unnamed;

import kotlinx.coroutines.flow.Flow;
import kotlin.coroutines.CoroutineContext;

public interface ViewHolderFactory extends Flow {
    /**
     * Returns a Flow built from source2, an int and viewParams.
     */
    Flow createWrapper(CoroutineContext source2, int i, ViewParams viewParams);
}
