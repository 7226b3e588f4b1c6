package unnamed;

import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * Keeps the creation extras of an activity-retained view model, from which its saved state is
 * read.
 */
public final class ExtrasStateHolder {
    public final CreationExtras extras;

    public ExtrasStateHolder(CreationExtras extras) {
        this.extras = extras;
    }
}
