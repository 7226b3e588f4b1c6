package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * One row of the AutoEq profile picker (AutoEqViewHolder): the row, its tinted container and the
 * source label. (The home order rows are SectionOrderItemBinding; the backup restore is
 * RestoreBackupUseCase.)
 */
public final class AutoEqItemBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout container;
    public final TextView label;

    public AutoEqItemBinding(ConstraintLayout root, ConstraintLayout container, TextView label) {
        this.root = root;
        this.container = container;
        this.label = label;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
