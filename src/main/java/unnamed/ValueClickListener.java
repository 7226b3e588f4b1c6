package unnamed;

import android.view.View;

import com.pelvefen.music.fragments.search.SearchFragment;
import com.pelvefen.music.models.SuggestionQueryRow;

/**
 * A click listener that hands its value to its owner; kind chooses the action. Kind 29: a "did you
 * mean" chip of the search screen, whose row becomes the query. (HomeSongAdapter's kind 14 is
 * ClickHandler's.)
 */
public final class ValueClickListener implements View.OnClickListener {
    public final Object owner;
    public final int kind;
    public final Object value;

    public ValueClickListener(Object owner, int kind, Object value) {
        this.owner = owner;
        this.kind = kind;
        this.value = value;
    }

    @Override
    public void onClick(View view) {
        if (kind == 29) {
            ((SearchFragment) owner).onSuggestionClicked((SuggestionQueryRow) value);
        }
    }
}
