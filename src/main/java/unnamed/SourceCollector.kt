/*
 * Wraps the callback in a variant-0 GuardedRunner and hands it to ParcelWriter.collectFrom with
 * the given coroutine context, returning what that call yields.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import androidx.room.RoomDatabase

class SourceCollector(
    private val source: CoroutineContext,
    private val database: RoomDatabase,
    private val checkEnabled: Boolean,
    private val replay: Boolean,
    private val callback: Function1<Any?, Any?>,
) {
    suspend fun run(): Any? {
        val runner = GuardedRunner(0, database, checkEnabled, replay, callback)
        return ParcelWriter.collectFrom(source, runner)
    }
}
