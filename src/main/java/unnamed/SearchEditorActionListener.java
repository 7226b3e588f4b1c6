/*
 * Submits the search bar's text when the keyboard sends Done or Enter is pressed down. Trimmed
 * text goes to the bar's listener after the search is hidden; empty text only hides the search.
 */
package unnamed;

import android.view.KeyEvent;
import android.widget.TextView;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public final SearchBarView presenter;

    public SearchEditorActionListener(SearchBarView searchBarView) {
        this.presenter = searchBarView;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        SearchBarView searchBarView = this.presenter;
        // 6 is IME_ACTION_DONE, 66 is KEYCODE_ENTER and action 0 is ACTION_DOWN; any other event
        // returns false and is left unhandled.
        if (actionId != 6 && (keyEvent == null || keyEvent.getKeyCode() != 66 || keyEvent.getAction() != 0)) {
            return false;
        }
        String trimText = StringUtils.trim(searchBarView.getInputView().getText().toString()).toString();
        if (trimText.length() == 0) {
            searchBarView.hideSearch();
        } else {
            // The listener is read before hideSearch runs and invoked after it.
            ClickHandler2 clickHandler2 = searchBarView.listener;
            searchBarView.hideSearch();
            if (clickHandler2 != null) {
                clickHandler2.invoke(trimText);
            }
        }
        return true;
    }
}
