/*
 * Pool whose keyType picks the key made by create(): 0 gives an ArrayKey, any other value a
 * BitmapSizeKey.
 */
package unnamed;

public final class KeyPool extends
        TaskScope {
    public final int keyType;

    public KeyPool(int keyType) {
        super(1);
        this.keyType = keyType;
    }

    public final PooledKey create() {
        switch (keyType) {
            case 0:
                return new ArrayKey(this);
            default:
                return new BitmapSizeKey(this);
        }
    }
}
