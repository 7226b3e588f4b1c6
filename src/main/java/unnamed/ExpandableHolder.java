package unnamed;

import androidx.databinding.ViewDataBinding;

/** The artist screen's footer row, holding its binding. */
public final class ExpandableHolder extends ItemHolder2 {
    public final ViewDataBinding binding;

    public ExpandableHolder(ViewDataBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
