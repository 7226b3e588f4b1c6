package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

/** Runs transform on every element at once on the default dispatcher; results keep element order. */
suspend fun <T, R> List<T>.mapParallel(transform: (T) -> R): List<R> =
    coroutineScope { map { async(Dispatchers.Default) { transform(it) } }.awaitAll() }
