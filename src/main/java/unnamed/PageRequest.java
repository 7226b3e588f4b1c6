package unnamed;

/** The page PagedFetchAction was asked for (SwitchLambda3 kind 21). */
public final class PageRequest {
    public final int page;

    public PageRequest(int page) {
        this.page = page;
    }
}
