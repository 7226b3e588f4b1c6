/*
 * View holder that keeps the blacklist row binding and passes the binding's root constraint layout
 * to the ItemHolder2 base constructor.
 */
package unnamed;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class BlacklistViewHolder extends ItemHolder2 {
    public final BlacklistRowBinding binding;

    public BlacklistViewHolder(BlacklistRowBinding cacheHolder2) {
        super((ConstraintLayout) cacheHolder2.root);
        this.binding = cacheHolder2;
    }
}
