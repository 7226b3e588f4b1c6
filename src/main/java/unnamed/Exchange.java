package unnamed;

/**
 * The second target a DecorationInvalidator forwards adapter changes to: anything that redraws
 * itself when the adapter's data changes.
 */
public interface Exchange {
    void invalidate();
}
