/*
 * Collects twenty-six constant int arrays as static fields with no behaviour; many arrays share
 * values with each other or with other classes, so a value edited in one may also appear
 * elsewhere.
 */
package unnamed;

public abstract class AttrIdsH {
    /**
     * ids1 and ids13 each hold one of the two values that ids14 combines.
     */
    public static final int[] ids1 = {16843039};
    public static final int[] ids2 = {16843033, 16843087, 2130970169};
    public static final int[] ids3 = {
            2130968674, 2130969089, 2130969108, 2130969337
    };

    /**
     * 16842994 also appears in AttrIdsB.ids6 and AttrIdsB.ids9.
     */
    public static final int[] ids4 = {16842960, 16842994, 16842995, 16843883};
    /**
     * Both values also appear in AttrIdsB.ids2.
     */
    public static final int[] ids5 = {16843253, 16843254};
    /**
     * Eight consecutive values, with no gaps between them.
     */
    public static final int[] ids6 = {
            2130969832, 2130969833, 2130969834, 2130969835, 2130969836, 2130969837, 2130969838,
            2130969839
    };

    /**
     * ids7 and ids18 begin with the same three values, and both also contain 2130969311.
     */
    public static final int[] ids7 = {
            16842804, 16843087, 16843088,2130968639,2130968640,2130968655,2130969311,2130969859,2130970222

    };

    public static final int[] ids8 = {
            2130968635, 2130968636, 2130968885, 2130969159, 2130969160, 2130969161,
            2130969162, 2130969165, 2130969603
    };
    /**
     * Its first value is also the first value of ids2.
     */
    public static final int[] ids9 = {16843033, 2130969206, 2130969211, 2130969212, 2130969213, 2130969214, 2130969947};
    public static final int[] ids10 = {16843384};
    public static final int[] ids11={2130968650};
    /**
     * Five consecutive values, like the three in ids25 and the ten that follow the first entry of
     * ids24.
     */
    public static final int[] ids12={2130969373, 2130969374, 2130969375,
            2130969376, 2130969377};

    public static final int[] ids13 = {16843040};
    public static final int[] ids14={16843039,
            16843040};

    public static final int[] ids15={2130969609, 2130969640};
    public static final int[] ids16={2130968755, 2130969649, 2130970137};
    public static final int[] ids17={2130969705, 2130969706};

    public static final int[] ids18={16842804,
            16843087,
            16843088,2130968693,2130969051,2130969054,2130969311,2130969976,2130969977};


    public static final int[] ids19={2130969117};
    public static final int[] ids20={16843840, 2130968638, 2130968664, 2130968699, 2130969363,
            2130969844, 2130969908};

    public static final int[] ids21={16842927, 2130969131, 2130969216, 2130969718,
            2130969950, 2130969951};
    public static final int[] ids22={16843041, 2130969925};
    public static final int[] ids23={16842964, 2130968870};
    public static final int[] ids24={16842766, 2130969847, 2130969848,
            2130969849, 2130969850, 2130969851,
            2130969852, 2130969853, 2130969854, 2130969855, 2130969856};


    public static final int[] ids25={2130969807, 2130969808, 2130969809};

    public static final int[] ids26={2130968695,
            2130969357, 2130969359, 2130969361, 2130969899};

}
