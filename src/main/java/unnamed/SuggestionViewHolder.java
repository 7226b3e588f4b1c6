/*
 * Passes the binding's root, cast to ConstraintLayout, to the ItemHolder2 constructor and keeps
 * the binding.
 */
package unnamed;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class SuggestionViewHolder extends ItemHolder2 {

    public final SuggestionRowBinding binding;


    public SuggestionViewHolder(SuggestionRowBinding binding) {
        super((ConstraintLayout) binding.root);
        this.binding = binding;
    }
}
