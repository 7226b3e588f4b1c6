/*
 * Classifies lyrics text as EMPTY, TTML, SYNCED or PLAIN. The TTML check runs first; otherwise the
 * text is split into lines, the lines are filtered, and the lines starting with a timestamp are
 * counted.
 */
package unnamed;

import java.util.List;
import java.util.regex.Pattern;
import kotlin.collections.CollectionsKt;
import kotlin.sequences.FilteringSequence;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlin.text.StringsKt;

public abstract class LyricsFormatDetector {
	/**
	 * Matches a line that begins with a bracketed two-digit minutes:seconds stamp and an optional
	 * 1–3 digit fraction after . or :, such as [01:23.45].
	 */
	public static final RegexHolder syncedLinePattern = new RegexHolder("^\\[\\d{2}:\\d{2}(?:[.:]\\d{1,3})?]");

	static {
		// compiled when the class loads; the result is not kept
		Pattern.compile("^\\[[^]]+]\\s*$");
	}

	public static LyricsFormat detectFormat(String lyricsString) {
		if (StringUtils.isEmpty(lyricsString)) return LyricsFormat.EMPTY;
		if (ArrayChecks.isTtml(lyricsString)) return LyricsFormat.TTML;

		Sequence lineSequence = StringsKt.lineSequence(lyricsString);
		DispatchFunction lineFilter = new DispatchFunction(18);
		// Keeps only the lines that DispatchFunction(18) accepts, so dropped lines count toward
		// neither the synced total nor the denominator.
		FilteringSequence filtered = new FilteringSequence(lineSequence, true, lineFilter);

		List<String> lines = SequencesKt.toList(filtered);
		// This check also keeps the ratio below from dividing by zero.
		if (lines.isEmpty()) return LyricsFormat.EMPTY;

		int syncedLines = 0;

		for (String line : lines) {
			if (syncedLinePattern.pattern.matcher(line).find()) {
				syncedLines++;
				// the count went past Integer.MAX_VALUE
				if (syncedLines < 0) {
					CollectionsKt.throwCountOverflow();
				}
			}
		}

		// With 10 kept lines, 3 stamped lines give 0.3 and SYNCED, while 2 give 0.2 and PLAIN.
		double ratio = (double) syncedLines / lines.size();
		if (ratio >= 0.3) return LyricsFormat.SYNCED;

		return LyricsFormat.PLAIN;
	}
}
