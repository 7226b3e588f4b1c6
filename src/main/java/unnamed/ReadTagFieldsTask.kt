package unnamed

import com.pelvefen.music.models.tag.TagFields
import com.pelvefen.music.models.tag.TagLibIO
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Reads the tags of the file at [path], on the dispatcher it is run on; null when unreadable. */
class ReadTagFieldsTask(
    private val path: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? =
        TagLibIO.readMetadata(path)?.let { TagFields.from(it) }
}
