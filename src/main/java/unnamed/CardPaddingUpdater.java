/*
 * Brings a card's rounded-rect background in line with the card's corner radius and padding flags,
 * then sets the host's padding to match. The drawable is only changed and redrawn when the radius
 * or a flag differs, but padding is set on every call. Without compat padding the host gets zero
 * padding. With it, horizontal and vertical padding come from the drawable's radius and shadow.
 */
package unnamed;

import androidx.cardview.widget.CardView;
import androidx.cardview.widget.RoundRectDrawable;

/**
 * The updateCardPadding method of MultiTypeCodec, moved out unchanged: CardView's own padding update
 * (CardViewApi21Impl.updatePadding), over the library's package-private RoundRectDrawable and its
 * lost RoundRectHelper; the served CardView pads itself, and nothing calls it.
 */
public final class CardPaddingUpdater {

    public void updateCardPadding(CardBackgroundHost host, float f) {
        RoundRectDrawable drawable = (RoundRectDrawable) host.background;
        CardView cardView = (CardView) host.view;
        boolean useCompatPadding = cardView.getUseCompatPadding();
        boolean preventCornerOverlap = cardView.getPreventCornerOverlap();
        if (f != drawable.radius || drawable.useCompatPadding != useCompatPadding || drawable.preventCornerOverlap != preventCornerOverlap) {
            drawable.radius = f;
            drawable.useCompatPadding = useCompatPadding;
            drawable.preventCornerOverlap = preventCornerOverlap;
            drawable.updateBounds(null);
            drawable.invalidateSelf();
        }
        if (!cardView.getUseCompatPadding()) {
            host.setPadding(0, 0, 0, 0);
            return;
        }
        RoundRectDrawable roundRectDrawable = (RoundRectDrawable) host.background;
        float f2 = roundRectDrawable.radius;
        float f3 = roundRectDrawable.shadow;
        // Rounding up keeps the padding from falling short of the inset. For example, 3.2 becomes
        // 4 on both sides, and the same holds vertically.
        int ceil = (int) Math.ceil(RoundRectHelper.calculateHorizontalPadding(f2, f3, cardView.getPreventCornerOverlap()));
        int ceil2 = (int) Math.ceil(RoundRectHelper.calculateVerticalPadding(f2, f3, cardView.getPreventCornerOverlap()));
        host.setPadding(ceil, ceil2, ceil, ceil2);
    }
}
