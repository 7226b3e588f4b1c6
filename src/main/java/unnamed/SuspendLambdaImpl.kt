package unnamed

import kotlinx.coroutines.flow.FlowCollector

// Unpacks the latest values of the combined flows and emits the transformed result.
suspend fun FlowCollector<Any?>.invokeWithArgs5(
    args: Array<Any?>,
    service: suspend (Any?, Any?, Any?, Any?, Any?) -> Any?
) {
    // `args` must hold at least five values.
    emit(service(args[0], args[1], args[2], args[3], args[4]))
}

suspend fun FlowCollector<Any?>.invokeWithArgs3(args: Array<Any?>, service: suspend (Any?, Any?) -> Any?) {
    // Only the first two values are passed, so `args` needs at least two.
    emit(service(args[0], args[1]))
}
