package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class PooledEntry {
	public static final BoundedPool POOL = new BoundedPool(20);
	public RecyclerView.ItemAnimator.ItemHolderInfo primary;
	public RecyclerView.ItemAnimator.ItemHolderInfo secondary;
	public int index;

	public static PooledEntry obtain() {
		PooledEntry localObj = (PooledEntry) POOL.acquire();
		return (localObj == null) ? new PooledEntry() : localObj;
	}
}
