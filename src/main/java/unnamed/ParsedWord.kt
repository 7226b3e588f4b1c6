package unnamed

/** A timed word of a TTML paragraph, and whether a space follows it in the joined text. */
class ParsedWord(val text: String, val begin: Int, val end: Int, var spaceAfter: Boolean = false)
