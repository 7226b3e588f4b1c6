package unnamed;

/**
 * The layouts included in a binding's layout: for the view in slot index, the names of the
 * included layouts, the slots their bindings take and their layout ids.
 */
public final class IncludedLayouts {
    public final String[][] names;
    public final int[][] indexes;
    public final int[][] layoutIds;

    public IncludedLayouts(int count) {
        this.names = new String[count][];
        this.indexes = new int[count][];
        this.layoutIds = new int[count][];
    }

    public final void setIncludes(int index, int[] indexes, int[] layoutIds, String[] names) {
        this.names[index] = names;
        this.indexes[index] = indexes;
        this.layoutIds[index] = layoutIds;
    }
}
