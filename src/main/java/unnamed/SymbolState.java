package unnamed;

/**
 * One separator symbol of a token rule as the dialog shows it: whether it is in use, and its place
 * among the symbols in use.
 */
public final class SymbolState {
    public final String symbol;
    public final boolean active;
    public final int index;

    public SymbolState(String symbol, boolean active, int index) {
        this.symbol = symbol;
        this.active = active;
        this.index = index;
    }
}
