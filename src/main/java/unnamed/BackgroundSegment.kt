package unnamed

/**
 * One word-timed lyric line read by [LyricParser.parseLine]: its span in ms, its timed words, the
 * untimed text after them, and whether it is wrapped in brackets (a background vocal).
 */
class BackgroundSegment(
    val start: Int,
    val end: Int,
    val words: List<TimedWord>,
    val text: String,
    val wrapped: Boolean,
)
