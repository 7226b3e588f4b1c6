/*
 * Turns timed lyric text into word-level timing data and can hang a bracketed background segment
 * off the sung line before it. parseLine reads one raw line into a BackgroundSegment of mutable
 * TimedWords, shifting start times by an offset and marking text wrapped in brackets.
 * attachBackgroundVocal then strips those brackets and runs buildWords to join the word texts with
 * character offsets. It then replaces the last non-blank LyricLine with a copy that carries the
 * BackgroundVocal. The patterns are compiled once and shared.
 */
package unnamed

import com.pelvefen.music.models.BackgroundVocal
import com.pelvefen.music.models.LyricLine
import com.pelvefen.music.models.LyricWord

/**
 * Parses word-timed lyric lines such as `[1000,900]Hello(1000,300) there(1300,600)`,
 * where the line carries `[start,duration]` and each word `(start,duration)`.
 */
object LyricParser {

    /**
     * Anchored at the start, this captures the line start and duration from a leading
     * `[start,duration]`. parseLine cuts the whole match off to get the body.
     */
    @JvmField
    val LINE_TIMING_PATTERN = Regex("^\\[(\\d+),(\\d+)]")
    /**
     * The lazy `.*?` makes each match take only the text up to the nearest `(start,duration)`, so
     * findAll yields one word per timing group. Text after the last group is never matched.
     */
    @JvmField
    val WORD_TIMING_PATTERN = Regex("(.*?)\\((\\d+),(\\d+)\\)")
    /**
     * Matches an `[offset: n]` tag with an optional sign and whitespace, in any letter case.
     */
    @JvmField
    val OFFSET_PATTERN = Regex("^\\[offset:\\s*([+-]?\\d+)\\s*]", RegexOption.IGNORE_CASE)
    /**
     * Matches an opening bracket, ASCII or fullwidth, after optional leading whitespace.
     * replaceFirst with it also removes that whitespace.
     */
    @JvmField
    val OPEN_PAREN_PATTERN = Regex("^\\s*[(\uff08]")
    /**
     * Matches a closing bracket only when nothing but whitespace follows it. The lookahead leaves
     * that whitespace in place.
     */
    @JvmField
    val CLOSE_PAREN_PATTERN = Regex("[)\uff09](?=\\s*$)")

    /**
     * Attaches [segment] as the background vocal of the last non-blank line in
     * [lines]. Returns whether that line was replaced.
     */
    @JvmStatic
    fun attachBackgroundVocal(lines: ArrayList<LyricLine>, segment: BackgroundSegment): Boolean {
        // Walks backwards. After previous() returns an element, nextIndex() is that element's
        // index, so for lines [A, "", " "] parentIndex becomes 0.
        var parentIndex = -1
        val listIterator = lines.listIterator(lines.size)
        while (listIterator.hasPrevious()) {
            if (!listIterator.previous().line.isBlank()) {
                parentIndex = listIterator.nextIndex()
                break
            }
        }
        if (parentIndex < 0) return false
        val parent = lines[parentIndex]
        // A line keeps at most one background vocal, so a second segment is rejected.
        if (parent.background != null) return false

        val parentVoice = parent.voice
        val sourceWords = segment.words
        val words = OPEN_PAREN_PATTERN
        val closePattern = CLOSE_PAREN_PATTERN

        // Copies into fresh TimedWords so that stripping brackets below does not alter
        // segment.words.
        val segmentRange = sourceWords.map { word -> TimedWord(word.text, word.start, word.end) }

        // Drop the wrapping brackets around the whole segment.
        var word = segmentRange.first()
        val text = segmentRange.first().text
        word.text = words.replaceFirst(text, "")

        // For a one-word segment, first and last are the same object, so both strips apply to it.
        word = segmentRange.last()
        val text2 = segmentRange.last().text
        word.text = closePattern.replace(text2, "")

        // segment.text is passed as the text that follows the words.
        val pair = buildWords(segment.text, segmentRange)
        val lineText = pair.first as String
        val backgroundText = pair.second as List<LyricWord>

        // When stripping leaves only blank words, nothing is attached and false is returned.
        val anyNonBlank = !backgroundText.all { it.word.isBlank() }
        val _anyNonBlank = if (anyNonBlank) {
            val otherRange = parentVoice
            BackgroundVocal(segment.start, segment.end, lineText, backgroundText, otherRange)
        } else null
        if (_anyNonBlank != null) {
            val normal = parentIndex
            lines[normal] = parent.copy(background = _anyNonBlank)
            return true
        }
        return false
    }

    /**
     * Joins word texts into one string and records each word's character offset in it. Trailing
     * text is trimmed only at its end. When that leaves it empty, the last word is end-trimmed
     * instead, so "Hello " and "there " with blank trailing give "Hello there" with offsets 0 and
     * 6.
     */
    @JvmStatic
    fun buildWords(
        trailingSpaces: String,
        segmentRange: List<TimedWord>
    ): KeyValuePair<String, List<LyricWord>> {
        val trailing = trailingSpaces.trimEnd()
        val assembled = StringBuilder()
        val assembledWords = ArrayList<LyricWord>(segmentRange.size)
        for ((index, word) in segmentRange.withIndex()) {
            // The last word loses its trailing whitespace when no text follows it.
            val trimmed = if (index == segmentRange.size - 1 && trailing.length == 0) {
                word.text.trimEnd()
            } else {
                word.text
            }
            // Words that are empty after trimming are dropped and take no offset.
            if (trimmed.length != 0) {
                assembledWords.add(
                    LyricWord(word.start, trimmed, assembled.length, word.end)
                )
                assembled.append(trimmed)
            }
        }
        val appendedString = assembled.append(trailing).toString()
        val obj = KeyValuePair<String, List<LyricWord>>(appendedString, assembledWords)
        return obj
    }

    /**
     * Parses one timed line, shifting every timestamp by [offset]. Returns null
     * when the line has no timing or no text.
     */
    @JvmStatic
    fun parseLine(offset: Int, line: String): BackgroundSegment? {
        val match = LINE_TIMING_PATTERN.find(line) ?: return null
        // toIntOrNull fails here only when the digits overflow Int. The offset shifts start times
        // only, and durations stay as read.
        val lineStart = (match.groupValues[1].toIntOrNull() ?: return null) + offset
        val duration = match.groupValues[2].toIntOrNull() ?: return null
        val body = line.substring(match.value.length)
        if (body.isBlank()) return null

        val words = ArrayList<TimedWord>()
        var consumed = 0
        for (wordMatch in WORD_TIMING_PATTERN.findAll(body)) {
            // Records where the last match ended, even for skipped words, so that trailing is the
            // unmatched tail.
            consumed = wordMatch.range.last + 1
            val text = wordMatch.groupValues[1]
            val wordStart = (wordMatch.groupValues[2].toIntOrNull() ?: continue) + offset
            // A word ends at its start plus its duration, and an overflowing duration counts as 0.
            // With offset 0, `Hello(1000,300)` spans 1000 to 1300.
            val wordEnd = (wordMatch.groupValues[3].toIntOrNull() ?: 0) + wordStart
            val previous = words.lastOrNull()
            // Blank runs are folded into the previous word.
            if (text.isBlank() && previous != null) {
                previous.text = previous.text + text
                previous.end = wordEnd
            } else {
                // A blank run with no previous word is kept as its own word.
                words.add(TimedWord(text, wordStart, wordEnd))
            }
        }
        // For `[0,5]Hi(0,5) !` the match ends after index 6, so trailing is " !".
        val trailing = body.substring(consumed)

        if (words.isNotEmpty()) {
            val lineEnd = lineStart + duration
            val first = words.first().text.trimStart()
            // A line wrapped in brackets is a background vocal.
            val wrapped = if (first.startsWith('(') || first.startsWith('\uff08')) {
                val last = words.last().text.trimEnd()
                last.endsWith(')') || last.endsWith('\uff09')
            } else {
                false
            }
            return BackgroundSegment(lineStart, lineEnd, words, trailing, wrapped)
        }
        // Text with no word timings still yields a segment that spans the line, with the text kept
        // as trailing.
        if (!trailing.isBlank()) {
            return BackgroundSegment(lineStart, lineStart + duration, emptyList(), trailing, false)
        }
        return null
    }
}
