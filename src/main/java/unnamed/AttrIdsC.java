/*
 * Holds one constant array, ids1, of twelve int values in ascending order.
 */
package unnamed;

public abstract class AttrIdsC {
    public static final int[] ids1 = {
            16842948,
            16842987, 16842993,
            2130969217, 2130969218,
            2130969219, 2130969220,
            2130969221, 2130969429, 2130969825,
            2130969930, 2130969948
    };
}
