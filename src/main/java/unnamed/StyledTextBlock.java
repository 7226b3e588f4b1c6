/*
 * Immutable record of a styled text range: start and end offsets, the spannable text, the span
 * list as given, a priority and whether it is clickable. The constructor also walks the span list
 * and casts each element to WordTiming.
 */
package unnamed;

import android.text.SpannableString;

import java.util.ArrayList;
import java.util.List;

public final class StyledTextBlock {
    public final int start;
    public final int end;
    public final Object spans;
    public final CharSequence text;
    public final int priority;
    public final boolean isClickable;

    public StyledTextBlock(int start, int end, SpannableString text, boolean isClickable, List spans, int priority) {
        this.start = start;
        this.end = end;
        this.text = text;
        this.isClickable = isClickable;
        this.spans = spans;
        this.priority = priority;
        // Filter out blank spans
        ArrayList spanList = CollectionUtils.toArrayList((Iterable) spans);
        ArrayList validSpans = new ArrayList<>();
        int size = spanList.size();
        int index = 0;

        while (index < size) {
            Object element = spanList.get(index);
            index++;
            // Every element of spans must be a WordTiming, or the cast throws ClassCastException.
            WordTiming span = (WordTiming) element;

            // An empty text is always excluded by the length check, whatever isBlank returns.
            if (!StringUtils.isBlank(span.text) && span.text.length() > 0) {
                validSpans.add(element);
            }
        }
    }
}
