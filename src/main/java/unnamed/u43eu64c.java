/*
 * Reversed view of another u458u6db ordering: compare swaps its arguments, while equality and hash
 * derive from the wrapped ordering.
 */
package unnamed;

import java.io.Serializable;

public final class u43eu64c extends u458u6db implements Serializable {
    public final u458u6db forward;

    public u43eu64c(u458u6db ordering) {
        super(0);
        this.forward = ordering;
    }

    @Override
    public final u458u6db à() {
        return this.forward;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        // Swapping the arguments inverts the sign: if forward returns -1 for (a, b), it returns 1
        // for (b, a), which is what this returns for (a, b).
        return this.forward.compare(obj2, obj);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof u43eu64c) {
            return this.forward.equals(((u43eu64c) obj).forward);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Negating keeps equal reversed orderings hashing alike, since equals compares only the
        // wrapped orderings.
        return -this.forward.hashCode();
    }

    @Override
    public final String toString() {
        return this.forward + ".reverse()";
    }
}
