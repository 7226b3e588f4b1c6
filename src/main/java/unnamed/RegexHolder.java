/*
 * A compiled pattern with whole-input matching, replace-all and a lazy search for every match. The
 * pattern is compiled once, when the holder is built, and each call to matchAll's iterator starts
 * a new search from index 0. That iterator always holds the next match ready, so hasNext only
 * checks it.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import kotlin.sequences.Sequence;

/** A compiled regular expression, like kotlin.text.Regex, with the members the callers use. */
public final class RegexHolder {
    public final Pattern pattern;

    public RegexHolder(String pattern) {
        // A malformed pattern throws PatternSyntaxException here, when the holder is built, not
        // when it is first used.
        this.pattern = Pattern.compile(pattern);
    }

    public boolean matches(CharSequence input) {
        // The whole input must match: "\\s+" fails on "a b" even though the input holds a space.
        return this.pattern.matcher(input).matches();
    }

    public String replace(CharSequence input, String replacement) {
        // The replacement is read as a Matcher replacement string, so "$" and "\\" in it are
        // special.
        return this.pattern.matcher(input).replaceAll(replacement);
    }

    /**
     * Every match in the input from its start, each a MatchResultWrapper with its own matcher. An
     * empty match moves the search one character on.
     */
    public static Sequence matchAll(final RegexHolder regex, final CharSequence input) {
        return new Sequence() {
            @Override
            public Iterator iterator() {
                return new Iterator() {
                    private int from = 0;
                    private Matcher next = find();

                    private Matcher find() {
                        // After an empty match at the very end, from is one past the length;
                        // Matcher.find(int) would throw for that index, so the search stops
                        // instead.
                        if (this.from > input.length()) {
                            return null;
                        }
                        // A fresh matcher for each search keeps matches already handed out from
                        // being reset by the next find.
                        Matcher matcher = regex.pattern.matcher(input);
                        if (!matcher.find(this.from)) {
                            return null;
                        }
                        // Stepping past an empty match avoids finding it forever: "x*" on "ab"
                        // matches at 0, 1 and 2, then from becomes 3 and the search ends.
                        this.from = matcher.end() == matcher.start() ? matcher.end() + 1 : matcher.end();
                        return matcher;
                    }

                    @Override
                    public boolean hasNext() {
                        return this.next != null;
                    }

                    @Override
                    public Object next() {
                        if (this.next == null) {
                            throw new NoSuchElementException();
                        }
                        Matcher matcher = this.next;
                        // Searching ahead before returning is what lets hasNext answer without
                        // searching.
                        this.next = find();
                        return new MatchResultWrapper(matcher, input);
                    }
                };
            }
        };
    }
}
