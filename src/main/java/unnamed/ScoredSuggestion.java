/*
 * Immutable pair of an integer score and a SearchKey, with value equality and hashing over both
 * fields.
 */
package unnamed;

public final class ScoredSuggestion {
    public final int score;
    public final SearchKey suggestion;

    public ScoredSuggestion(int score, SearchKey suggestion) {
        this.score = score;
        this.suggestion = suggestion;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ScoredSuggestion)) return false;
        ScoredSuggestion scored = (ScoredSuggestion) other;

        // Score is compared first; the suggestion is then compared with Intrinsics.areEqual.
        if (this.score != scored.score) return false;
        if (!Intrinsics.areEqual(this.suggestion, scored.suggestion)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int result = Integer.hashCode(score);
        // Combines the hashes as 31 times the score's hash plus the suggestion's hash; for score 2
        // that is 62 plus the suggestion's hash.
        result = (result * 31) + suggestion.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "Scored(score=" + score + ", suggestion=" + suggestion + ")";
    }
}
