package unnamed

import android.net.Uri
import com.bumptech.glide.Glide
import com.pelvefen.music.fragments.tageditor.TagEditorViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Fetches a picked cover's full image ([url]) to a file, on the dispatcher it is run on; gives
 * the file's Uri, or null when the fetch fails.
 */
class TagEditorUriTask(
    private val model: TagEditorViewModel,
    private val url: String?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? =
        runCatching {
            val future = Glide.with(model.appContext).asFile().load(url).submit()
            try { Uri.fromFile(future.get()) } finally { Glide.with(model.appContext).clear(future) }
        }.getOrNull()
}
