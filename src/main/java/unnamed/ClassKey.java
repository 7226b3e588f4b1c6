/*
 * Key whose equals holds for every ClassKey instance and whose hashCode is fixed, so all instances
 * act as one key.
 */
package unnamed;

import java.util.Arrays;

public final class ClassKey implements NoOp {
    public final boolean equals(Object other) {
        if (!(other instanceof ClassKey)) {
            return false;
        } else {
            return true;
        }
    }

    public final int hashCode() {
        return Arrays.hashCode(new Object[]{ClassKey.class});
    }
}
