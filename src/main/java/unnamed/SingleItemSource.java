/*
 * Size source that returns the same float for any bounds, compares instances by that float and
 * prints it with a px suffix.
 */
package unnamed;

import android.graphics.RectF;

import java.util.Arrays;

/**
 * A {@link MediaItemSource} with a fixed value that does not depend on the bounds.
 */
public final class SingleItemSource implements MediaItemSource {

    public final float value;

    public SingleItemSource(final float n) {
        super();
        this.value = n;
    }

    @Override
    public float calculate(final RectF rectF) {
        // The rectangle is ignored, so a null rectF is also accepted.
        return value;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof SingleItemSource)) {
            return false;
        } else {
            final SingleItemSource singleItemSource = (SingleItemSource) o;
            return value == singleItemSource.value;
        }
    }

    @Override
    public int hashCode() {
        final float value = this.value;
        // The float is boxed into a one-element array, so the hash is 31 plus the Float hash of
        // value.
        final Object[] elements = {value};
        return Arrays.hashCode(elements);
    }

    @Override
    public String toString() {
        final float value = this.value;
        // For example, a value of 12.5 gives "12.5px" and 4 gives "4.0px".
        return value + "px";
    }
}
