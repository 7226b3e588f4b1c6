/*
 * Declares three constant int arrays; ids1 and ids2 hold the same value.
 */
package unnamed;

public abstract class AttrIdsA {
    public static final int[] ids1 = {16842755};
    public static final int[] ids2 = {16842755};

    public static final int[] ids3 = {2130969052};
}
