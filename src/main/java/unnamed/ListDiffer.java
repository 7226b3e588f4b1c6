/*
 * Keeps the list shown by a RecyclerView adapter, holding its state in a lazily created
 * AsyncDiffer. setList swaps a list in without notifying. submitList notifies whole-range removals
 * or insertions when either side is null, and otherwise hands a snapshot of the old list plus the
 * new list to the background executor for diffing. Each submit bumps a counter that is passed to
 * the diff task as its generation.
 */
package unnamed;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ListUpdateCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

public final class ListDiffer {
   public final DiffUtil.ItemCallback callback;
   public final RecyclerView.Adapter config;
   public final SynchronizedLazy tempFirst;
   public final int generation;

   public final AsyncDiffer getState() {
      return (AsyncDiffer)this.tempFirst.getValue();
   }

   public final void setList(List list) {
      AsyncDiffer state = getState();
      if (list == state.tempSecond) {
         return;
      }
      // An empty list is stored as null, so a later submitList treats it like no list and inserts
      // the new one in full.
      if (list != null && !list.isEmpty()) {
         state.tempSecond = list;
         state.items = Collections.unmodifiableList(list);
         return;
      }

      state.tempSecond = null;
      state.items = Collections.EMPTY_LIST;
   }

   // Empty old or new lists are swapped in directly; anything else is diffed on the background executor
   public final void submitList(List list, Runnable runnable) {
      AsyncDiffer state = getState();
      ListUpdateCallback notifier = state.updateCallback;
      // The counter rises even when the same list is resubmitted, so each call gets its own
      // generation.
      int runGeneration = ++state.submitCount;
      List previous = state.tempSecond;
      if (list == previous) {
         if (runnable != null) {
            runnable.run();
         }
         return;
      }
      if (list == null) {
         // All previous rows are reported removed; for example, 5 old items give onRemoved(0, 5).
         int size = previous.size();
         state.tempSecond = null;
         state.items = Collections.EMPTY_LIST;
         notifier.onRemoved(0, size);
         state.onListChanged(runnable);
         return;
      }
      if (previous == null) {
         state.tempSecond = list;
         state.items = Collections.unmodifiableList(list);
         notifier.onInserted(0, list.size());
         state.onListChanged(runnable);
         return;
      }
      ArrayList snapshot = new ArrayList<>(state.tempSecond);
      ((Executor) state.config.getBackgroundThreadExecutor()).execute(new DiffDispatchRunnable(state, snapshot, list, runGeneration, runnable));
   }

   public ListDiffer(DiffUtil.ItemCallback listUpdateCallback, RecyclerView.Adapter diffCallback, int reinforcementFactor) {
      this.callback = listUpdateCallback;
      this.config = diffCallback;
      this.generation = reinforcementFactor;
      // The differ state is created on first use
      ServiceFactory2 initializer = new ServiceFactory2(11, this);
      this.tempFirst = new SynchronizedLazy(initializer);
   }
}
