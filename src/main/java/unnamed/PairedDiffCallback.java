package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Diff callback over oldList and newList. Non-null pairs go to differ.config's ItemComparator, and
 * nulls are handled here.
 */
public final class PairedDiffCallback extends u3f2u5b8 {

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
  public int ạ() {
    return oldList.size();
  }

  @Override
  public int a̢() {
    return newList.size();
  }

  @Override
  public boolean ã(int oldItemPosition, int newItemPosition) {
    Object oldItem = oldList.get(oldItemPosition);
    Object newItem = newList.get(newItemPosition);

    if (oldItem != null && newItem != null) {
      return ((ItemComparator) differ.config.itemCallback).â(oldItem, newItem);
    }

    if (oldItem == newItem) { // both null
      return true;
    }

    // One null and one non-null item fails with AssertionError instead of returning false.
    throw new AssertionError();
  }

  @Override
  public boolean ā(int oldItemPosition, int newItemPosition) {
    Object oldItem = oldList.get(oldItemPosition);
    Object newItem = newList.get(newItemPosition);

    if (oldItem != null && newItem != null) {
      return ((ItemComparator) differ.config
              .itemCallback).ã(oldItem, newItem);
    }

    // Two nulls match. Null never matches a non-null item.
    return oldItem == null && newItem == null;
  }

  @Override
  public Object a̠(int oldItemPosition, int newItemPosition) {
    Object oldItem = oldList.get(oldItemPosition);
    Object newItem = newList.get(newItemPosition);

    if (oldItem != null && newItem != null) {
      return ((ItemComparator) differ.config
              .itemCallback).a̔(oldItem, newItem);
    }
    // Reached only with a null item, which this method does not accept.
    throw new AssertionError();
  }
}
