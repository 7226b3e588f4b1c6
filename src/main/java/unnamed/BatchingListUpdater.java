/*
 * Coalesces consecutive list-update callbacks into fewer calls on the wrapped delegate. Each
 * insert, remove or change either extends the one pending operation or first flushes it and then
 * starts a new one. Moves always flush and pass straight through. Callers must call
 * dispatchPending after the last update, or the final batch is never delivered.
 */
package unnamed;

import androidx.recyclerview.widget.ListUpdateCallback;

public final class BatchingListUpdater implements ListUpdateCallback {
	public final ListUpdateCallback delegate;
	// 0 = nothing pending, 1 = inserted, 2 = removed, 3 = changed
	public int pendingType = 0;
	public int pendingPosition = -1;
	public int pendingCount = -1;
	public Object pendingPayload = null;

	public BatchingListUpdater(ListUpdateCallback delegate) {
		this.delegate = delegate;
	}

	/**
	 * Forwards the pending operation, if any, and resets the type to 0. The stale position and
	 * count are left in place, but the type check ignores them.
	 */
	public void dispatchPending() {
		if (pendingType == 0) return;

		switch (pendingType) {
			case 1 -> delegate.onInserted(pendingPosition, pendingCount);
			case 2 -> delegate.onRemoved(pendingPosition, pendingCount);
			case 3 -> delegate.onChanged(pendingPosition, pendingCount, pendingPayload);
		}

		pendingType = 0;
		pendingPayload = null;
	}

	/**
	 * Merges when the new insert lands inside or at the end of the pending range. For example,
	 * pending insert at 2 count 3, then insert at 5 count 1, gives a single insert at 2 count 4.
	 */
	@Override
	public void onInserted(int position, int count) {
		if (pendingType != 1 || position < pendingPosition ||
				position > pendingPosition + pendingCount) {

			dispatchPending();

			pendingPosition = position;
			pendingCount = count;
			pendingType = 1;
			return;
		}
		pendingCount += count;
		pendingPosition = Math.min(position, pendingPosition);
	}

	/**
	 * Merges when the pending start lies within the new removed range. For example, pending remove
	 * at 5 count 2, then remove at 3 count 2, gives a remove at 3 count 4.
	 */
	@Override
	public void onRemoved(int position, int count) {
		if (pendingType != 2 || pendingPosition < position ||
				pendingPosition > position + count) {

			dispatchPending();

			pendingPosition = position;
			pendingCount = count;
			pendingType = 2;
			return;
		}
		pendingCount += count;
		pendingPosition = position;
	}

	@Override
	public void onMoved(int fromPosition, int toPosition) {
		dispatchPending();
		delegate.onMoved(fromPosition, toPosition);
	}

	/**
	 * Merges ranges that overlap or touch, and only when the payload is the same reference. For
	 * example, pending change 4..6 plus change 6..9 gives position 4, count 5.
	 */
	@Override
	public void onChanged(int position, int count, Object payload) {
		if (pendingType != 3 || position > pendingPosition + pendingCount ||
				position + count < pendingPosition || pendingPayload != payload) {

			dispatchPending();

			pendingPosition = position;
			pendingCount = count;
			pendingPayload = payload;
			pendingType = 3;
			return;
		}
		int pendingEnd = pendingPosition + pendingCount;
		pendingPosition = Math.min(position, pendingPosition);
		pendingCount = Math.max(pendingEnd, position + count) - pendingPosition;
	}
}
