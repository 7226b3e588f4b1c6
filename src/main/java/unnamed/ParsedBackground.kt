package unnamed

/** An x-bg span of a TTML paragraph: its own times, its singer's voice and its content. */
class ParsedBackground(val begin: Int?, val end: Int?, val voiceNumber: Int, val paragraph: ParsedParagraph)
