/*
 * Holds one five-value constant array whose first two values also open AttrIdsJ.ids1.
 */
package unnamed;

public abstract class AttrIdsN{
    public static final int[] ids1={ 16843071, 16843072,  2130969199, 2130969200, 2130969617};
}
