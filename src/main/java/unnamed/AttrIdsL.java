/*
 * Holds six constant int arrays whose values partly overlap one another.
 */
package unnamed;

public abstract class AttrIdsL{

    public static final int[] ids1 = {
            16843173, 16843551, 16844359, 2130968631, 2130969415};

    /**
     * Eight consecutive values; the last two reappear in ids4.
     */
    public static final int[] ids2 = {
            2130969267, 2130969268, 2130969269, 2130969270, 2130969271, 2130969272, 2130969273, 2130969274};

    public static final int[] ids3 = {
            16844082, 16844083, 16844095, 16844143, 16844144, 2130969265, 2130969275, 2130969276,
            2130969277, 2130970215
    };

    /**
     * Every value here is drawn from ids2 or ids3.
     */
    public static final int[] ids4 = {2130969273, 2130969274, 2130969276};
    public static final int[] ids5 = {
            16843165,
            16843166,
            16843169, 16843170,
            16843171, 16843172, 16843265, 16843275,
            16844048, 16844049, 16844050, 16844051
            };
    /**
     * Shares its first value with ids1.
     */
    public static final int[] ids6 = {16843173, 16844052};
}
