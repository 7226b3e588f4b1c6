/*
 * Lyrics text helpers: applyLineSpans numbers the non-blank lines of an Editable with
 * NumberedLineSpan, removeSpansOfClasses clears spans by type, and formatTimestamp rebuilds a
 * minutes:seconds text from TIMESTAMP_PATTERN's groups.
 */
package unnamed;

import android.graphics.Typeface;
import android.text.Editable;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.text.Regex;

public abstract class LyricsSpans {
    /**
     * Matches [mm:ss] with an optional 1-3 digit fraction after '.' or ':'; groups 1 to 3 feed
     * formatTimestamp.
     */
    public static final Regex TIMESTAMP_PATTERN = new Regex("\\[(\\d{2}):(\\d{2})(?:[.:](\\d{1,3}))?]");

    // Numbers every non-blank line of the text with its own span.
    public static void applyLineSpans(Editable editable, int color, Typeface typeface, float textSize, int margin) {
        // Both span types are cleared first, so repeated calls renumber instead of stacking spans.
        removeSpansOfClasses(editable, NumberedLineSpan.class, LyricLineSpan.class);
        String text = editable.toString();
        int start = 0;
        int lineNumber = 0;
        // The <= lets a trailing newline or empty text yield one last empty line, which is skipped
        // as blank; the break at the end of the text stops the loop.
        while (start <= text.length()) {
            int end = CharSequenceHelpers.indexOf(text, '\n', start, 4);
            if (end < 0) {
                end = text.length();
            }
            String line = text.substring(start, end);
            if (!CharSequenceHelpers.isBlank(line)) {
                lineNumber++;
                // Only non-blank lines get numbers, so blank lines leave no gaps; each span
                // includes its newline except on the last line.
                editable.setSpan(new NumberedLineSpan(lineNumber, color, typeface, textSize, margin), start,
                        end < text.length() ? end + 1 : text.length(), 18);
            }
            if (end == text.length()) {
                break;
            }
            start = end + 1;
        }
    }

    public static void removeSpansOfClasses(Editable editable, Class... classes) {
        for (Class spanClass : classes) {
            Object[] spans = editable.getSpans(0, editable.length(), spanClass);
            for (Object span : spans) {
                editable.removeSpan(span);
            }
        }
    }

    public static String formatTimestamp(List groups) {
        // Index 0 is the whole match, so minutes are index 1; missing groups become empty strings.
        String minutes = (String) CollectionsKt.getOrNull(groups, 1);
        String fraction = "";
        if (minutes == null) {
            minutes = "";
        }
        String seconds = (String) CollectionsKt.getOrNull(groups, 2);
        if (seconds == null) {
            seconds = "";
        }
        String millis = (String) CollectionsKt.getOrNull(groups, 3);
        if (millis == null) {
            millis = "";
        }
        // E.g. groups 01, 23, 5 give "01:23.50", fraction 123 gives "01:23.12", and no fraction
        // gives "01:23".
        if (millis.length() > 0) {
            CharSequence padded;
            if (2 <= millis.length()) {
                padded = millis.subSequence(0, millis.length());
            } else {
                // pad short fractions with trailing zeros up to two digits
                StringBuilder builder = new StringBuilder(2);
                builder.append((CharSequence) millis);
                int missing = 2 - millis.length();
                for (int i = 1; i <= missing; i++) {
                    builder.append('0');
                }
                padded = builder;
            }
            fraction = ".".concat(CharSequenceHelpers.take(2, padded.toString()));
        }
        return minutes + ":" + seconds + fraction;
    }
}
