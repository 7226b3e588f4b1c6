/*
 * Turns a caught flow error into an emitted ErrorState2 value.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Any?>.catchHandler(e: Throwable) {
    emit(ErrorState2(e))
}
