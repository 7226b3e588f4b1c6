/*
 * Wraps the platform attribute android.R.attr.orientation in a one-element array.
 */
package unnamed;

public abstract class AttrIdsD {
    public static final int[] ids1 = {android.R.attr.orientation};
}
