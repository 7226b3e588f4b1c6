/*
 * Describes one line of styled text: character offsets, vertical offsets, text with a prefix and
 * suffix, flags, clickability and the StyledTextBlock it belongs to. The constructor stores every
 * argument as given and derives nonEmptySpans from the span list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class StyledTextLine {
    public final Object spans;
    public final CharSequence text;
    public final int flags;
    public final CharSequence prefix;
    public final CharSequence suffix;
    public final boolean clickable;
    public final StyledTextBlock segment;

    public StyledTextLine(int start, int end, int topOffset, int bottomOffset, CharSequence text, boolean clickable, List spans, int flags, CharSequence prefix, CharSequence suffix, StyledTextBlock segment) {
        super();
        // start, end and bottomOffset are non-final fields, so later code can change them;
        // topOffset and the other fields are fixed at construction.
        this.start = start;
        this.end = end;
        this.topOffset = topOffset;
        this.bottomOffset = bottomOffset;
        this.text = text;
        this.clickable = clickable;
        this.spans = spans;
        this.flags = flags;
        this.prefix = prefix;
        this.suffix = suffix;
        this.segment = segment;
        // Every element of spans must be a WordTiming. nonEmptySpans keeps those whose text is not
        // blank, in their original order. The spans field keeps all of them.
        ArrayList spanList = CollectionUtils.toArrayList((Iterable) spans);
        ArrayList validSpans = new ArrayList<>();
        int size = spanList.size();
        int index = 0;

        while (index < size) {
            Object element = spanList.get(index);
            index++;
            WordTiming span = (WordTiming) element;
            if (!StringUtils.isBlank(span.text) && span.text.length() > 0) {
                validSpans.add(element);
            }
        }
        // Example: spans whose texts are "hi", "" and "yo" give nonEmptySpans of "hi" then "yo".
        nonEmptySpans = validSpans;
    }

    public int start;
    public int end;
    public final int topOffset;
    public int bottomOffset;
    /**
     * A new list built in the constructor, separate from the list held in spans.
     */
    public final ArrayList nonEmptySpans;
}
