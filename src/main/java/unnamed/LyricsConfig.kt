package unnamed

import android.content.Context
import android.util.TypedValue
import android.view.Gravity
import com.pelvefen.music.models.NowPlayingTheme

/**
 * How a now-playing theme sets its lyrics: the synced text size (sp), the scale and weight of
 * unsynced text, whether unsynced text follows [gravity], and whether scrolling springs.
 * Every theme uses the same settings.
 */
class LyricsConfig(
    val syncedLyricsTextSize: Float = 26f,
    val unsyncedTextScale: Float = 0.8f,
    val unsyncedTextWeight: Int = 500,
    val unsyncedHonorsGravity: Boolean = true,
    val gravity: Int = Gravity.START,
    val useSpringScroll: Boolean = true,
)

private val defaultLyricsConfig = LyricsConfig()

val NowPlayingTheme.lyricsConfig: LyricsConfig get() = defaultLyricsConfig

/** [sp] scaled pixels in pixels on [context]'s display. */
fun spToPx(sp: Float, context: Context): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, context.resources.displayMetrics)

/**
 * How early (ms) the line after one ending at [end] is highlighted: 500 ms after the last line,
 * otherwise the gap to the next line's start, kept between 100 and 500 ms.
 */
fun computeRotation(end: Int, nextTop: Int?): Long =
    if (nextTop == null) 500L else (nextTop - end).coerceIn(100, 500).toLong()
