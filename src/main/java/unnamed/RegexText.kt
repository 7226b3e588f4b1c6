package unnamed

/** Joins the parts of a regular expression (MappingFunction kind 19: a quoted term between whitespace runs). */
object RegexText {
    @JvmStatic
    fun spacedPattern(before: String, middle: String, after: String): String = before + middle + after
}
