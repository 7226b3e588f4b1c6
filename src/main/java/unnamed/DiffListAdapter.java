package unnamed;

import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * A RecyclerView adapter over a list that differ compares with the one before on each submit, in
 * the background, and then updates the rows that changed.
 */
public abstract class DiffListAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    public final AsyncListDiffer<T> differ;

    public DiffListAdapter(DiffUtil.ItemCallback<T> diffCallback) {
        this.differ = new AsyncListDiffer<>(this, diffCallback);
    }

    public T getItem(int position) {
        return differ.getCurrentList().get(position);
    }

    @Override
    public int getItemCount() {
        return differ.getCurrentList().size();
    }

    public List<T> getCurrentList() {
        return differ.getCurrentList();
    }

    public void submitList(List<T> list) {
        differ.submitList(list);
    }
}
