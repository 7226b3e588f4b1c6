package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/** Views of the queue page (layout cb): its root is the queue list itself. */
public final class QueueFragmentBinding implements ViewBinding {
    public final View root;
    public final RecyclerView list;

    public QueueFragmentBinding(View root, RecyclerView list) {
        this.root = root;
        this.list = list;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
