package unnamed

import androidx.core.text.HtmlCompat
import java.util.regex.Matcher
import java.util.regex.Pattern

/** The online lyrics fetch's text steps: matching a page against a pattern, and HTML to plain text. */
object MatchUtils {
    @JvmStatic
    fun matches(pattern: Pattern, text: String): Matcher = pattern.matcher(text)

    /** The parts as one text, their HTML markup read as text (line breaks kept). */
    @JvmStatic
    fun joinToText(parts: List<String>): String =
        HtmlCompat.fromHtml(parts.joinToString("\n"), HtmlCompat.FROM_HTML_MODE_LEGACY).toString().trim()
}
