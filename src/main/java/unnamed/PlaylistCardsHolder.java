/*
 * Abstract holder that keeps the favorite and history cards of the playlist cards layout as final
 * fields for subclasses and callers, passing 0 to the base constructor.
 */
package unnamed;

import android.view.View;

import com.pelvefen.music.widget.ColoredCardView;

public abstract class PlaylistCardsHolder extends BindingBase2 {
    public static final int CLASS_INIT;
    public final ColoredCardView favoriteCard;
    public final ColoredCardView historyCard;

    static {
        CLASS_INIT = 0;
    }

    public PlaylistCardsHolder(BindingComponent bindingComponent, View view, ColoredCardView coloredCardView, ColoredCardView coloredCardView2) {
        super(bindingComponent, view, 0);
        this.favoriteCard = coloredCardView;
        this.historyCard = coloredCardView2;
    }
}
