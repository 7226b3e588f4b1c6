/*
 * Holds one constant array of thirteen ascending int values; its first two values also open
 * AttrIdsN.ids1.
 */
package unnamed;

public abstract class AttrIdsJ {
    public static final int[] ids1 = {
            16843071,
            16843072,

            2130968756, 2130968757,
            2130968758, 2130968760,
            2130968761, 2130968762,

             2130968999, 2130969000,
            2130969002, 2130969003, 2130969005};
}
