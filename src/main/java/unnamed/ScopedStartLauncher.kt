/*
 * Runs the callback as an IMMEDIATE transaction on the runner held in pendingValue, using the
 * host's invalidator before and after whenever canHandle reports false.
 */
package unnamed

import androidx.room.RoomDatabase

class ScopedStartLauncher(
    private val variant: Int,
    private val host: RoomDatabase,
    private val callback: Function1<Any?, Any?>,
    private val pendingValue: Any?,
) {
    suspend fun run(): Any? {
        // Throws ClassCastException unless pendingValue is a TransactionRunner.
        val strategy = pendingValue as TransactionRunner
        val mode = TransactionMode.IMMEDIATE
        if (!strategy.canHandle()) {
            val invalidator = host.invalidator
            invalidator.execute()
        }
        val stage = StageLambda(null, callback, variant)
        val result = strategy.runTransaction(mode, stage)
        // Checked again after the transaction has run
        if (!strategy.canHandle()) {
            val invalidator = host.invalidator
            // Refreshes the tracked tables once the transaction has finished.
            invalidator.tracker.refresh(invalidator.refresher, invalidator.tableIds)
        }
        return result
    }
}
