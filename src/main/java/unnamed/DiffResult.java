/*
 * Turns matched diagonal runs plus a DiffUtil.Callback into a status for every item of both lists,
 * then replays that status as remove, insert, move and change calls. The constructor fills
 * oldFlags and newFlags. Each entry holds the partner index shifted left by four, plus a low flag:
 * 1 for unchanged in a run, 2 for changed in a run, 4 for moved and changed, 8 for moved and
 * unchanged; 0 means no partner. dispatchUpdates walks the runs from last to first, so each call
 * leaves the positions still to be handled unchanged. Moves whose partner has not been reached yet
 * wait in a queue of DiffOperation entries.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListUpdateCallback;

public final class DiffResult {
   @NonNull
   public final ArrayList segments;
   @NonNull
   public final int[] oldFlags;
   @NonNull
   public final int[] newFlags;
   @NonNull
   public final DiffUtil.Callback callback;
   public final int oldSize;
   public final int newSize;
   public final boolean detectMoves;

   /**
    * The snakes list and both arrays belong to the caller and are modified in place: the arrays
    * are zeroed and the list gains sentinel runs. The arrays must be at least oldSize and newSize
    * long.
    */
   public DiffResult(@NonNull DiffUtil.Callback callback, @NonNull ArrayList snakes, @NonNull int[] oldItemStatuses, @NonNull int[] newItemStatuses) {
      this.segments = snakes;
      this.oldFlags = oldItemStatuses;
      this.newFlags = newItemStatuses;
      // Zeroing is required because 0 is later read as "no partner yet".
      Arrays.fill(this.oldFlags, 0);
      Arrays.fill(this.newFlags, 0);
      this.callback = callback;
      this.oldSize = callback.getOldListSize();
      this.newSize = callback.getNewListSize();
      // detectMoves is fixed to true, so the move-matching pass always runs.
      this.detectMoves = true;
      DiffRange firstSnake;
      if (!this.segments.isEmpty()) {
         firstSnake = (DiffRange) this.segments.get(0);
      } else {
         firstSnake = null;
      }

      // A zero-length run at (0,0) is prepended unless the first run already starts there, which
      // includes the case of an empty list; the gap before the first real run is then bounded on
      // both sides.
      if (firstSnake == null || firstSnake.oldPos != 0 || firstSnake.newPos != 0) {
         this.segments.add(0, new DiffRange(0, 0, 0));
      }

      // The closing zero-length run at (oldSize, newSize) makes the last gap end at the list ends.
      this.segments.add(new DiffRange(this.oldSize, this.newSize, 0));
      Iterator iterator = this.segments.iterator();

      while (iterator.hasNext()) {
         Object element = iterator.next();
         DiffRange snake = (DiffRange) element;
         for (int i = 0; i < snake.size; ++i) {
            int oldItemPos = snake.oldPos + i;
            int newItemPos = snake.newPos + i;
            // Example: old 3 paired with new 5 and equal contents gives oldFlags[3] = 5<<4|1 = 81
            // and newFlags[5] = 3<<4|1 = 49.
            int changeFlag = this.callback.areContentsTheSame(oldItemPos, newItemPos) ? 1 : 2;
            this.oldFlags[oldItemPos] = newItemPos << 4 | changeFlag;
            this.newFlags[newItemPos] = oldItemPos << 4 | changeFlag;
         }
      }

      if (this.detectMoves) {
         iterator = this.segments.iterator();

         int pos = 0;
         while (iterator.hasNext()) {
            Object element = iterator.next();
            DiffRange snake = (DiffRange) element;

            // Old items in the gap before this run that are still 0 were matched by no run and may
            // be moves.
            for (; pos < snake.oldPos; ++pos) {
               if (this.oldFlags[pos] == 0) {
                  // Search the new items lying between the snakes for a match of this removed item.
                  int posx = 0;
                  search:
                  for (int i = 0; i < this.segments.size(); ++i) {
                     DiffRange moveSnake = (DiffRange) this.segments.get(i);

                     // Only new indices inside gaps are scanned, and only those still unpaired.
                     // The first hit ends the search, so an old item pairs with the lowest such
                     // new index.
                     for (; posx < moveSnake.newPos; ++posx) {
                        if (this.newFlags[posx] == 0 && this.callback.areItemsTheSame(pos, posx)) {
                           // 8 marks a move with equal contents; 4 marks a move that also needs an
                           // onChanged with a payload.
                           int changeFlag = this.callback.areContentsTheSame(pos, posx) ? 8 : 4;
                           this.oldFlags[pos] = posx << 4 | changeFlag;
                           this.newFlags[posx] = pos << 4 | changeFlag;
                           break search;
                        }
                     }

                     // Jump past this run's new range before scanning the next gap.
                     posx = moveSnake.newPos + moveSnake.size;
                  }
               }
            }

            // The old-side scan resumes just after this run.
            pos = snake.oldPos + snake.size;
         }
      }

   }

   @Nullable
   public static DiffOperation takeMatchingEntry(@NonNull ArrayDeque postponedUpdates, int position, boolean removal) {
      Iterator iterator = postponedUpdates.iterator();
      DiffOperation result = null;
      while (iterator.hasNext()) {
         Object element = iterator.next();
         DiffOperation candidate = (DiffOperation) element;
         if (candidate.position == position && candidate.removal == removal) {
            result = candidate;

            iterator.remove();
            break;
         }
      }

      while (iterator.hasNext()) {
         Object element = iterator.next();
         DiffOperation entry = (DiffOperation) element;
         if (removal) {
            --entry.offset;
         } else {
            ++entry.offset;
         }
      }

      return result;
   }

   public final void dispatchUpdates(ListUpdateCallback listUpdateCallback) {
      BatchingListUpdater updateCallback;
      // An existing BatchingListUpdater is reused instead of being wrapped a second time.
      if (listUpdateCallback instanceof BatchingListUpdater) {
         updateCallback = (BatchingListUpdater) listUpdateCallback;
      } else {
         updateCallback = new BatchingListUpdater(listUpdateCallback);
      }

      ArrayDeque<DiffOperation> postponedUpdates = new ArrayDeque<>();
      // currentListSize tracks the list size the receiver sees after the calls made so far; it
      // starts at oldSize.
      int currentListSize = oldSize;
      int posOld = oldSize;
      int posNew = newSize;

      for (int snakeIndex = segments.size() - 1; snakeIndex >= 0; --snakeIndex) {
         DiffRange snake = (DiffRange) this.segments.get(snakeIndex);
         int snakeSize = snake.size;
         int endX = snake.oldPos + snakeSize;
         int endY = snake.newPos + snakeSize;

         // Old items between this run's end and the previous cursor are handled from right to
         // left.
         while (posOld > endX) {
            --posOld;
            int status = oldFlags[posOld];
            // A status with 4 or 8 set means the item was paired as a move.
            if ((status & 12) != 0) {
               int newItemPos = status >> 4;
               DiffOperation matching = takeMatchingEntry(postponedUpdates, newItemPos, false);
               if (matching != null) {
                  // The partner insertion was already queued; its final position counts back from
                  // the current end. E.g. size 10 and offset 2 give 10 - 2 - 1 = 7.
                  int updatedNewPos = currentListSize - matching.offset - 1;
                  updateCallback.onMoved(posOld, updatedNewPos);
                  if ((status & 4) != 0) {
                     updateCallback.onChanged(updatedNewPos, 1, callback.getChangePayload(posOld, newItemPos));
                  }
               } else {
                  // Partner not reached yet, so the removal is queued with its distance from the
                  // current end.
                  postponedUpdates.add(new DiffOperation(posOld, true, currentListSize - posOld - 1));
               }
            } else {
               // An unpaired old item is a plain removal and shrinks the list by one.
               updateCallback.onRemoved(posOld, 1);
               --currentListSize;
            }
         }

         while (posNew > endY) {
            --posNew;
            int status = newFlags[posNew];
            if ((status & 12) != 0) {
               int oldItemPos = status >> 4;
               DiffOperation matching = takeMatchingEntry(postponedUpdates, oldItemPos, true);
               if (matching == null) {
                  // The queued insertion stores currentListSize - posOld, its distance from the
                  // current end.
                  postponedUpdates.add(new DiffOperation(posNew, false, currentListSize - posOld));
               } else {
                  updateCallback.onMoved(currentListSize - matching.offset - 1, posOld);
                  if ((status & 4) != 0) {
                     updateCallback.onChanged(posOld, 1, callback.getChangePayload(oldItemPos, posNew));
                  }
               }
            } else {
               // An unpaired new item is inserted at the old-side cursor and grows the list by
               // one.
               updateCallback.onInserted(posOld, 1);
               ++currentListSize;
            }
         }

         posOld = snake.oldPos;
         posNew = snake.newPos;

         for (int i = 0; i < snakeSize; ++i) {
            // Within a run, only flag 2 (same item, different contents) produces onChanged.
            if ((oldFlags[posOld] & 15) == 2) {
               updateCallback.onChanged(posOld, 1, callback.getChangePayload(posOld, posNew));
            }

            ++posOld;
            ++posNew;
         }

         // Cursors go back to the run start, so the next, earlier gap ends here.
         posOld = snake.oldPos;
         posNew = snake.newPos;
      }

      // Flushes whatever the batching wrapper still holds.
      updateCallback.dispatchPending();
   }
}
