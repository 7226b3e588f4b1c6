/*
 * Holds one constant array, ids1, of nine int values in ascending order.
 */
package unnamed;

public abstract class AttrIdsI{
    public static final int[] ids1 = {
            2130969090, 2130969093, 2130969094, 2130969096,
            2130969097, 2130969100, 2130969103, 2130969105, 2130969107
    };
}
