package unnamed

import java.util.regex.Pattern

/** The online lyrics fetch's embed pattern (ApiProvider kind 3), built once. */
object OnlineLyricsModel {
    @JvmField
    val lyricsPattern: Lazy<Pattern> = lazy { ApiProvider(3).invoke() as Pattern }
}
