package unnamed;

/**
 * Holder of one cast device row (layout d2) in HomeListAdapter's device mode; the adapter binds its
 * views and reads the connecting and connected ids from itself.
 */
public final class DeviceViewHolder extends ItemHolder2 {
    public final HomeListAdapter adapter;
    public final RequestHolder binding;

    public DeviceViewHolder(HomeListAdapter adapter, RequestHolder binding) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
    }
}
