/*
 * Computes a DiffUtil result between oldList and newList through PairedDiffCallback. It then hands
 * the result, with its generation and callback, to a DiffResultApplier on
 * differ.mainThreadExecutor, where stale generations are dropped.
 */
package unnamed;

import androidx.recyclerview.widget.DiffUtil;

import java.util.ArrayList;
import java.util.List;

public final class DiffDispatchRunnable implements Runnable {

  public final AsyncDiffer differ;
  public final ArrayList oldList;
  public final List newList;
  public final int generation;
  public final Runnable callback;

  public DiffDispatchRunnable(AsyncDiffer differ, ArrayList oldList, List newList, int generation, Runnable callback) {
    this.differ = differ;
    this.oldList = oldList;
    this.newList = newList;
    this.generation = generation;
    this.callback = callback;
  }

  @Override
  public void run() {
    // calculateDiff runs on whatever thread runs this runnable; only applying the result moves to
    // the main-thread executor.
    DiffUtil.DiffResult result = DiffUtil.calculateDiff(new PairedDiffCallback(this.differ, this.oldList, this.newList));
    differ.mainThreadExecutor
            .execute(new DiffResultApplier(differ, generation, newList, result, callback));
  }
}
