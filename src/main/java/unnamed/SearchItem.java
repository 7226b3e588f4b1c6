package unnamed;

/* Item of the settings search result list, identified by a stable string key. */
public interface SearchItem {
    /**
     * Identity key of the item: rows use a "row:" prefix, other item types use fixed keys.
     */
    String getKey();
}
