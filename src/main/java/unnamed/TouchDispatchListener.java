/*
 * Shared touch listener for the drag handles of four reorderable lists; type picks which adapter
 * and holder casts apply. In each case, a finger going down starts a drag on that adapter's
 * scroller for the holder. Every branch returns false, so the event still reaches the view's other
 * handlers. The constructor takes the adapter first and the holder second, which is the reverse of
 * the field order.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

public final class TouchDispatchListener implements View.OnTouchListener {
	public final Object holder;
	public final Object target;
	public final int type;

	public TouchDispatchListener(Object itemSource, Object itemHolder, int type) {
		this.type = type;
		this.target = itemSource;
		this.holder = itemHolder;
	}

	@Override
	public final boolean onTouch(View view, MotionEvent event) {
		switch(this.type) {
			case 0:
				var playlistDetailAdapter = (HomeListAdapter)this.target;
				var playlistDetailHolder = (ElevatingViewHolder)this.holder;
				// Action 0 is ACTION_DOWN, so the drag begins on first touch.
				if (event.getAction() == 0) {
					((EdgeScroller)playlistDetailAdapter.touchHelper).startDrag(playlistDetailHolder);
				}
				return false;
			case 1:
				var recentlyDetailAdapter = (PlaylistDetailAdapter)this.target;
				var recentlyDetailHolder = (ElevatingIconPresenter)this.holder;
				// The masked action ignores pointer-index bits, and a drag starts only while no
				// items are selected.
				if (event.getActionMasked() == 0 && recentlyDetailAdapter.getSelectedItems().size() == 0) {
					recentlyDetailAdapter.listener.getClass();
					recentlyDetailAdapter.scroller.startDrag(recentlyDetailHolder);
				}
				return false;
			case 2:
				var lastPlayedAdapter = (QueueAdapter4)this.target;
				var lastPlayedHolder = (QueueSongViewHolder)this.holder;
				if (event.getAction() == 0) {
					lastPlayedAdapter.edgeScroller.startDrag(lastPlayedHolder);
				}
				return false;
			// Any type other than 0, 1 or 2 is treated as a ReorderableAdapter and a
			// DraggableViewHolder.
			default:
				var libraryAdapter = (ReorderableAdapter)this.target;
				var libraryHolder = (DraggableViewHolder)this.holder;
				if (event.getAction() == 0) {
					libraryAdapter.edgeScroller.startDrag(libraryHolder);
				}
				return false;
		}
	}
}
