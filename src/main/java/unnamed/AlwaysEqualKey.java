/*
 * Any two AlwaysEqualKey instances are equal, and every instance hashes to one fixed value, so all
 * act as one key.
 */
package unnamed;

import java.util.Arrays;

public final class AlwaysEqualKey {
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AlwaysEqualKey)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{0, 1, 0, 0, 0, false});
    }
}
