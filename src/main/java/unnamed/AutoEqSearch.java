package unnamed;

import java.util.List;

/** The AutoEq import screen's search: each typed query is looked up in the manager's catalog index. */
public final class AutoEqSearch {
    public final AutoEqManager manager;

    public AutoEqSearch(AutoEqManager manager) {
        this.manager = manager;
    }

    public List<Object> search(String query) {
        return AutoEqManager.search(manager, query);
    }
}
