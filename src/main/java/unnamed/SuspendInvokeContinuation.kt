package unnamed

/**
 * Returns a suspend function that, once invoked, hands [block] together with [runWithMode]
 * to [SuspendInvokeContinuation.runInMode] and returns its result.
 */
public operator fun <T> SuspendInvokeContinuation.invoke(
  runWithMode: TransactionMode,
  block: suspend (T) -> Any?,
): suspend () -> Any? = {
  runInMode(runWithMode, block)
}
