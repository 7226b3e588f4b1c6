package unnamed;

/**
 * One separator word of a token rule as the dialog shows it, and whether it is in use.
 */
public final class SymbolItem {
    public final String symbol;
    public final boolean active;

    public SymbolItem(String symbol, boolean active) {
        this.symbol = symbol;
        this.active = active;
    }
}
