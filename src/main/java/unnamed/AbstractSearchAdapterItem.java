/*
 * Abstract base that passes null, null and zero to its parent constructor.
 */
package unnamed;

public abstract class AbstractSearchAdapterItem extends RecyclerAdapterBase implements ItemMarker3 {
    protected AbstractSearchAdapterItem() {
        super(null, null, 0);
    }
}
