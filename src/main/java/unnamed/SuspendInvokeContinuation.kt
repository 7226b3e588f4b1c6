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

/** Runs [block] inside a transaction of the given [TransactionMode]; what the invoke above hands work to. */
public interface SuspendInvokeContinuation {
  public suspend fun <T> runInMode(mode: TransactionMode, block: suspend (T) -> Any?): Any?
}
