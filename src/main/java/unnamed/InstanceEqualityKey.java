/*
 * Equal only to InstanceEqualityKey objects that EqualityKey's equals also accepts.
 */
package unnamed;

public final class InstanceEqualityKey extends EqualityKey {
    @Override
    public final boolean equals(Object obj) {
        return obj instanceof InstanceEqualityKey && super.equals(obj);
    }
}
