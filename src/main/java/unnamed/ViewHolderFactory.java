package unnamed;

import kotlinx.coroutines.flow.Flow;

public interface ViewHolderFactory extends Flow {
    /**
     * Returns a Flow built from source2, an int and viewParams.
     */
    Flow createWrapper(Source2 source2, int i, ViewParams viewParams);
}
