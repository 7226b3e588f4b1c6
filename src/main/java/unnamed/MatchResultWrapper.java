package unnamed;

import java.util.regex.Matcher;

/**
 * One regex match over input: the matcher positioned on it and the range of characters it covers.
 */
public final class MatchResultWrapper {
    public final Matcher result;
    public final CharSequence input;

    public MatchResultWrapper(Matcher matcher, CharSequence input) {
        this.result = matcher;
        this.input = input;
    }

    /**
     * Start to end of the match, both included; an empty match at 3 gives 3..2.
     */
    public final TextRange getRange() {
        return new TextRange(this.result.start(), this.result.end() - 1, 1);
    }
}
