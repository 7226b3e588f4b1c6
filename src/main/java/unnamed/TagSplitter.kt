package unnamed

/**
 * Splits a multi-value tag (artist, album artist, genre) into its names: at every separator
 * (";", "/" ...) and at every separator word ("feat.", "ft." ...) standing as a word of its own.
 * Names are trimmed; blank and repeated ones are dropped.
 */
class TagSplitter(separatorWords: Array<String>, private val separators: Array<String>) {
    constructor(separators: Array<String>) : this(emptyArray(), separators)

    private val wordPattern: Regex? = separatorWords.filter { it.isNotBlank() }
        .takeIf { it.isNotEmpty() }
        ?.joinToString("|", "(?i)(?<=\\s|^)(", ")(?=\\s|$)") { Regex.escape(it.trim()) }
        ?.toRegex()

    fun split(value: String): List<String> {
        var parts = listOf(wordPattern?.replace(value, "\u0000") ?: value)
        for (separator in separators) {
            if (separator.isNotEmpty()) parts = parts.flatMap { it.split(separator) }
        }
        return parts.flatMap { it.split('\u0000') }.map { it.trim() }.filter { it.isNotEmpty() }.distinct()
    }
}
