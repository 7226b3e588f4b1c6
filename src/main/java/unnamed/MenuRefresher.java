package unnamed;

/**
 * A screen whose options menu is rebuilt after a posted delay (DeferredTask kind 5). No file
 * creates that kind yet: its owner's class is lost, so this names only the call.
 */
public interface MenuRefresher {
    void refreshMenu();

    static void refresh(MenuRefresher refresher) {
        refresher.refreshMenu();
    }
}
