/*
 * Records a key that arrived with two values and builds, without throwing, the
 * IllegalArgumentException that reports them; key k with values 1 and 2 reads "Multiple entries
 * with same key: k=1 and k=2".
 */
package unnamed;

/// Holds a key with its previous and its duplicated value.
public final class DuplicateKeyEntry
{
    public final Object key;
    public final Object firstValue;
    public final Object secondValue;

    public DuplicateKeyEntry(Object key, Object firstValue, Object secondValue)
    {
        this.key = key;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    public final IllegalArgumentException duplicateKeyException()
    {
        return new IllegalArgumentException("Multiple entries with same key: " + this.key + '=' + this.firstValue + " and " + this.key + '=' + this.secondValue);
    }
}
