package unnamed;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class SuggestionViewHolder extends ItemHolder2 {

    public final HeaderViews binding;


    public SuggestionViewHolder(HeaderViews binding) {
        // binding.root must be a ConstraintLayout, or this cast throws.
        super((ConstraintLayout) binding.root);
        this.binding = binding;
    }
}
