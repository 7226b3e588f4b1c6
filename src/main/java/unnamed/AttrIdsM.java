/*
 * Holds one constant array, ids1, containing a single int value.
 */
package unnamed;

public abstract class AttrIdsM {

    public static final int[] ids1={
            2130969123
    };
}
