/*
 * Immutable pair of a score and a SearchKey with value equality over both fields; because of the
 * instanceof check it never equals a ScoredSuggestion holding the same values.
 */
package unnamed;

public final class ScoredSuggestionCopy {
    public final int score;
    public final SearchKey suggestion;

    public ScoredSuggestionCopy(int score, SearchKey suggestion) {
        this.score = score;
        this.suggestion = suggestion;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ScoredSuggestionCopy)) return false;
        ScoredSuggestionCopy scored = (ScoredSuggestionCopy) other;

        if (this.score != scored.score) return false;
        if (!Intrinsics.areEqual(this.suggestion, scored.suggestion)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int result = Integer.hashCode(score);
        // Hash is 31 times the score's hash plus the suggestion's; score 4 gives 124 plus the
        // suggestion's hash.
        result = (result * 31) + suggestion.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "Scored(score=" + score + ", suggestion=" + suggestion + ")";
    }
}
