/*
 * Holds two constant int arrays: two values in ids1 and seven in ids2.
 */
package unnamed;

public abstract class AttrIdsK {
    public static final int[] ids1={2130969414,2130969971};
    public static final int[] ids2={16842931,
            2130969431, 2130969432, 2130969433,
            2130969482,
            2130969495, 2130969496
    };
}
