/*
 * Main-thread step of an AsyncDiffer update that installs newList and dispatches the precomputed
 * DiffResult, but only while its generation is still current.
 */
package unnamed;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListUpdateCallback;

import java.util.Collections;
import java.util.List;

public final class DiffResultApplier implements Runnable {

  public final DiffUtil.DiffResult diffResult;
  public final int generation;
  public final List newList;
  public final Runnable callback;
  public final AsyncDiffer differ;

  public DiffResultApplier(AsyncDiffer differ, int generation, List newList, DiffUtil.DiffResult result, Runnable callback) {
    this.differ = differ;
    this.generation = generation;
    this.newList = newList;
    this.diffResult = result;
    this.callback = callback;
  }


  @Override
  public void run() {
    // A newer submission changes submitCount while this diff ran. This result is then
    // dropped and callback is not run.
    if (differ.submitCount == generation) {
      // items is an unmodifiable view of the same newList held in tempSecond. It is set before
      // dispatch so listeners that read items during the updates see the new list.
      differ.items = Collections.unmodifiableList(differ.tempSecond = newList);
      DiffUtil.DiffResult diffResult1 = diffResult;
      ListUpdateCallback listUpdateCallback = differ.updateCallback;
      diffResult1.dispatchUpdatesTo(listUpdateCallback);
      // onListChanged runs after dispatch, so callback sees the adapter already updated.
      differ.onListChanged(callback);
    }
  }
}
