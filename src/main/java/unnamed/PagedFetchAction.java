package unnamed;

/**
 * Loads a paged source into tempFirst: execute(page) posts loading, then follows repository's
 * pages and posts each value as its success (SwitchLambda3 kind 21, the page number held as a
 * PageRequest).
 */
public final class PagedFetchAction extends ActionBase2 {
    public final PagedSource repository;

    public PagedFetchAction(PagedSource repository) {
        super(2);
        this.repository = repository;
    }

    @Override
    public final void execute() {
        execute(0);
    }

    @Override
    public final void execute(Object page) {
        new SwitchLambda3(21, this).invoke(page);
    }
}
