/*
 * Builds the layout data for the lyrics view off the main thread and hands it back to the view.
 * run works out text metrics, alignment, typeface and per-voice tints into a LyricsGeometry. It
 * then turns the parser's lines into StyledTextLine records with adjusted timing, and measures one
 * LyricLineView per line, summing their heights. The finished LyricsGeometryResult is applied with
 * applyGeometry only when the view's generation still matches the one the task was created with.
 */
package unnamed

import android.graphics.Typeface
import android.text.SpannableString
import android.util.Log
import android.view.Gravity
import com.pelvefen.music.R
import com.pelvefen.music.lyrics.widgets.AnimatedLyricsView
import com.pelvefen.music.models.LyricWord
import com.pelvefen.music.models.NowPlayingTheme
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt
import com.pelvefen.music.lyrics.StyledTextLine
import com.pelvefen.music.lyrics.StyledTextBlock

class LyricsRebuildTask(
    private val generation: Int,
    private val view: AnimatedLyricsView,
    private val animate: Boolean,
    private val state: LyricsParser,
    private val lineWidth: Int,
    private val height: Int,
    private val color: Int,
    private val theme: NowPlayingTheme) {

    suspend fun run() {
        val res: LyricsGeometryResult
        try {
            // Everything inside runs on the Default dispatcher. Any Throwable thrown there is
            // logged in the catch below, and the rebuild is abandoned without touching the view.
            res = withContext(Dispatchers.Default) {
                val ctx = view.context
                val isKaraoke = state.isSynced
                val config = theme.lyricsConfig

                val scale = view.scale
                var textSize = spToPx(config.syncedLyricsTextSize, ctx)
                // Unsynced text is multiplied by unsyncedTextScale and takes its weight from the
                // config, while synced text always uses weight 700.
                if (!isKaraoke) textSize *= config.unsyncedTextScale
                val weight = if (isKaraoke) 700 else config.unsyncedTextWeight
                // Leaves one text size of margin on each side, with a floor of 1 px. For example,
                // lineWidth 1000 and textSize 48 give 904, and any width under 2 × textSize gives
                // 1.
                val maxTextWidth = max(1, (lineWidth - 2f * textSize).roundToInt())
                // Right alignment is used whenever gravity is not START, and also for unsynced
                // lyrics when the config says they do not honour gravity.
                val alignRight = (!isKaraoke && !config.unsyncedHonorsGravity) || config.gravity != Gravity.START

                // Falls back to a bold system sans-serif when the font resource cannot be loaded.
                val typeface =
                    FontLoader.load(ctx, R.font.roboto_flex) ?: Typeface.create(Typeface.SANS_SERIF, 700, false)

                // The HSL form of the base colour is computed once and shared by the three tint
                // derivations below.
                val hsl = FloatArray(3)
                ColorUtils2.colorToHsl(hsl, color)

                // tint per voice id
                val geometry = LyricsGeometry(
                    textSize = textSize, maxTextWidth = maxTextWidth, layoutWidth = lineWidth, layoutHeight = height, alignRight = alignRight, paddingStart = view.paddingStartValue, paddingEnd = view.paddingEndValue, floatingLineHeight = 5f * scale, shouldUseSpring = config.useSpringScroll, typeface = typeface,
                    baseColor = color, tickDistance = (100f * scale).roundToInt(), weight = weight,
                    tints = mapOf(
                        3 to AnimatedLyricsView.shiftColor(
                            hsl, color,
                            25f, 0.05f
                        ), 4 to AnimatedLyricsView.shiftColor(
                            hsl,
                            color, -25f, 0.05f
                        ), 1000 to AnimatedLyricsView.shiftColor(
                            hsl, color, 180f, -0.05f
                        )
                    )
                )

                val raw = state.lines
                // Empty parser output becomes an empty list, which later yields no bodies and a
                // cumulative array holding a single zero.
                val lines = if (raw.isEmpty()) emptyList() else buildList(raw.size) {
                    val synced = state.isSynced

                    for (index in raw.indices) {
                        val parsedLine = raw[index]

                        // Blank lines are dropped only in synced mode. In unsynced mode they stay
                        // and become lines with zero timing.
                        if (synced && parsedLine.line.isBlank()) continue

                        val hasWords = parsedLine.words.any { it.word.isNotEmpty() }

                        // Start comes from the first word that has text, so leading empty words do
                        // not move it. Unsynced lines all start and end at 0.
                        var start = when {
                            !synced -> 0
                            hasWords -> parsedLine.words.firstOrNull { it.word.isNotEmpty() }?.timestamp
                                ?: parsedLine.time

                            else -> parsedLine.time
                        }
                        // With word timings the end is the last word's endTime. Otherwise the line
                        // runs to the next raw line's time, or to 10 s after its own time for the
                        // final raw line.
                        var end = when {
                            !synced -> 0
                            hasWords -> parsedLine.words.last().endTime
                            else -> raw.getOrNull(index + 1)?.time ?: (parsedLine.time + 10_000)
                        }

                        val mainWords = if (hasWords && synced)
                            // Word lists are built only for synced lines with at least one
                            // non-empty word. The chunks returned by splitWords are flattened into
                            // one list.
                            LyricSplitter.splitWords(parsedLine.words).flatMap { it as List<*> } else emptyList<Any>()

                        val background: StyledTextBlock? = if (synced) {
                            val bg = parsedLine.background
                            if (bg == null || bg.text.isBlank()) null
                            else {
                                var text = bg.text.toString()
                                var words = bg.words
                                // A leading parenthesis is stripped from the text. The word that
                                // began at index 0 loses its "(", and every other word's
                                // startIndex moves back by one so it still points into the
                                // shortened text.
                                if (text.startsWith("(")) {
                                    text = text.substring(1)
                                    words = words.map {
                                        if (it.startIndex == 0) it.copy(word = it.word.removePrefix("(")) else it.copy(startIndex = it.startIndex - 1)
                                    }
                                }

                                // Continuing the example, "(ooh ah)" ends up as "ooh ah". Only a
                                // word whose last character sat at the removed ")" position, and
                                // which ends with ")", is trimmed, and its startIndex is
                                // unchanged.
                                if (text.endsWith(")")) {
                                    val lastIndex = text.length - 1
                                    text = text.substring(0, lastIndex)
                                    words = words.map {
                                        if (it.startIndex + it.word.length - 1 == lastIndex && it.word.endsWith(")")) it.copy(word = it.word.removeSuffix(")")) else it
                                    }
                                }

                                // A background made only of brackets and whitespace is dropped
                                // entirely.
                                if (text.isBlank()) null else {
                                    val hasBgWords = words.any { it.word.isNotEmpty() }
                                    // When the last word has text, an empty word at index eol is
                                    // appended, built from the last word's endTime, so the word
                                    // list ends with an empty marker.
                                    if (hasBgWords && words.last().word.isNotEmpty()) {
                                        val last = words.last()
                                        val eol = last.startIndex + last.word.length
                                        words = words + LyricWord(last.endTime, "", eol, last.endTime)
                                    }
                                    StyledTextBlock(
                                        start = bg.timestamp, end = bg.end,
                                        text = SpannableString.valueOf(text),
                                        hasWordTimings = hasBgWords, words = if (hasBgWords) LyricSplitter.splitWords(words).flatMap { it as List<*> } else emptyList<Any>(),
                                        voice = bg.voice
                                    )
                                }
                            }
                        } else null

                        // The line's span is widened to cover its background. For example, main
                        // 10000–12000 with background 11500–13000 gives 10000–13000, and topOffset
                        // and bottomOffset take these widened values.
                        if (null != background) {
                            start = min(start, background.start)
                            end = max(end, background.end)
                        }

                        add(
                            StyledTextLine(
                                start = start,
                                end = end,
                                topOffset = start,
                                bottomOffset = end,
                                line = parsedLine.line,
                                hasWordTimings = hasWords && synced,
                                words = mainWords, voice = parsedLine.voice, translation = LyricSplitter.stripDuplicateTranslation(
                                    parsedLine.translation,
                                    SpannableString.valueOf(parsedLine.line), background?.text
                                ), romanization = LyricSplitter.stripDuplicateTranslation(
                                    parsedLine.romanization,
                                    SpannableString.valueOf(parsedLine.line), background?.text
                                ), background = background
                            )
                        )
                    }

                    if (synced) {
                        // close small overlaps between consecutive lines
                        for (i in 0 until this.count() - 1) {
                            val line = this[i]
                            val next = this[i + 1]
                            val gap = line.end - next.start
                            // Only overlaps of 1 to 100 ms are closed. For example, end 10050
                            // against a next start of 10000 gives a gap of 50, so end becomes
                            // 10000, and bottomOffset is kept equal to it. Larger overlaps are
                            // left to the pull-back rules below.
                            if (gap in 1..100) {
                                line.end = next.start
                                line.bottomOffset = line.end
                            }
                        }

                        if (isNotEmpty()) {
                            val n = count()
                            val delays = IntArray(n)
                            // Each delay comes from computeRotation on the line's end and the next
                            // line's topOffset, which still holds its unshifted start. The last
                            // line passes null.
                            for (i in 0 until n) delays[i] =
                                computeRotation(this[i].end, this.getOrNull(i + 1)?.topOffset).toInt()

                            // each start is moved earlier by the previous line's delay
                            val shiftedStarts = IntArray(n)
                            // The first line is moved 500 ms earlier, and each later line by the
                            // previous line's delay. For example, starts 1000 and 5000 with
                            // delays[0] = 300 become 500 and 4700.
                            var prev = 500
                            for (i in 0 until n) {
                                shiftedStarts[i] = this[i].start - prev
                                prev = delays[i]
                            }

                            for (i in 0 until n) {
                                val line = this[i]
                                val newStart = shiftedStarts[i]
                                val nextNewStart = shiftedStarts.getOrElse(i + 1) { Int.MAX_VALUE }
                                val next = this.getOrNull(i + 1)
                                // This gap is measured on unshifted values: the next line's
                                // original start (topOffset) minus this line's end after overlap
                                // trimming.
                                val gapToNext = if (next != null) next.topOffset - line.end else Int.MAX_VALUE
                                // On overlap, or when the gap to the next line exceeds 7 s, end is
                                // pulled back by the line's delay but kept at least 200 ms after
                                // its new start. Otherwise it meets the next line's new start. The
                                // last line always takes the >7000 branch, because gapToNext is
                                // Int.MAX_VALUE there.
                                val newEnd = when {
                                    gapToNext < 0 -> max(line.end - delays[i], newStart + 200)
                                    gapToNext > 7000 -> {
                                        val pulledBack = max(line.end - delays[i], newStart + 200)
                                        minOf(pulledBack, nextNewStart)
                                    }

                                    else -> nextNewStart
                                }
                                // All shifted starts were computed before this loop, so updating
                                // start in place does not change nextNewStart for later lines.
                                // topOffset and bottomOffset keep the pre-shift timings.
                                line.end = newEnd
                                line.start = newStart
                            }
                        }
                    }
                }

                // Builds one LyricLineView per line, each given the next line's unshifted
                // topOffset, or null for the last line.
                val bodies = ArrayList(List(lines.size) { i ->
                    LyricLineView(lines[i], geometry, false, lines.getOrNull(i + 1)?.topOffset)
                })
                // Prefix sums of body heights: cumulative[i] is the top of body i and the last
                // entry is the total. For example, heights 40 and 60 give [0, 40, 100].
                val cumulative = DoubleArray(bodies.size + 1)
                for (i in bodies.indices) cumulative[i + 1] = cumulative[i] + bodies[i].measuredHeight()

                val isTimed = !state.hasWordSync
                val isDirectly = state.isSynced
                // True when the shifted starts never decrease. An empty or one-line list counts as
                // ordered.
                val builtDue = lines.zipWithNext().all { (a, b) -> b.start >= a.start }
                val lineTextSize = geometry.textSize.toDouble()
                val minT = (lineTextSize * 0.5)
                val maxT = (lineTextSize * 3.0)
                // Spacing is 1% of the view height, clamped to 0.5–3 times the text size. For
                // example, height 2000 and textSize 48 give 20, which is raised to 24. incl then
                // adds 2.5% of lineWidth twice, so lineWidth 1000 yields 74.
                val spaceH = (0.01 * this@LyricsRebuildTask.height).coerceIn(minT, maxT).toFloat()
                val incl = (2f * (0.025f * lineWidth) + spaceH).toDouble()

                LyricsGeometryResult(
                    geometry, isTimed, isDirectly, lines, builtDue, bodies, cumulative, incl,
                    color, lineWidth, height
                )
            }
        } catch (t: Throwable) {
            Log.e("AnimatedLyricsView", "lyrics geometry build failed; skipping rebuild", t)
            return
        }

        // The result is applied only if the view's generation still equals the value captured at
        // creation. On a mismatch the result is stale and is dropped.
        if (generation != view.generation) return
        view.applyGeometry(res, animate)
    }
}
