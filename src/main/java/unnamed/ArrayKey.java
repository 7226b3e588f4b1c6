/*
 * Pooled key that identifies an array by its length and Class: keys with equal size and the same
 * Class object are equal and hash alike. size and arrayClass are public and not set by the
 * constructor, and offer() hands the key back to the KeyPool it was built with.
 */
package unnamed;

public final class ArrayKey
        implements PooledKey {
    public final KeyPool pool;
    public int size;
    public Class arrayClass;

    public ArrayKey(
            KeyPool pool) {
        this.pool = pool;
    }

    @Override
    public final boolean equals(Object o) {
        boolean result = false;
        if (o instanceof ArrayKey) {
            ArrayKey other = (ArrayKey) o;
            if (size == other.size && arrayClass == other.arrayClass) {
                result = true;
            }
        }

        return result;
    }

    @Override
    public final int hashCode() {
        int sizeHash = size;
        Class cls = arrayClass;
        int classHash = 0;
        if (cls != null) {
            classHash = cls.hashCode();
        }

        // Example: size 4 with a null arrayClass hashes to 4 * 31 + 0 = 124.
        return sizeHash * 31 + classHash;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("Key{size=");
        builder.append(size);
        builder.append("array=");
        builder.append(arrayClass);
        builder.append("}");
        return builder.toString();
    }

    @Override
    public final void offer() {
        pool.offer(this);
    }
}
