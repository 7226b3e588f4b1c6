/*
 * Action that reads the current text of one search input from the owner's view bindings, selected
 * by index: 0 title, 1 artist, 2 album, and any other value folder. The text is read on each call
 * to invoke, not captured at construction.
 */
package unnamed;

import java.util.Set;

public final class TextSupplier implements Action {
    public final int index;
    public final SearchState owner;

    public TextSupplier(SearchState owner, int i) {
        this.index = i;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        int i = this.index;
        SearchState searchState = this.owner;
        switch (i) {
            case 0:
                Set set = SearchState.KEYS;
                return searchState.getBindings().titleView.getText();
            case 1:
                Set set2 = SearchState.KEYS;
                return searchState.getBindings().artistView.getText();
            case 2:
                Set set3 = SearchState.KEYS;
                return searchState.getBindings().albumView.getText();
            default:
                Set set4 = SearchState.KEYS;
                return searchState.getBindings().folderView.getText();
        }
    }
}
