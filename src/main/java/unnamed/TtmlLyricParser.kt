/*
 * Turns a TTML lyric document, read through an XmlPullParser the caller has already positioned,
 * into a list of LyricLine objects. parseBody walks the body and calls parseParagraph for each
 * `<p>`, which guards the work so that a failure drops only that paragraph. parseLine then settles
 * the timing, voice, translation and background vocal, and readParagraphContent collects words
 * from spans, calling itself for background-vocal spans. Translations and romanizations looked up
 * by a paragraph's key come from caller-owned maps, so parseTextElements must fill the translation
 * map before lines are parsed if those entries are to apply. The reading methods all advance one
 * shared parser and stop on the end tag of the element they consumed.
 */
package unnamed

import android.text.SpannableString

import com.pelvefen.music.models.BackgroundVocal
import com.pelvefen.music.models.LyricLine
import com.pelvefen.music.models.LyricWord

import kotlin.math.max
import kotlin.math.min

import org.xmlpull.v1.XmlPullParser

object TtmlLyricParser {

    /**
     * Collapses any run of whitespace, including line breaks, into one space before text is stored
     * or split into words.
     */
    @JvmField
    val WHITESPACE = Regex("""\s+""")

    /** Parses the `<p>` elements of a TTML body, including those inside `<div>`s, into lines. */
    @JvmStatic
    fun parseBody(
        parser: XmlPullParser,
        lines: ArrayList<LyricLine>,
        globalTranslations: HashMap<String, String>,
        globalRomanizations: HashMap<String, String>
    ) {
        // Only `div` and `p` start tags matter here. Every other event is passed over one at a
        // time, so a `p` nested inside some other element is still found.
        while (true) {
            val eventType = parser.next()
            if (eventType == XmlPullParser.END_TAG && parser.name == "body") break
            if (eventType == XmlPullParser.END_DOCUMENT) break

            if (eventType == XmlPullParser.START_TAG && parser.name == "div") {
                // For example, two divs holding 3 and 2 paragraphs give 3 lines, one blank line
                // with time -1, and then 2 lines. An index of -1 means no separator was added.
                val divPlaceholderIndex = if (lines.isNotEmpty()) { // blank line between divs, dropped again if the div adds no lines
                    val index = lines.size
                    lines.add(LyricLine(-1, SpannableString.valueOf("")))
                    index
                } else {
                    -1
                }
                while (true) {
                    val nestedEvent = parser.next()
                    if (nestedEvent == XmlPullParser.END_TAG && parser.name == "div") break
                    if (nestedEvent == XmlPullParser.END_DOCUMENT) break
                    if (nestedEvent == XmlPullParser.START_TAG && parser.name == "p") {
                        parseParagraph(parser, lines, globalTranslations, globalRomanizations)
                    }
                }
                // The list has grown by exactly one entry since the separator was inserted, so
                // this div added nothing after it.
                if (divPlaceholderIndex >= 0 && lines.size == divPlaceholderIndex + 1) {
                    lines.removeAt(divPlaceholderIndex)
                }
                continue
            }

            if (eventType == XmlPullParser.START_TAG && parser.name == "p") {
                parseParagraph(parser, lines, globalTranslations, globalRomanizations)
            }
        }
    }

    @JvmStatic
    fun parseParagraph(
        parser: XmlPullParser,
        lines: ArrayList<LyricLine>,
        globalTranslations: HashMap<String, String>,
        globalRomanizations: HashMap<String, String>
    ) {
        // A null result (an empty, untimed paragraph) is dropped. If any Throwable occurs, the
        // error is printed and the parser is advanced to the matching `</p>`, so the next
        // paragraph starts from a clean position. Starting depth at 1 assumes the failure left the
        // parser inside the paragraph.
        try {
            parseLine(parser, globalTranslations, globalRomanizations)?.let(lines::add)
        } catch (e: Throwable) {
            e.printStackTrace()
            var depth = 1
            while (depth > 0) {
                val next = parser.next()
                when {
                    next == XmlPullParser.START_TAG && parser.name == "p" -> depth++
                    next == XmlPullParser.END_TAG && parser.name == "p" -> depth--
                    next == XmlPullParser.END_DOCUMENT -> break
                }
            }
        }
    }

    @JvmStatic
    fun parseLine(
        parser: XmlPullParser,
        globalTranslations: HashMap<String, String>,
        globalRomanizations: HashMap<String, String>
    ): LyricLine? {
        // Both values may be null. Every attribute has to be read here, before
        // readParagraphContent moves the parser past the start tag.
        val paragraphBegin = parser.getAttributeValue(null, "begin").parseTimestamp()
        val paragraphEnd = parser.getAttributeValue(null, "end").parseTimestamp()
        // The namespaced form of agent and key is tried first, and the unprefixed attribute is the
        // fallback.
        val agent = parser.getAttributeValue("http://www.w3.org/ns/ttml#metadata", "agent")
            ?: parser.getAttributeValue(null, "agent")
        val itunesKey = parser.getAttributeValue("http://music.apple.com/lyric-ttml-internal", "key")
            ?: parser.getAttributeValue(null, "key")

        val voiceNumber = parseVoiceNumber(agent)
        val paragraph = readParagraphContent(parser, "p")

        // A translation inside the paragraph wins. The global map, looked up by key, is used only
        // when the paragraph has none. Romanization below follows the same rule.
        var translationText: String? = paragraph.translation
        if (translationText == null && itunesKey != null) {
            translationText = globalTranslations[itunesKey]
        }

        var romanizationText = paragraph.romanization
        if (romanizationText == null && itunesKey != null) {
            romanizationText = globalRomanizations[itunesKey]
        }

        // The start time is the begin attribute, else the first word's begin. For example, a `<p>`
        // with no begin whose first timed span starts at 1200 gets time 1200. With neither,
        // non-blank text becomes an untimed line with time -1, and blank text returns null.
        val lineTimestamp = paragraphBegin
            ?: paragraph.words?.firstOrNull()?.timestamp
            ?: if (paragraph.text.isNotBlank()) {
                return LyricLine(
                    -1,
                    SpannableString.valueOf(paragraph.text),
                    voice = voiceNumber,
                    translation = translationText,
                    romanization = romanizationText
                )
            } else {
                return null
            }

        // The end time is the end attribute, else the latest word end, else one past the start.
        // For example, a start of 5000 with no end times gives 5001.
        val lineEndTimestamp = paragraphEnd ?: paragraph.end ?: lineTimestamp + 1
        var backgroundVocal: BackgroundVocal? = null
        val background = paragraph.background
        if (background != null) {
            val backgroundParagraph = background.paragraph
            // The background start falls back to its first word, then to 0. Its end falls back to
            // its own words' latest end, then to the line's end.
            val backgroundBegin = background.begin
                ?: backgroundParagraph.words?.firstOrNull()?.timestamp
                ?: 0
            backgroundVocal = BackgroundVocal(
                timestamp = backgroundBegin,
                end = background.end ?: backgroundParagraph.end ?: lineEndTimestamp,
                text = backgroundParagraph.text,
                words = backgroundParagraph.words,
                voice = background.voiceNumber,
                translation = backgroundParagraph.translation,
                romanization = backgroundParagraph.romanization
            )
        }

        if (backgroundVocal != null && backgroundVocal.translation == null && translationText != null) {
            // A leading "(...)" in the line translation belongs to the background vocal
            val trimmedTranslation = translationText.toString().trim()
            val parsed: Pair<String?, String?> = if (!trimmedTranslation.startsWith("(")) {
                Pair(null, translationText)
            } else {
                val closeIndex = trimmedTranslation.indexOf(')')
                // An index of -1 (no ')') or 1 ("()") means there is nothing to split off, so the
                // translation stays whole. The same holds when the parentheses contain only
                // spaces.
                if (closeIndex <= 1) {
                    Pair(null, translationText)
                } else {
                    val inner = trimmedTranslation.substring(1, closeIndex).trim()
                    if (inner.isEmpty()) {
                        Pair(null, translationText)
                    } else {
                        val rest = trimmedTranslation.substring(closeIndex + 1).trim()
                        Pair(inner, if (rest.isNotEmpty()) rest else null)
                    }
                }
            }
            val backgroundTranslation = parsed.first
            if (backgroundTranslation != null) {
                backgroundVocal = backgroundVocal.copy(translation = backgroundTranslation)
                translationText = parsed.second
            }
        }

        return LyricLine(
            time = lineTimestamp,
            line = SpannableString.valueOf(paragraph.text),
            words = paragraph.words,
            voice = voiceNumber,
            translation = translationText,
            background = backgroundVocal,
            romanization = romanizationText
        )
    }

    /** Reads paragraph text, nested spans, and per-word `begin`/`end` times. */
    @JvmStatic
    fun readParagraphContent(parser: XmlPullParser, endTag: String): ParsedParagraph {
        // These values accumulate across all events until endTag. paragraphEnd tracks the latest
        // end among the words collected here; the background's words keep their own end inside
        // their nested result.
        val collectedWords = ArrayList<ParsedWord>()
        val textBuilder = StringBuilder()
        var translation: String? = null
        var romanization: String? = null
        var background: ParsedBackground? = null
        var paragraphEnd: Int? = null

        while (true) {
            val eventType = parser.next()
            // Every child span is consumed up to its own end tag, by readText, by the ruby loop or
            // by recursion. So the first `</span>` seen here closes the element this call began
            // in, which lets the method serve both `p` and background `span`.
            if (eventType == XmlPullParser.END_TAG && parser.name == endTag) break
            if (eventType == XmlPullParser.END_DOCUMENT) break

            if (eventType == XmlPullParser.START_TAG) {
                if (parser.name == "span") {
                    var rubyRole: String? = parser.getAttributeValue("http://www.w3.org/ns/ttml#styling", "ruby")
                    if (rubyRole == null) rubyRole = parser.getAttributeValue(null, "ruby")
                    // Ruby in TTML spreads text across nested spans — base is shown, reading text is not
                    if (rubyRole == "container") {
                        var rubyBase: String? = null
                        var rubyBegin: Int? = null
                        var rubyEnd = 0
                        // Counts the spans still open inside the container. Base and text spans
                        // are read whole by readText, so only other spans raise the count, and the
                        // container's own `</span>` brings it to 0.
                        var rubyDepth = 1
                        while (rubyDepth > 0) {
                            val rubyInner = parser.next()
                            if (rubyInner == XmlPullParser.END_DOCUMENT) break
                            if (rubyInner == XmlPullParser.START_TAG && parser.name == "span") {
                                var innerRuby: String? = parser.getAttributeValue("http://www.w3.org/ns/ttml#styling", "ruby")
                                if (innerRuby == null) innerRuby = parser.getAttributeValue(null, "ruby")
                                if (innerRuby == "base") {
                                    rubyBase = readText(parser, "span")
                                } else if (innerRuby == "text") {
                                    // Only reading-text spans carry timing. The earliest begin and
                                    // the latest end are kept, and a span with no end counts as
                                    // ending at its begin. For example, readings at 100–200 and
                                    // 200–350 give 100 to 350.
                                    val tBegin = parser.getAttributeValue(null, "begin").parseTimestamp()
                                    val tEnd = parser.getAttributeValue(null, "end").parseTimestamp()
                                    readText(parser, "span")
                                    if (tBegin != null) {
                                        rubyBegin = min(rubyBegin ?: tBegin, tBegin)
                                        rubyEnd = max(rubyEnd, tEnd ?: tBegin)
                                    }
                                } else {
                                    rubyDepth++
                                }
                            } else if (rubyInner == XmlPullParser.END_TAG && parser.name == "span") {
                                rubyDepth--
                            }
                        }
                        // Without base text the whole ruby group adds nothing. Missing timing
                        // gives a begin of 0 and an end of 0.
                        val ruby = if (rubyBase.isNullOrBlank()) null else Triple(
                            rubyBase,
                            rubyBegin ?: 0,
                            rubyEnd
                        )
                        if (ruby != null) {
                            val rubyText = ruby.first
                            val end = ruby.third
                            val rubyPadded = rubyText.replace(WHITESPACE, " ")
                            textBuilder.append(rubyPadded)
                            // Spaces at the edges mark word boundaries. A leading space flags the
                            // previous word, and a trailing space flags this one. Edges are
                            // ignored when the raw text held a line break, because that whitespace
                            // is layout.
                            val hasNewline = rubyText.contains('\n')
                            val rubyLeadingSpace = !hasNewline && rubyPadded.startsWith(' ')
                            val rubyTrailingSpace = !hasNewline && rubyPadded.endsWith(' ')
                            if (rubyLeadingSpace) collectedWords.markLastWordSpaced()
                            val rubyTrimmed = rubyPadded.trim()
                            if (rubyTrimmed.isNotEmpty()) {
                                collectedWords.add(
                                    ParsedWord(
                                        rubyTrimmed,
                                        ruby.second,
                                        end,
                                        spaceAfter = rubyTrailingSpace
                                    )
                                )
                                paragraphEnd = max(paragraphEnd ?: end, end)
                            }
                        }
                    } else {
                        // Standard timed word span
                        val role: String? =
                            parser.getAttributeValue("http://www.w3.org/ns/ttml#metadata", "role")
                                ?: parser.getAttributeValue(null, "role")
                        val begin: Int? = parser.getAttributeValue(null, "begin").parseTimestamp()
                        val end: Int? = parser.getAttributeValue(null, "end").parseTimestamp()
                        // Translation and romanization keep only the first non-blank value. The
                        // translation is stored raw, while the romanization is
                        // whitespace-collapsed and trimmed.
                        when (role) {
                            "x-translation" -> {
                                val translationRaw = readText(parser, "span")
                                if (translation == null && !translationRaw.isNullOrBlank()) {
                                    translation = translationRaw
                                }
                            }
                            "x-roman" -> {
                                val romanizationRaw = readText(parser, "span")
                                if (romanization == null && !romanizationRaw.isNullOrBlank()) {
                                    romanization = romanizationRaw.replace(WHITESPACE, " ").trim().toString()
                                }
                            }
                            "x-bg" -> {
                                val agent = parser.getAttributeValue(
                                    "http://www.w3.org/ns/ttml#metadata", "agent"
                                ) ?: parser.getAttributeValue(null, "agent")
                                // The nested content is read even when a background already
                                // exists, so the parser stays in step. Only the first background
                                // is kept.
                                val nested = readParagraphContent(parser, "span")
                                if (background == null) {
                                    background = ParsedBackground(
                                        begin, end, parseVoiceNumber(agent), nested
                                    )
                                }
                            }
                            else -> {
                                // Spans without a begin still add to the plain text. That text is
                                // used only if no timed words are collected at all.
                                val elementRaw = readText(parser, "span")
                                val padded = elementRaw.replace(WHITESPACE, " ")
                                textBuilder.append(padded)
                                if (begin != null) {
                                    val hasNewline2 = elementRaw.contains('\n')
                                    val leadingSpace = !hasNewline2 && padded.startsWith(' ')
                                    // These are the same boundary rules as in the ruby case. The
                                    // word's end defaults to its begin.
                                    val trailingSpace = !hasNewline2 && padded.endsWith(' ')
                                    val trimmed = padded.trim()
                                    if (leadingSpace) collectedWords.markLastWordSpaced()
                                    if (trimmed.isNotEmpty()) {
                                        collectedWords.add(
                                            ParsedWord(
                                                trimmed,
                                                begin,
                                                end ?: begin,
                                                spaceAfter = trailingSpace
                                            )
                                        )
                                        paragraphEnd = max(paragraphEnd ?: end ?: begin, end ?: begin)
                                    }
                                }
                            }
                        }
                    }
                } else {
                    // Unknown nested element
                    skipElement(parser)
                }
            } else if (eventType == XmlPullParser.TEXT) {
                val rawText = parser.text ?: ""
                val textHasNewline = rawText.contains('\n')
                // Whitespace-only text containing a line break is layout, not a gap between words
                if (!textHasNewline || !rawText.isBlank()) {
                    val paddedText = rawText.replace(WHITESPACE, " ")
                    textBuilder.append(paddedText)
                    // A pure space run between two spans flags the word before it. For example,
                    // `<span>Hello</span> <span>world</span>` yields "Hello world" rather than
                    // "Helloworld".
                    if (!textHasNewline && paddedText.isNotEmpty() && paddedText.isBlank()) {
                        collectedWords.markLastWordSpaced()
                    }
                }
            }

        }

        // With no timed words, the collapsed plain text is returned together with an empty,
        // non-null word list.
        if (collectedWords.isEmpty()) {
            return ParsedParagraph(
                text = textBuilder.toString().replace(WHITESPACE, " ").trim().toString(),
                words = emptyList(),
                translation = translation,
                romanization = romanization,
                background = background,
                end = paragraphEnd
            )
        }

        // Rebuilds the text from the words alone, so that each LyricWord's index is its character
        // offset in that text. Untimed text is left out. For example, "Hel", "lo" (spaced) and
        // "you" become "Hello you" at offsets 0, 3 and 6. A space is never appended after the last
        // word.
        val contentBuilder = StringBuilder()
        val builtWords = ArrayList<LyricWord>(collectedWords.size)
        collectedWords.forEachIndexed { index, word ->
            val wordIndex = contentBuilder.length
            contentBuilder.append(word.text)
            builtWords.add(LyricWord(word.begin, word.text, wordIndex, word.end))
            if (word.spaceAfter && index < collectedWords.lastIndex) {
                contentBuilder.append(' ')
            }
        }
        return ParsedParagraph(
            text = contentBuilder.toString(),
            words = builtWords,
            translation = translation,
            romanization = romanization,
            background = background,
            end = paragraphEnd
        )
    }

    /**
     * Does nothing on an empty list. Otherwise it changes the last entry in place, so a space seen
     * before any word is dropped.
     */
    @JvmStatic
    fun ArrayList<ParsedWord>.markLastWordSpaced() {
        if (isNotEmpty()) {
            this[lastIndex].spaceAfter = true
        }
    }

    /** Concatenates the text inside the current element up to its end tag. */
    @JvmStatic
    fun readText(parser: XmlPullParser, endTag: String): String {
        // Each nested element is read recursively up to its own end tag. Inner elements with the
        // same name therefore cannot end the outer read early.
        val sb = StringBuilder()
        while (true) {
            val event = parser.next()
            if (event == XmlPullParser.END_TAG && parser.name == endTag) break
            if (event == XmlPullParser.END_DOCUMENT) break

            if (event == XmlPullParser.TEXT) {
                sb.append(parser.text)
            } else if (event == XmlPullParser.START_TAG) {
                sb.append(readText(parser, parser.name))
            }
        }
        return sb.toString()
    }

    @JvmStatic
    fun parseTextElements(
        parser: XmlPullParser,
        endTag: String,
        globalTranslations: HashMap<String, String>
    ) {
        // Fills globalTranslations from `<text for="key">` entries until endTag. The first entry
        // for a key wins, and later duplicates are skipped whole.
        while (true) {
            val event = parser.next()
            if (event == XmlPullParser.END_TAG && parser.name == endTag) break
            if (event == XmlPullParser.END_DOCUMENT) break

            if (event == XmlPullParser.START_TAG && parser.name == "text") {
                // A `text` element without `for` is not skipped. Its children are then read as
                // ordinary events by this loop.
                val key = parser.getAttributeValue(null, "for") ?: continue
                if (globalTranslations.containsKey(key)) {
                    skipElement(parser)
                    continue
                }
                var textSb = StringBuilder()
                while (true) {
                    val iEvent = parser.next()
                    if (iEvent == XmlPullParser.END_TAG && parser.name == "text") break
                    if (iEvent == XmlPullParser.END_DOCUMENT) break
                    if (iEvent == XmlPullParser.TEXT) {
                        textSb.append(parser.text)
                    } else if (iEvent == XmlPullParser.START_TAG) {
                        textSb.append(readText(parser, parser.name))
                    }
                }
                // Text that is empty after collapsing and trimming is not stored.
                val text = textSb.toString().replace(Regex("""\s+"""), " ").trim()
                if (text.isNotEmpty()) {
                    globalTranslations[key] = text
                }
            }
        }
    }

    @JvmStatic
    fun skipElement(parser: XmlPullParser) {
        // Must be called while the parser is on the element's start tag, and it leaves the parser
        // on the matching end tag. Depth counts only tags with the same name.
        val tag = parser.name
        var depth = 1
        while (depth > 0) {
            val event = parser.next()
            when {
                event == XmlPullParser.START_TAG && parser.name == tag -> depth++
                event == XmlPullParser.END_TAG && parser.name == tag -> depth--
                event == XmlPullParser.END_DOCUMENT -> break
            }
        }
    }

    @JvmStatic
    fun parseVoiceNumber(agentId: String?): Int {
        // For example, "v2" gives 2 and " V3 " gives 3. A null, blank or non-numeric id gives 1.
        if (agentId.isNullOrBlank()) return 1
        val normalized = agentId.trim().lowercase()
        val digits = if (normalized.startsWith("v")) normalized.substring(1) else normalized
        return digits.toIntOrNull() ?: 1
    }
}
