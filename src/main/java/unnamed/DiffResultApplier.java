package unnamed;

import java.util.Collections;
import java.util.List;

public final class DiffResultApplier implements Runnable {

  public final eu307 diffResult;
  public final int generation;
  public final List newList;
  public final Runnable callback;
  public final AsyncDiffer differ;

  public DiffResultApplier(AsyncDiffer differ, int generation, List newList, eu307 result, Runnable callback) {
    this.differ = differ;
    this.generation = generation;
    this.newList = newList;
    this.diffResult = result;
    this.callback = callback;
  }


  @Override
  public void run() {
    // A newer submission changes currentGeneration while this diff ran. This result is then
    // dropped and callback is not run.
    if (differ.currentGeneration == generation) {
      // The list is swapped before updates are dispatched, so listeners that read it see the new
      // contents.
      differ.readOnlyList = Collections.unmodifiableList(differ.list = newList);
      eu307 diffResult1 = diffResult;
      RangeListener listUpdateCallback = differ.listUpdateCallback;
      diffResult1.à(listUpdateCallback);
      differ.runCallbacks(callback);
    }
  }
}
