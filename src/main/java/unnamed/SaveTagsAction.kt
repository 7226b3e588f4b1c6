@file:Suppress("UNCHECKED_CAST")

package unnamed

import android.graphics.Bitmap
import androidx.palette.graphics.Palette
import com.pelvefen.music.models.Song
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Coroutine bodies launched with up to four captured values (invoked with the scope and the
 * continuation); [kind] selects the body. Kind 0: a palette fragment's artwork arrived with its
 * bitmap; the bitmap's swatch colours, most common first, are taken off the main thread and the
 * palette is applied with them.
 */
class SaveTagsAction(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val completion: Continuation<Any?>?,
    val kind: Int
) : Function2<Any?, Any?, Any?> {

    private val body: suspend (Any?) -> Unit = {
        when (kind) {
            0 -> {
                val fragment = first as PaletteFragment<*, *>
                val song = second as Song
                val result = third as PaletteResult
                val bitmap = fourth as Bitmap
                val colors = withContext(Dispatchers.Default) {
                    Palette.from(bitmap).generate().swatches.sortedByDescending { it.population }.map { it.rgb }
                }
                fragment.applyPalette(song, result.palette, colors)
            }
            else -> throw IllegalStateException("SaveTagsAction kind $kind is not written")
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (body as Function2<Any?, Continuation<Unit>, Any?>).invoke(p1, p2 as Continuation<Unit>)
}
