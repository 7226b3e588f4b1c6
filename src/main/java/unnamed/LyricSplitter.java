/*
 * Turns timed lyric words into groups of timed segments and compares lyric lines with their
 * translations. splitWords cuts each word at whitespace and at CJK boundaries, shares the word's
 * duration evenly over its non-whitespace chars, and passes each piece to addSegment. addSegment
 * gathers adjacent non-CJK text into one group and puts each CJK or whitespace piece in a group of
 * its own. isCjk decides which pieces count as CJK. normalize builds comparison keys that
 * stripDuplicateTranslation uses to drop or shorten a line that only repeats its translation.
 */
package unnamed;

import android.text.Spannable;

import com.pelvefen.music.models.LyricWord;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import kotlin.collections.EmptyList;

public abstract class LyricSplitter {

    /**
     * Characters normalize removes; full-width round brackets are listed so both widths compare
     * alike.
     */
    public static final char[] BRACKETS = new char[] {'(', ')', '（', '）', '[', ']'};
    public static final RegexHolder WHITESPACE_REGEX = new RegexHolder("\\s");
    /**
     * WHITESPACE_REGEX matches a single whitespace char and is used to count timed chars;
     * SPACES_REGEX matches whole runs and is used to split and to collapse.
     */
    public static final RegexHolder SPACES_REGEX = new RegexHolder("(\\s+)");

    /**
     * Returns a list of groups, each a list of WordTiming. Example: words "hel", "lo", " ", "你"
     * give [hel, lo], [ ], [你].
     */
    public static final ArrayList splitWords(List list) {
        final ArrayList lines = new ArrayList<>();
        // box.tempFirst is the open group of adjacent non-CJK, non-blank segments; addSegment
        // appends to it or moves it into lines.
        ValueBox box = new ValueBox();
        box.tempFirst = new ArrayList();
        Iterator i = list.iterator();
        while (i.hasNext()) {
            LyricWord lyricWord = (LyricWord) i.next();
            int current = lyricWord.getStartIndex();
            String str = lyricWord.getWord();
            // A word that is only whitespace becomes one zero-length segment at its timestamp; an
            // empty word adds nothing.
            if (StringUtils.trim(str).toString().length() == 0) {
                if (str.length() > 0) {
                    addSegment(box, lines, new WordTiming(lyricWord.getTimestamp(), str, lyricWord.getTimestamp(), current));
                }
            } else {
                ArrayList roughParts = new ArrayList();
                // Cuts str into alternating text and whitespace runs; getRange() is inclusive,
                // hence last + 1. Example: "hi  you" gives "hi", "  ", "you".
                ObjectIterator matchIterator = new ObjectIterator(RegexHolder.matchAll(SPACES_REGEX, str));
                int lastIndex = 0;
                while (matchIterator.hasNext()) {
                    MatchResultWrapper matchResultWrapper = (MatchResultWrapper) matchIterator.next();
                    if (matchResultWrapper.getRange().first > lastIndex) {
                        String substring = str.substring(lastIndex, matchResultWrapper.getRange().first);
                        Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
                        roughParts.add(substring);
                    }
                    String group = matchResultWrapper.result.group();
                    Intrinsics.checkNotNullExpressionValue(group, "group(...)");
                    roughParts.add(group);
                    lastIndex = matchResultWrapper.getRange().last + 1;
                }
                if (lastIndex < str.length()) {
                    String remainder = str.substring(lastIndex);
                    Intrinsics.checkNotNullExpressionValue(remainder, "substring(...)");
                    roughParts.add(remainder);
                }
                ArrayList parts = new ArrayList<>();
                Iterator j = roughParts.iterator();
                while (j.hasNext()) {
                    Object next = j.next();
                    if (((String) next).length() > 0) {
                        parts.add(next);
                    }
                }
                // Only non-whitespace UTF-16 chars share the time, with a floor of 1 so the
                // division never uses zero. Example: "hi you" from 1000 to 1500 has 5 chars, so
                // 100 per char.
                int charCount = WHITESPACE_REGEX.replace(str, "").length();
                if (charCount < 1) {
                    charCount = 1;
                }
                double timePerChar = ((double) (lyricWord.getEndTime() - lyricWord.getTimestamp())) / charCount;
                Iterator partsIterator = parts.iterator();
                // timeIndex counts time slots used so far; charIndex counts chars consumed,
                // whitespace included, to place each segment in the text.
                int timeIndex = 0;
                int charIndex = 0;
                while (partsIterator.hasNext()) {
                    String rawPart = (String) partsIterator.next();
                    // Whitespace takes no time: its segment starts and ends at the current slot
                    // and only charIndex moves. In the example the space gets 1200 to 1200.
                    if (StringUtils.isBlank(rawPart)) {
                        int time = (int) ((timeIndex * timePerChar) + lyricWord.getTimestamp());
                        addSegment(box, lines, new WordTiming(time, rawPart, time, current + charIndex));
                        charIndex += rawPart.length();
                    } else {
                        List split;
                        if (rawPart.length() == 0) {
                            split = EmptyList.INSTANCE;
                        } else {
                            split = new ArrayList<>();
                            Boolean wasCjk = null;
                            int segmentStart = 0;
                            int k = 0;
                            // Split the part wherever it switches between CJK and non-CJK text
                            while (k < rawPart.length()) {
                                // Steps by whole code points so a surrogate pair is never cut; the
                                // floor of 1 keeps k advancing. Example: "你好ab" splits into "你好"
                                // and "ab".
                                int unitLength = Character.charCount(rawPart.codePointAt(k));
                                if (unitLength < 1) {
                                    unitLength = 1;
                                }
                                int end = k + unitLength;
                                String portion = rawPart.substring(k, end);
                                Intrinsics.checkNotNullExpressionValue(portion, "substring(...)");
                                boolean isCjk = isCjk(portion);
                                if (wasCjk != null && !Boolean.valueOf(isCjk).equals(wasCjk)) {
                                    String segment = rawPart.substring(segmentStart, k);
                                    Intrinsics.checkNotNullExpressionValue(segment, "substring(...)");
                                    split.add(segment);
                                    segmentStart = k;
                                }
                                wasCjk = isCjk;
                                k = end;
                            }
                            String finalSegment = rawPart.substring(segmentStart);
                            Intrinsics.checkNotNullExpressionValue(finalSegment, "substring(...)");
                            split.add(finalSegment);
                        }
                        // The boundary split is kept if it has one piece or holds a CJK run of two
                        // or more code points; otherwise the whole part is replaced by
                        // DensityUtils.splitChars(rawPart). Example: "你a" splits into "你" and "a",
                        // neither a long CJK run, so splitChars is used.
                        if (split.size() != 1) {
                            Iterator segmentIterator = split.iterator();
                            while (true) {
                                if (!segmentIterator.hasNext()) {
                                    split = DensityUtils.splitChars(rawPart);
                                    break;
                                } else {
                                    String candidate = (String) segmentIterator.next();
                                    if (isCjk(candidate) && candidate.codePointCount(0, candidate.length()) > 1) {
                                        break;
                                    }
                                }
                            }
                        }
                        Iterator splitIterator = split.iterator();
                        while (splitIterator.hasNext()) {
                            String splitPart = (String) splitIterator.next();
                            // A CJK piece longer than one char gets one segment per code point,
                            // each one slot long at its own char offset. Example: "你好" from 0 to
                            // 200 gives 你 0 to 100 and 好 100 to 200.
                            if (isCjk(splitPart) && splitPart.length() > 1) {
                                int charOffset = 0;
                                int charPos = 0;
                                while (charPos < splitPart.length()) {
                                    int cc = Character.charCount(splitPart.codePointAt(charPos));
                                    int end2 = charPos + cc;
                                    String cjkChar = splitPart.substring(charPos, end2);
                                    Intrinsics.checkNotNullExpressionValue(cjkChar, "substring(...)");
                                    // The int casts truncate: 3 chars over 0 to 1000 start at 0,
                                    // 333 and 666 and end at 333, 666 and 1000.
                                    int startTime = (int) ((timeIndex * timePerChar) + lyricWord.getTimestamp());
                                    double endOffset = timePerChar * (timeIndex + 1);
                                    int endTime = (int) (endOffset + lyricWord.getTimestamp());
                                    addSegment(box, lines, new WordTiming(startTime, cjkChar, endTime, current + charIndex + charOffset));
                                    charOffset += cc;
                                    timeIndex++;
                                    charPos = end2;
                                }
                                charIndex += splitPart.length();
                            } else {
                                // Any other piece is one segment spanning length() slots, so
                                // timeIndex and charIndex both move by its length. In the example
                                // "hi" runs 1000 to 1200 and "you" 1200 to 1500.
                                int startTime = (int) ((timeIndex * timePerChar) + lyricWord.getTimestamp());
                                int endTime = (int) (((splitPart.length() + timeIndex) * timePerChar) + lyricWord.getTimestamp());
                                addSegment(box, lines, new WordTiming(startTime, splitPart, endTime, current + charIndex));
                                timeIndex += splitPart.length();
                                charIndex += splitPart.length();
                            }
                        }
                    }
                }
            }
        }
        // Moves the last open group into lines; otherwise trailing non-CJK text would be dropped.
        if (!((Collection) box.tempFirst).isEmpty()) {
            lines.add(box.tempFirst);
            box.tempFirst = new ArrayList();
        }
        return lines;
    }

    /**
     * Non-blank, non-CJK text joins the open group. A CJK or blank segment first moves the open
     * group into arrayList, then is added as a one-element group, so groups keep the order of the
     * segments.
     */
    public static final void addSegment(ValueBox box, ArrayList arrayList, WordTiming wordTime) {
        boolean b = true;
        if (!StringUtils.isBlank(wordTime.text)) {
            if (isCjk(wordTime.text)) {
                if (!((Collection) box.tempFirst).isEmpty()) {
                    arrayList.add(box.tempFirst);
                    box.tempFirst = new ArrayList();
                }
                ArrayList list = new ArrayList(new ArrayWrapper(new WordTiming[]{wordTime}, true));
                arrayList.add(list);
            } else {
                ((ArrayList) box.tempFirst).add(wordTime);
            }
            return;
        }
        if (!((Collection) box.tempFirst).isEmpty()) {
            arrayList.add(box.tempFirst);
            box.tempFirst = new ArrayList();
        }
        WordTiming[] timings = new WordTiming[]{wordTime};
        arrayList.add(new ArrayList(new ArrayWrapper(timings, b)));
    }

    /**
     * True only when str is non-empty and every code point is ideographic or lies in one of the
     * listed half-open ranges; one other code point makes it false. Example: "你好" is true, "你1"
     * and "" are false.
     */
    public static final boolean isCjk(String str) {
        if (str.length() == 0) {
            return false;
        }
        int index = 0;
        while (index < str.length()) {
            int codePoint = str.codePointAt(index);
            if (Character.isIdeographic(codePoint) || (12288 <= codePoint && codePoint < 12352) || (12352 <= codePoint && codePoint < 12544) || (12784 <= codePoint && codePoint < 12800) || (65280 <= codePoint && codePoint < 65520) || (4352 <= codePoint && codePoint < 4608) || (12592 <= codePoint && codePoint < 12688) || (43360 <= codePoint && codePoint < 43392) || (44032 <= codePoint && codePoint < 55204) || (55216 <= codePoint && codePoint < 55296)) {
                index += Character.charCount(codePoint);
            } else {
                return false;
            }
        }
        return true;
    }

    /**
     * Builds a comparison key: drops every BRACKETS char, collapses each whitespace run to one
     * space, trims, and lower-cases with Locale.ROOT so the result does not depend on the device
     * locale. Example: " (Hello   World) " gives "hello world".
     */
    public static final String normalize(CharSequence charSequence) {
        String str = charSequence.toString();
        StringBuilder sb = new StringBuilder();
        for (char c : str.toCharArray()) {
            if (!ItemLookup.contains(BRACKETS, c)) {
                sb.append(c);
            }
        }
        String replace = SPACES_REGEX.replace(sb.toString(), " ");
        Locale locale = Locale.ROOT;
        String lowerCase = StringUtils.trim(replace).toString().toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        return lowerCase;
    }

    /**
     * Returns null when text is null, blank, or only repeats the translation in spannable plus the
     * extra text in charSequence; otherwise returns text, shortened if it ends with the extra text
     * in brackets. Comparisons use normalized keys, but the value returned keeps text's own form.
     */
    public static final CharSequence stripDuplicateTranslation(CharSequence text, Spannable spannable, CharSequence charSequence) {
        if (text != null) {
            if (!StringUtils.isBlank(text)) {
                String lineText = normalize(text);
                String transNorm = normalize(spannable);
                // Example: "Hello" against the translation "(hello)" gives equal keys, so null.
                if (lineText.equals(transNorm)) {
                    return null;
                }
                if (charSequence != null) {
                    String candidate = normalize(charSequence);
                    String extraNorm = candidate.length() > 0 ? candidate : null;
                    if (extraNorm != null) {
                        // Also null when text equals the translation and the extra joined by one
                        // space, skipping empty keys. Example: "Hi there" with "hi" and "there".
                        List joinedSegments = ListUtils2.listOf(new String[]{transNorm, extraNorm});
                        List filtered = new ArrayList();
                        for (Object o : joinedSegments) {
                            if (((String) o).length() > 0) {
                                filtered.add(o);
                            }
                        }
                        String joinedForDiff = ListUtils.joinToString(filtered, " ", null, null, null, 62);
                        if (lineText.equals(joinedForDiff)) return null;
                        if (LyricsCleaner.isPrefixOf(lineText, extraNorm)) {
                            String sourceStripped = StringUtils.trimEnd(text.toString()).toString();
                            int parenIndex = StringUtils.indexOf(sourceStripped, '(', 0, 6);
                            // Requires parenIndex > 0, so a bracket at the very start leaves text
                            // whole.
                            if (parenIndex > 0) {
                                String trailingParen = sourceStripped.substring(parenIndex);
                                Intrinsics.checkNotNullExpressionValue(trailingParen, "substring(...)");
                                String trailingNorm = normalize(trailingParen);
                                // If the bracketed tail is the extra text, only the part before it
                                // is kept: "Hello (hola)" with extra "hola" becomes "Hello", and
                                // only whitespace before the bracket gives null.
                                if (trailingNorm.equals(extraNorm)) {
                                    String mainPart = sourceStripped.substring(0, parenIndex);
                                    Intrinsics.checkNotNullExpressionValue(mainPart, "substring(...)");
                                    String main = StringUtils.trim(mainPart).toString();
                                    if (main.length() > 0) text = main;
                                    else return null;
                                }
                            }
                        }
                    }
                }
                return text;
            }
        }
        return null;
    }
}
