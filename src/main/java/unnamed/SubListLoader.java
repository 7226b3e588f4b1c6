/*
 * Trims a long play queue to a window around a position. invoke packs the queue and position into
 * a new loader and runs its body at once. Queues of 1500 items or fewer come back as they are.
 * Larger ones are cut around the position after it is clamped into the list's indices.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public final class SubListLoader extends SuspendBlock implements TriFunction {
    @Override
    public Object invoke(Object queueArg, Object positionArg, Object continuationArg) {
        List queue = (List) queueArg;
        int pos = ((Number) positionArg).intValue();
        ContinuationRef continuation = (ContinuationRef) continuationArg;

        SubListLoader loader = new SubListLoader(3, continuation);
        loader.items = (List) queue;
        loader.startIndex = pos;
        return loader.invokeSuspend(VoidResult.INSTANCE);
    }

    // Keeps at most 1500 items: up to 50 before the clamped position and the rest after it.
    @Override
    public Object invokeSuspend(Object result) {
        int windowEnd;
        int windowStart;
        Integer minIndex = 0;
        // A failed result is rethrown before any work is done.
        ResultChecks.throwOnFailure(result);
        List queue = (List) this.items;
        int pos = this.startIndex;
        List sublist = null;
        if (queue.size() <= 1500) {
            return queue;
        }
        TextRange range = ListUtils2.indices((Collection) queue);
        int lastIndex = range.last;

        if (range.isEmpty()) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: " + range + ".");
        } else {
            if (pos < minIndex.intValue()) {
                pos = minIndex.intValue();
            } else if (pos > Integer.valueOf(lastIndex).intValue()) {
                pos = Integer.valueOf(lastIndex).intValue();
            }

            // Example: with 2000 items, position 10 gives start 0 and end 1460. Position 5000
            // clamps to 1999 and gives start 1949 and end 2000, so near either end the window
            // holds far fewer than 1500 items.
            windowStart = pos - 50;
            int afterCount = 1450;
            if (windowStart < 0) {
                windowStart = 0;
            }

            windowEnd = pos + afterCount;
            int size = queue.size();
            if (windowEnd > size) {
                windowEnd = size;
            }

            sublist = ListUtils.toList((Iterable) queue.subList(windowStart, windowEnd));
            return sublist;
        }
    }

    public List items;
    public int startIndex;

    public SubListLoader(int arity, ContinuationRef completion) {
        super(arity, completion);
    }
}
