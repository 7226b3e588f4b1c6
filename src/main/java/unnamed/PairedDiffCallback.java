/*
 * DiffUtil callback, created by DiffDispatchRunnable, that compares the old snapshot with a
 * submitted list.
 */
package unnamed;

import androidx.recyclerview.widget.DiffUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Diff callback over oldList and newList. Non-null pairs go to differ.config's item callback, and
 * nulls are handled here.
 */
public final class PairedDiffCallback extends DiffUtil.Callback {

  public final AsyncDiffer differ;
  public final ArrayList oldList;
  public final List newList;

  public PairedDiffCallback(
          AsyncDiffer differ,
          ArrayList oldList,
          List newList) {
    this.differ = differ;
    this.oldList = oldList;
    this.newList = newList;
  }

  @Override
  public int getOldListSize() {
    return oldList.size();
  }

  @Override
  public int getNewListSize() {
    return newList.size();
  }

  @Override
  public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
    Object oldItem = oldList.get(oldItemPosition);
    Object newItem = newList.get(newItemPosition);

    if (oldItem != null && newItem != null) {
      // The item callback is read from differ.config on each call and cast to
      // DiffUtil.ItemCallback.
      return ((DiffUtil.ItemCallback) differ.config.getDiffCallback()).areItemsTheSame(oldItem, newItem);
    }

    if (oldItem == newItem) { // both null
      return true;
    }

    // One null and one non-null item never match.
    return false;
  }

  @Override
  public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
    Object oldItem = oldList.get(oldItemPosition);
    Object newItem = newList.get(newItemPosition);

    if (oldItem != null && newItem != null) {
      return ((DiffUtil.ItemCallback) differ.config
              .getDiffCallback()).areContentsTheSame(oldItem, newItem);
    }

    // Reached only with at least one null, so contents match only when both are null.
    return oldItem == null && newItem == null;
  }

  @Override
  public Object getChangePayload(int oldItemPosition, int newItemPosition) {
    Object oldItem = oldList.get(oldItemPosition);
    Object newItem = newList.get(newItemPosition);

    if (oldItem != null && newItem != null) {
      return ((DiffUtil.ItemCallback) differ.config
              .getDiffCallback()).getChangePayload(oldItem, newItem);
    }
    // DiffUtil asks for a payload only for pairs whose items match and whose contents differ.
    // Under the null rules above such a pair never holds a null, so DiffUtil does not reach this
    // line.
    throw new AssertionError();
  }
}
