package unnamed

import com.pelvefen.music.models.LyricWord

/** The content of a TTML paragraph (or background span): text, timed words, extras and latest end. */
class ParsedParagraph(
    val text: String,
    val words: List<LyricWord>,
    val translation: String?,
    val romanization: String?,
    val background: ParsedBackground?,
    val end: Int?,
)
