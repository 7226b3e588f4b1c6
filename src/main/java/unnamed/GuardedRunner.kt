/*
 * Runs the callback through the database's runGuarded in one of two argument layouts picked by
 * variant, returning runGuarded's result.
 */
package unnamed

import androidx.room.RoomDatabase

class GuardedRunner(
    private val variant: Int,
    private val database: RoomDatabase,
    private val checkEnabled: Boolean,
    private val replay: Boolean,
    private val callback: Function1<Any?, Any?>,
) {
    suspend fun run(): Any? {
        return when (variant) {
            0 -> {
                // Disabled while the database is both open and read-only
                val enabled = (!database.isOpen || !database.isReadOnly) && checkEnabled
                val action = ActionLambda(enabled, replay, database, null, callback, 0)
                database.runGuarded(replay, action)
            }
            else -> {
                val action = ActionLambda(replay, checkEnabled, database, null, callback, 1)
                database.runGuarded(checkEnabled, action)
            }
        }
    }
}
