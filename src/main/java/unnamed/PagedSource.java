package unnamed;

/** A source whose pages PagedFetchAction follows. */
public interface PagedSource {
    ObservableValue getPages();
}
