/*
 * Diff callback over a TransitionRunnable that treats its views list as the old list and names as
 * the new list. Non-null pairs go to the ItemComparator in the owning DiffConfig's holder, and
 * null items are settled here.
 */
package unnamed;

public final class ItemsDiffCallback extends u3f2u5b8 {

  public final TransitionRunnable runnable;

  public ItemsDiffCallback(TransitionRunnable runnable) {
    this.runnable = runnable;
  }

  @Override
  public int ạ() {
    return runnable.views.size();
  }

  @Override
  public int a̢() {
    return runnable.names.size();
  }

  @Override
  public boolean ã(int oldPos, int newPos) {
    TransitionRunnable manager = runnable;
    Object oldItem = manager.views.get(oldPos);
    Object newItem = manager.names.get(newPos);
    if (oldItem != null && newItem != null) {
      return ((ItemComparator) ((DiffConfig) manager.owner).holder.itemCallback).â(oldItem, newItem);
    }
    if (oldItem == newItem) {
      return true;
    }
    // Reached when exactly one item is null, which this method rejects with AssertionError instead
    // of returning false.
    throw new AssertionError();
  }

  @Override
  public boolean ā(int oldPos, int newPos) {
    TransitionRunnable manager = runnable;
    Object oldItem = manager.views.get(oldPos);
    Object newItem = manager.names.get(newPos);
    if (oldItem != null && newItem != null) {
      return ((ItemComparator) ((DiffConfig) manager.owner).holder.itemCallback).ã(oldItem, newItem);
    }
    // Reached only when one or both items are null, and true just when both are.
    if (oldItem == newItem && oldItem == null) {
      return true;
    }
    return false;
  }

  @Override
  public Object a̠(int oldPos, int newPos) {
    TransitionRunnable manager = runnable;
    Object oldItem = manager.views.get(oldPos);
    Object newItem = manager.names.get(newPos);
    if (oldItem != null && newItem != null) {
      return ((ItemComparator) ((DiffConfig) manager.owner).holder.itemCallback).a̔(oldItem, newItem);
    }
    // Any null item here throws AssertionError.
    throw new AssertionError();
  }
}
