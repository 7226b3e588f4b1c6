/*
 * Turns LRC-style lyric text into a list of LyricLine, doing all the work in the constructor. A
 * first pass counts how many non-translation lines share each start time. The second pass skips
 * metadata lines, keeps raw lines for the untimed fallback, and sends every other line to
 * parseLine. parseLine uses parseLineTags for line timestamps, voice and translation prefixes and
 * background tags, and parseWords for inline word timings, storing results in linesByIndex keyed
 * by start milliseconds. offsetMs is shared state set by offset tags and added to every later
 * timestamp, so results depend on line order.
 */
package unnamed

import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.util.SparseArray
import com.pelvefen.music.models.BackgroundVocal
import com.pelvefen.music.models.LyricLine
import com.pelvefen.music.models.LyricWord
import java.util.regex.Pattern

class LyricsParser(
    val text: String,
    private val plainMode: Boolean,
    skipParsing: Boolean,
) {
    /**
     * Maps a start time in ms, possibly nudged for repeated starts, to its line; main text and
     * translations for the same key merge into one entry.
     */
    private val linesByIndex = SparseArray<LyricLine>()
    /**
     * Set by parseLine for any line with a valid timestamp, even in plain mode.
     */
    private var sawLine = false
    /**
     * True once any line body has matched a word timing tag.
     */
    var hasWordSync = false
        private set
    /**
     * Keys stored by the most recent line that produced non-blank main text; attachBackgroundVocal
     * targets these.
     */
    private var lineIndexes: List<Int> = emptyList()
    var lines: List<LyricLine> = emptyList()
        private set

    /** True when at least one line carries a timestamp. */
    val isSynced: Boolean get() = sawLine
    /**
     * Added to every line and word time; only an offset tag changes it.
     */
    private var offsetMs = 0
    /**
     * Filled by the first pass; a count of 3 or more makes parseLine give each such line its own
     * key.
     */
    private val startCounts = HashMap<Int, Int>()

    init {
        if (!skipParsing && text.isNotEmpty()) {
            // Strips a byte order mark at either end; lines() splits on \n, \r\n and \r.
            val rawLines = text.trim('\ufeff').lines()
            val content = ArrayList<Spannable>(rawLines.size)
            if (!plainMode) {
                // First pass: count how many lines start at each timestamp
                for (raw in rawLines) {
                    val trimmed = raw.trim()
                    if (trimmed.isEmpty()) continue
                    try {
                        val parsed = parseLineTags(trimmed)
                        if (parsed == null || parsed.isTranslation) continue

                        for (timeMs in parsed.timeMsList) {
                            startCounts[timeMs] = (startCounts[timeMs] ?: 0) + 1
                        }
                    } catch (t: Throwable) {
                        t.printStackTrace()
                    }
                }
                // The first pass leaves the last offset tag's value here; resetting lets the
                // second pass apply offsets in the same order, so its times match the counted
                // keys.
                offsetMs = 0
            }

            for (raw in rawLines) {
                val trimmed = raw.trim()
                if (trimmed.isEmpty()) {
                    // Blank lines are kept so the untimed fallback preserves spacing.
                    content.add(SpannableString.valueOf(trimmed))
                    continue
                }

                // Case-insensitive metadata lines are never added to content. Outside plain mode
                // an offset line updates offsetMs, and each is offered as a background vocal for
                // the latest lines.
                if (patternOf(META_PATTERN).matcher(trimmed).matches()) {
                    if (!plainMode) {
                        try {
                            parseLineTags(trimmed)
                            attachBackgroundVocal(trimmed)
                        } catch (t: Throwable) {
                            t.printStackTrace()
                        }
                    }
                    continue
                }

                // Kept with its tags intact; content is used only when no timed line was found or
                // in plain mode.
                content.add(SpannableString.valueOf(trimmed))
                try {
                    // A failure is printed and only this line is lost.
                    parseLine(trimmed)
                } catch (t: Throwable) {
                    t.printStackTrace()
                }
            }

            // SparseArray keeps keys sorted, so timed lines come out in ascending start time. With
            // no timed line, or in plain mode, every kept raw line becomes an untimed LyricLine.
            lines = if (sawLine && !plainMode) {
                ArrayList<LyricLine>(linesByIndex.size()).apply {
                    for (index in 0 until linesByIndex.size()) {
                        add(linesByIndex.valueAt(index))
                    }
                }
            } else {
                // Raw text is used, so a line written as "[00:12.00]Hello" keeps its tag in this
                // output.
                content.map { span -> LyricLine(line = span) }
            }
        }
    }

    /**
     * Gives each of the latest lines a BackgroundVocal taken from rawLine, defaulting its voice to
     * the first such line's voice or 1; lines that already have one are left unchanged.
     */
    private fun attachBackgroundVocal(rawLine: String) {
        if (lineIndexes.isEmpty()) return

        val first = lineIndexes.first().let(linesByIndex::get)
        val (_, background) = splitBackgroundVocal((first?.voice ?: 1), rawLine)
        if (background == null) return

        for (index in lineIndexes) {
            val line = linesByIndex[index] ?: continue
            if (line.background != null) continue
            linesByIndex.put(index, line.copy(background = background))
        }
    }

    /**
     * Removes the first tag matching BACKGROUND_PATTERN and returns the remaining text with a
     * BackgroundVocal built from the tag's word timings. With no tag the line comes back
     * unchanged; a tag without usable word timings is still removed but yields no vocal.
     */
    private fun splitBackgroundVocal(target: Int, line: String): Pair<String, BackgroundVocal?> {
        val matcher = patternOf(BACKGROUND_PATTERN).matcher(line)
        if (!matcher.find()) return Pair(line, null)

        val tagStart = matcher.start()
        val tagEnd = matcher.end()
        // Joins the text around the tag with one space, so "Hi <2 ooh> there" becomes "Hi there".
        val clean = line.substring(0, tagStart).trimEnd().let { before ->
            val after = line.substring(tagEnd).trimStart()
            if (before.isEmpty()) after else if (after.isEmpty()) before else "$before $after"
        }

        val trimmed = (matcher.group(1) ?: "").trim()
        // A numeric voice prefix inside the tag overrides target, the calling line's voice.
        val flagged = patternOf(REPEAT_PATTERN).matcher(trimmed).find()
        val (voice, _, wordText) = parseRepeatPrefix(trimmed)
        val actualVoice = if (flagged) voice else target
        val words = parseWords(wordText)
        val wordList = words.words
        val backgroundText = words.text

        if (!words.hasWordSync) return Pair(clean, null)

        // Drop the trailing empty end marker
        val content = if (wordList.isNotEmpty() && wordList.last().word.isEmpty()) wordList.dropLast(1) else wordList
        if (content.isEmpty()) return Pair(clean, null)

        // Spans from the first word's start to the last real word's end, which came from the
        // dropped marker.
        return Pair(
            clean,
            BackgroundVocal(
                content.first().timestamp,
                content.last().endTime,
                backgroundText,
                content,
                actualVoice,
            ),
        )
    }

    fun getLinesList(): List<LyricLine> = lines

    /**
     * Collects <m:ss.xx>text tokens, and each word keeps its start ms and its character offset in
     * the tag-free text. Text before the first tag and after the last is kept. With no tag at all
     * the returned text is empty and hasWordSync is false, so callers keep their own text.
     */
    private fun parseWords(input: String): ParsedWords {
        val matcher = patternOf(WORD_PATTERN).matcher(input)
        var matchedAny = false
        var end = 0
        var lastTimestamp = -1
        val output = SpannableStringBuilder()
        val words = ArrayList<LyricWord>()

        while (matcher.find()) {
            matchedAny = true
            // Copies any text before this tag that the previous token didn't capture.
            if (matcher.start() > end) {
                output.append(input, end, matcher.start())
            }

            var totalMs: Int? = null
            val minuteText = matcher.group(1)
            if (minuteText != null) {
                val minute = parseOrNull(minuteText)
                if (minute != null) {
                    val secondText = matcher.group(2)
                    if (secondText != null) {
                        val second = parseOrNull(secondText)
                        if (second != null) {
                            val fraction = parseFractionMillis(matcher.group(3))
                            // Example: <01:02.5> gives 60000 + 2000 + 500 = 62500 plus offsetMs,
                            // clamped to the Int range.
                            totalMs = (minute * 60_000L + second * 1_000L + fraction + offsetMs)
                                .coerceIn(Int.MIN_VALUE.toLong(), Int.MAX_VALUE.toLong())
                                .toInt()
                        }
                    }
                }
            }

            end = matcher.end()
            if (totalMs != null) {
                lastTimestamp = totalMs
                // A tag with no text adds no word but still sets lastTimestamp, which the end
                // marker then uses.
                val spokenText = matcher.group(4).orEmpty()
                if (spokenText.isNotEmpty()) {
                    words += LyricWord(totalMs, spokenText, output.length)
                    output.append(spokenText)
                }
            }
        }

        if (matchedAny && end < input.length) {
            output.append(input, end, input.length)
        }

        if (words.isNotEmpty()) {
            // Empty end marker so the last real word gets an end time
            words += LyricWord(lastTimestamp, "", output.length)
            // Each word ends where the next one starts. Example: "<00:01.00>Hi
            // <00:02.00>there<00:03.00>" gives "Hi " from 1000 to 2000 and "there" from 2000 to
            // 3000.
            for (index in 0 until words.size - 1) {
                words[index].endTime = words[index + 1].timestamp
            }
        }

        return ParsedWords(output.toString(), words, matchedAny)
    }

    /**
     * Stores one entry per timestamp of the line, where the map's index is the start ms. It
     * records in lineIndexes the keys that received non-blank main text, for later background
     * tags.
     */
    private fun parseLine(rawLine: String) {
        val parsed = parseLineTags(rawLine) ?: return

        val indexes = parsed.timeMsList.map { index ->
            sawLine = true
            // Non-local return: in plain mode parseLine exits here, so sawLine is set but nothing
            // is stored.
            if (plainMode) return

            var spokenText = parsed.content
            val voice = parsed.voice
            val isTranslation = parsed.isTranslation
            val background = parsed.background

            val parsedWords = parseWords(spokenText)
            val words = parsedWords.words
            val cleanText = parsedWords.text
            if (parsedWords.hasWordSync) {
                hasWordSync = true
            }

            // parseWords yields empty text when the body had no word tags, and then the body is
            // kept as is.
            if (cleanText.isNotEmpty()) spokenText = cleanText

            var targetIndex = index
            if (!isTranslation) {
                // Counted in the first pass with the same offsets, so keys line up.
                val repeatCount = startCounts[targetIndex] ?: 0
                if (repeatCount >= 3) {
                    // Frequently repeated start time: move to the next free slot
                    var chosenIndex = targetIndex
                    // Example: three lines starting at 12000 land at 12000, 12001 and 12002 if
                    // those keys are free.
                    while (linesByIndex[chosenIndex] != null) {
                        chosenIndex++
                    }
                    targetIndex = chosenIndex
                    // SparseArray.append inserts in sorted position when the key isn't the
                    // largest, so keys stay ordered.
                    linesByIndex.append(
                        targetIndex,
                        LyricLine(
                            targetIndex,
                            SpannableString.valueOf(spokenText),
                            words,
                            voice,
                            background = background,
                        ),
                    )
                    // Blank text is stored but not recorded in lineIndexes.
                    return@map if (spokenText.isBlank()) null else targetIndex
                }
            }

            val existingLine = linesByIndex[targetIndex]
            if (existingLine == null) {
                // A translation that arrives first leaves a placeholder with empty text for the
                // main line to fill.
                if (isTranslation) {
                    linesByIndex.append(
                        targetIndex,
                        LyricLine(targetIndex, SpannableString.valueOf(""), translation = spokenText),
                    )
                    null
                } else {
                    linesByIndex.append(
                        targetIndex,
                        LyricLine(
                            targetIndex,
                            SpannableString.valueOf(spokenText),
                            words,
                            voice,
                            background = background,
                        ),
                    )
                    if (spokenText.isBlank()) null else targetIndex
                }
            } else if (isTranslation || existingLine.line.isNotEmpty()) {
                val existingTranslation = existingLine.translation?.toString()
                val updatedTranslation = if (existingTranslation.isNullOrEmpty()) {
                    spokenText
                } else {
                    "$existingTranslation\n$spokenText"
                }
                linesByIndex.put(targetIndex, existingLine.copy(translation = updatedTranslation))
                null
            } else {
                // Replaces the placeholder left by an earlier translation, keeping its
                // translation.
                linesByIndex.put(
                    targetIndex,
                    LyricLine(
                        targetIndex,
                        SpannableString.valueOf(spokenText),
                        words,
                        voice,
                        existingLine.translation,
                        background,
                    ),
                )
                if (spokenText.isBlank()) null else targetIndex
            }
        }.filterNotNull()

        // Only lines with non-blank main text move the target of later background tags.
        if (indexes.isNotEmpty()) {
            lineIndexes = indexes
        }
    }

    /**
     * Reads fraction digits as ms: .5 and .50 both give 500, and three or more digits keep the
     * first three.
     */
    private fun parseFractionMillis(text: String?): Long = when (text?.length ?: 0) {
        0 -> 0L
        1 -> (text!!.toIntOrNull() ?: 0).toLong() * 100L
        2 -> (text!!.toIntOrNull() ?: 0).toLong() * 10L
        else -> parseOrNull(text!!.substring(0, 3))?.toLong() ?: 0L
    }

    private fun parseOrNull(value: String): Int? = value.toIntOrNull()

    private fun parseLineTags(rawLine: String): ParsedLrcLine? {
        // A whole-line [letters:value] tag is never timed and returns null; only the key offset,
        // in any case, changes offsetMs. Keeping only digits and signs turns "[offset: +500 ms]"
        // into 500, while a leftover that won't parse keeps the old offset.
        val offsetMatcher = patternOf(OFFSET_PATTERN).matcher(rawLine)
        if (offsetMatcher.find()) {
            val key = offsetMatcher.group(1)
            val value = offsetMatcher.group(2)
            if (key != null && value != null && key.lowercase().trim() == "offset") {
                val clean = buildString {
                    for (character in value.trim()) {
                        if (character.isDigit() || character == '+' || character == '-') {
                            append(character)
                        }
                    }
                }
                parseOrNull(clean)?.let { offsetMs = it }
            }
            return null
        }

        // Splits the leading run of bracket tags from the body, for example
        // [00:10.00][01:20.00]Chorus.
        val tagMatcher = patternOf(TAG_PATTERN).matcher(rawLine)
        if (!tagMatcher.find()) return null

        val timestampText = tagMatcher.group(1) ?: return null
        val body = tagMatcher.group(2)?.trim().orEmpty()
        // Voice and translation prefixes are stripped before background tags are split out.
        val (targetVoice, isTranslation, remainder) = parseRepeatPrefix(body)
        val (sanitizedText, background) = splitBackgroundVocal(targetVoice, remainder)
        val timestampMatcher = patternOf(TIMESTAMP_PATTERN).matcher(timestampText)
        val timestamps = ArrayList<Int>(1)

        // Each timestamp tag yields one time; the example above gives 10000 and 80000, both
        // sharing the text Chorus.
        while (timestampMatcher.find()) {
            val minuteText = timestampMatcher.group(1)
            val minute: Int? = when {
                minuteText != null -> parseOrNull(minuteText)
                else -> null
            }
            if (minute == null) continue

            val secondText = timestampMatcher.group(2)
            val second: Int? = when {
                secondText != null -> parseOrNull(secondText)
                else -> null
            }
            if (second == null) continue

            val milliseconds = parseFractionMillis(timestampMatcher.group(3))
            // Example: [01:02.34] gives 62340 plus offsetMs.
            val time = (minute * 60_000L + second * 1_000L + milliseconds + offsetMs)
                .coerceIn(Int.MIN_VALUE.toLong(), Int.MAX_VALUE.toLong())
                .toInt()
            timestamps += time
        }

        // A tag run with no valid timestamp leaves the line untimed.
        return if (timestamps.isEmpty()) null else ParsedLrcLine(
            timestamps,
            isTranslation,
            sanitizedText,
            targetVoice,
            background,
        )
    }

    companion object {
        /** Parses [text]; [plainMode] skips the timing pre-pass and background vocals. */
        @JvmStatic
        fun parse(text: String, plainMode: Boolean) = LyricsParser(text, plainMode, false)

        /**
         * Each pattern is compiled on first use through patternOf.
         */
        private val TAG_PATTERN = lazy { Pattern.compile("^((?:\\[[^\\]]+\\])+)\\s*(.*)$") }
        /**
         * Minutes take 1 to 3 digits and seconds 0 to 59 with an optional leading digit, so [1:5]
         * reads as 65000 ms.
         */
        private val TIMESTAMP_PATTERN = lazy { Pattern.compile("\\[(\\d{1,3}):([0-5]?\\d)(?:[.](\\d{1,3}))?\\]") }
        private val OFFSET_PATTERN = lazy { Pattern.compile("^\\[\\s*([A-Za-z]+)\\s*:([^]]+)\\]$") }
        private val WORD_PATTERN = lazy { Pattern.compile("<(\\d{1,3}):([0-5]?\\d)(?:[.](\\d{1,3}))?>([^<]*)") }
        private val REPEAT_PATTERN = lazy { Pattern.compile("^(\\d+)(?:::|。。|\\.\\.|::)\\s*(.*)$", 32) }
        private val FLAG_PATTERN = lazy { Pattern.compile("^(?:::|。。|\\.\\.|::)\\s*(.*)$", 32) }
        private val BACKGROUND_PATTERN = lazy { Pattern.compile("<([^<>]*:[^<>]*|\\d{1,3}\\s+.+)>") }
        private val META_PATTERN = lazy { Pattern.compile("^\\[(?:ti|ar|al|au|by|offset):.*?]$", 34) }

        private fun patternOf(lazy: Lazy<Pattern>): Pattern = lazy.value

        // Strips leading voice and translation markers; returns (voice, isTranslation, rest)
        private fun parseRepeatPrefix(input: String): Triple<Int, Boolean, String> {
            var remaining = input
            var positive = false
            var index = 1

            // Loops until neither prefix matches; repeated voice prefixes leave the last number,
            // and a bare marker sets the translation flag. Example: "2..Hello" gives (2, false,
            // Hello) and "..Hola" gives (1, true, Hola).
            while (true) {
                var matcher = REPEAT_PATTERN.value.matcher(remaining)
                if (matcher.find()) {
                    // A number too large for Int falls back to voice 1.
                    index = matcher.group(1)?.toIntOrNull() ?: 1
                    remaining = remaining.substring(matcher.start(2)).trimStart()
                    continue
                }

                matcher = FLAG_PATTERN.value.matcher(remaining)
                if (!matcher.find()) {
                    break
                }

                positive = true
                remaining = remaining.substring(matcher.start(1)).trimStart()
            }

            return Triple(index, positive, remaining)
        }
    }
}
