/*
 * Holds the editing state of the token rule dialog as four lists: active and inactive symbols, and
 * active and inactive words. The constructor stores the given list references as they are, so
 * anyone mutating those lists changes this draft in place. equals and hashCode use all four lists
 * by content.
 */
package unnamed;

import java.util.ArrayList;

public final class Draft {
    public final ArrayList<String> symbols;
    public final ArrayList<String> inactiveSymbols;
    public final ArrayList<String> words;
    public final ArrayList<String> inactiveWords;

    public Draft(ArrayList<String> symbols, ArrayList<String> inactiveSymbols, ArrayList<String> words, ArrayList<String> inactiveWords) {
        this.symbols = symbols;
        this.inactiveSymbols = inactiveSymbols;
        this.words = words;
        this.inactiveWords = inactiveWords;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof Draft) {
                Draft draft = (Draft) other;
                // ArrayList.equals compares element by element in order, so the same entries in a
                // different order count as unequal.
                if (this.symbols.equals(draft.symbols) && this.inactiveSymbols.equals(draft.inactiveSymbols) && this.words.equals(draft.words) && this.inactiveWords.equals(draft.inactiveWords)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the four list hashes with multiplier 31 in field order. Because the lists are
        // mutable, the hash changes whenever any of them is edited.
        return (((((this.symbols.hashCode() * 31) + this.inactiveSymbols.hashCode()) * 31) + this.words.hashCode()) * 31) + this.inactiveWords.hashCode();
    }

    @Override
    public String toString() {
        return "Draft(symbols=" + this.symbols + ", inactiveSymbols=" + this.inactiveSymbols + ", words=" + this.words + ", inactiveWords=" + this.inactiveWords + ')';
    }
}
