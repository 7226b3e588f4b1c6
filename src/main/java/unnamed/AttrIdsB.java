/*
 * Groups constant int arrays as public static fields with no methods; several arrays repeat values
 * from others, so editing one value may need matching edits elsewhere.
 */
package unnamed;

public abstract class AttrIdsB{
  public static final int[] ids1 = {
        16843247, 16843248, 16843249, 2130969070, 2130969996, 2130969997};
  public static final int[] ids2 = {
        16843250, 16843251, 16843252, 16843253, 16843254, 16843255, 2130969063, 2130969064, 2130969065, 2130969069, 2130969713,
          2130969780};

  /**
   * ids3 holds only the last value of ids4, and ids5 is ids4 without that value.
   */
  public static final int[] ids3 = {2130970224};
    public static final int[] ids4 = {16842930, 16843256, 2130969145, 2130969146, 2130970224};
  public static final int[] ids5 = {16842930, 16843256, 2130969145, 2130969146};

  /**
   * Thirty-six values in ascending order, the longest array in this class.
   */
  public static final int[] ids6 = {
          16842754, 16842765, 16842766, 16842994, 16843233, 16843238,
          16843240, 16843241, 16843242, 16843243, 16843244, 16843245,
          16843246, 16843491, 16844124, 16844129, 2130968627,  2130968629,
          2130969056, 2130969059, 2130969128, 2130969130, 2130969281, 2130969327,
          2130969333, 2130969372, 2130969411, 2130969426, 2130969732, 2130969761,
          2130969866, 2130969895, 2130969922, 2130969995, 2130970152, 2130970247};

  public static final int[] ids7 = {16843239, 2130969364, 2130969733};

  /**
   * Begins with the two values that AttrIdsH combines in ids14.
   */
  public static final int[] ids8 = {16843039, 16843040, 2130969604, 2130969611};

  public static final int[] ids9 = {16842994, 16843062, 2130968620, 2130969636, 2130969863,
          2130969909, 2130970219};

  /**
   * ids10 and ids11 hold identical contents: the values of ids1 plus four more, merged into
   * ascending order.
   */
  public static final int[] ids10 = {
          16843247, 16843248, 16843249, 16843627, 16843628,
          2130969070, 2130969996, 2130969997,
          2130970004, 2130970005};
  public static final int[] ids11 = {16843247, 16843248, 16843249,
          16843627, 16843628, 2130969070, 2130969996, 2130969997,
          2130970004, 2130970005};
}
