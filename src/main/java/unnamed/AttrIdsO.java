/*
 * Holds three constant int arrays; ids1 opens with the value that AttrIdsA stores in both ids1 and
 * ids2.
 */
package unnamed;

public abstract class AttrIdsO{
    public static final int[] ids1={16842755,
            2130968578, 2130969044,
            2130969045, 2130970037
    };

    public static final int[] ids2={2130969704};
    public static final int[] ids3={2130969287};
}
