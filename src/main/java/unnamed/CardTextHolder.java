/*
 * View binding base that keeps a card and a text view for subclasses, passing the component and
 * root view on to its parent with a zero.
 */
package unnamed;

import android.view.View;

import com.google.android.material.card.MaterialCardView;
import com.pelvefen.music.widget.MaxSizeTextView;

public abstract class CardTextHolder extends BindingBase2 {

    public final MaterialCardView card;
    public final MaxSizeTextView text;

    public CardTextHolder(EmptyMarker5 component, View view, MaterialCardView materialCardView, MaxSizeTextView maxSizeTextView) {
        super(component, view, 0);
        this.card = materialCardView;
        this.text = maxSizeTextView;
    }
}
