/*
 * Resolves an album value and a raw URL value, then asks three repository sources for cover
 * candidates concurrently. It emits one list that interleaves their results and is capped at 12.
 * When neither input is usable, it emits an empty list without calling any source.
 */
package unnamed

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.FlowCollector

class CoverArtLoadLambda(
    private val album: String,
    private val fallbackUrl: String,
    private val rawUrl: String,
    private val repository: CacheHolder2
) {
    suspend operator fun invoke(emit: FlowCollector<List<String>>) {
        val resolvedAlbum: String? = when {
            // The album wins unless it is blank or flagged unknown; then a non-blank fallbackUrl
            // is used; otherwise the value is null.
            album.isNotBlank() && !SongUtils.isUnknownAlbum(album) -> album
            fallbackUrl.isNotBlank() -> fallbackUrl
            else -> null
        }

        // An unknown value becomes an empty string; anything else is trimmed.
        val resolvedRawUrl = rawUrl.takeUnless { SongUtils.isUnknownArtist(it) }
            ?.trim()
            .orEmpty()

        if (resolvedAlbum.isNullOrBlank() && resolvedRawUrl.isBlank()) {
            emit.emit(emptyList())
            return
        }

        // coroutineScope waits for all three calls. Each call catches its own errors, so a failing
        // source gives an empty list instead of dropping the other results.
        val merged = coroutineScope {
            val c = async {
                try {
                    repository.fetchCoverSourceC(resolvedAlbum, resolvedRawUrl)
                } catch (e: Throwable) {
                    emptyList()
                }
            }
            val b = async {
                try {
                    repository.fetchCoverSourceB(resolvedAlbum, resolvedRawUrl)
                } catch (e: Throwable) {
                    emptyList()
                }
            }
            val a = async {
                try {
                    repository.fetchCoverSourceA(resolvedAlbum, resolvedRawUrl)
                } catch (e: Throwable) {
                    emptyList()
                }
            }

            // Interleave the three sources round-robin and keep the first 12.
            listOf(c.await(), b.await(), a.await())
                .let { sources ->
                    val iterators = sources.map { it.iterator() }
                    val result = mutableListOf<String>()
                    // Each pass takes one item per source in c, b, a order. For example,
                    // [c1,c2,c3], [b1] and [a1,a2] give c1,b1,a1,c2,a2,c3.
                    while (iterators.any { it.hasNext() }) {
                        for (it in iterators) {
                            if (it.hasNext()) result.add(it.next())
                        }
                    }
                    // The whole interleave is built first and only then cut to 12 items.
                    result.take(12)
                }
        }
        emit.emit(merged)
    }
}
