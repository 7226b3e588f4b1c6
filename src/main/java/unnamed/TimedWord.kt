package unnamed

/** One word of a word-timed lyric line, from [start] to [end] in ms; blank runs fold into it. */
class TimedWord(var text: String, val start: Int, var end: Int)
