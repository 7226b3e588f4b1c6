/*
 * Holds two constant int arrays in ascending order, twelve values in ids1 and ten in ids2, with no
 * value shared between them.
 */
package unnamed;

public abstract class AttrIdsE {
  public static final int[] ids1 = {
           2130968625, 2130968626,
           2130969074, 2130969075, 2130969076, 2130969226, 2130969227,  2130969410, 2130969606,
          2130969901, 2130969902, 2130969903
  };
  public static final int[] ids2 = {
          2130969430, 2130969485,
          2130969486, 2130969487, 2130969498, 2130969499, 2130969500, 2130969501, 2130969503, 2130969507
  };

}
