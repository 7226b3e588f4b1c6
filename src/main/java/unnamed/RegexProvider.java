package unnamed;

/**
 * Builds, on first use, one of the patterns that search text is cleaned with; kind picks which:
 * 4 nonspacing marks, 5 combining diacritical marks, 6 punctuation, any other whitespace runs.
 */
public final class RegexProvider implements Action {
    public final int kind;

    public RegexProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 4:
                return new RegexHolder("\\p{Mn}+");
            case 5:
                return new RegexHolder("\\p{InCombiningDiacriticalMarks}+");
            case 6:
                return new RegexHolder("\\p{P}+");
            default:
                return new RegexHolder("\\s+");
        }
    }
}
