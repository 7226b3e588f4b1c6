package unnamed

import org.json.JSONArray

/**
 * Reads the lyrics embed's text: each part is a JavaScript single-quoted string holding a JSON
 * string literal; the result is the literal's text.
 */
object TextCleaner {
    @JvmStatic
    fun unescape(parts: List<String>): List<String> = parts.map { part ->
        val json = part.replace("\\\\", "\u0000").replace("\\'", "'").replace("\u0000", "\\")
        JSONArray("[$json]").getString(0)
    }
}
