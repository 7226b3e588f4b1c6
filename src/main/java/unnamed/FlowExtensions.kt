package unnamed

import android.os.Bundle
import androidx.core.os.bundleOf
import com.pelvefen.music.models.tag.TagField
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

/** Suspends until the flow holds a value that [predicate] accepts, and returns it. */
suspend fun <T> Flow<T>.waitUntil(predicate: (T) -> Boolean): T = first(predicate)

/** The tag fields as a Bundle keyed by field name, as the metadata source sheet reads them. */
fun Map<TagField, *>.toBundle(): Bundle = bundleOf(*map { (field, value) -> field.name to value?.toString() }.toTypedArray())
