package unnamed;

/**
 * Keeps the creation extras of an activity-retained view model, from which its saved state is
 * read.
 */
public final class ExtrasStateHolder {
    public final MutableExtras extras;

    public ExtrasStateHolder(MutableExtras extras) {
        this.extras = extras;
    }
}
