package unnamed

import com.pelvefen.music.models.LyricWord

/** The words of an LRC line with inline word times: the plain text, the words, and whether any time tag was found. */
data class ParsedWords(val text: String, val words: List<LyricWord>, val hasWordSync: Boolean)
