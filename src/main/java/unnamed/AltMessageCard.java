/*
 * A MessageCard built through its mode-0 constructor that reports a different title resource:
 * getTitleRes returns a fixed string resource where the parent returns its icon resource.
 */
package unnamed;

import com.pelvefen.music.R;

public final class AltMessageCard extends MessageCard {
    public final int subtitleRes;

    /**
     * Everything except the title resource comes from the mode-0 parent constructor, including the
     * ClickHandler action built from n.
     */
    public AltMessageCard(final MainNavigation mainNavigation, final int n) {
        super(mainNavigation, n);
        this.subtitleRes = R.string.rn;
    }

    @Override
    public final Integer getTitleRes() {
        return this.subtitleRes;
    }
}
