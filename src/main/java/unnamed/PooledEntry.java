package unnamed;

public final class PooledEntry {
	public static final BoundedPool POOL = new BoundedPool(20);
	public ItemAnimationInfo primary;
	public ItemAnimationInfo secondary;
	public int index;

	public static PooledEntry obtain() {
		PooledEntry localObj = (PooledEntry) POOL.acquire();
		return (localObj == null) ? new PooledEntry() : localObj;
	}
}
