/*
 * Abstract base that keeps an equalizer view and the card that holds it, and hands the marker and
 * root view to BindingBase2 with 0 as the third argument; concrete subclasses look up both views
 * and pass them in.
 */
package unnamed;

import android.view.View;

import com.google.android.material.card.MaterialCardView;
import com.pelvefen.music.activities.equalizer.view.EqualizerView;

public abstract class AbstractEqualizerBinding extends BindingBase2 {

    // views
    public final EqualizerView equalizer;
    public final MaterialCardView equalizerCard;

    public AbstractEqualizerBinding(EmptyMarker5 removedVars, View root, EqualizerView equalizer, MaterialCardView equalizerCard) {
        super(removedVars, root, 0);
        this.equalizer = equalizer;
        this.equalizerCard = equalizerCard;
    }
}
