/*
 * Invoking it wraps the block and database in a ScopedStartLauncher, passes that to
 * runInTransaction with false, and returns the result.
 */
package unnamed

import androidx.room.RoomDatabase

class SuspendInvokeWrapper(private val source: RoomDatabase, private val block: Function1<ScopedStartLauncher, Any?>) {

	suspend operator fun invoke(): Any? {
		val launcher = ScopedStartLauncher(source, null, block, 0)
		return source.runInTransaction(false, launcher)
	}
}
