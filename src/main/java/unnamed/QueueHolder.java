package unnamed;

import androidx.viewbinding.ViewBinding;

/**
 * A queue list item: the holder of one inflated row or cover binding.
 */
public final class QueueHolder extends ItemHolder2 {
    public final ViewBinding binding;

    public QueueHolder(ViewBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
