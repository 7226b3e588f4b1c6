/*
 * Value object holding the symbols and words a rule dialog started with. DraftToggleTask checks it
 * to decide whether a removed symbol stays as inactive. Equality and hashing compare both lists by
 * content.
 */
package unnamed;

import java.util.List;

public final class InitialState {
    public final List<String> symbols;
    public final List<String> words;

    public InitialState(List<String> symbols, List<String> words) {
        this.symbols = symbols;
        this.words = words;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InitialState)) {
            return false;
        }
        InitialState initialState = (InitialState) other;
        if (!Checks.areEqual(this.symbols, initialState.symbols)) {
            return false;
        }
        if (!Checks.areEqual(this.words, initialState.words)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Example: a symbols hash of 2 and a words hash of 5 give 2 * 31 + 5 = 67.
        return (this.symbols.hashCode() * 31) + this.words.hashCode();
    }

    @Override
    public String toString() {
        return "InitialState(symbols=" + this.symbols + ", words=" + this.words + ')';
    }
}
