package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each emitted value according to [kind] before passing it on to [collector].
 */
class SwitchingCollector(
    val collector: FlowCollector<Any?>,
    val kind: Int
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (kind) {
            // Emits true only above zero; 0.5 truncates to 0 and gives false.
            0 -> collector.emit((value as Number).toInt() > 0)
            1 -> collector.emit(value as SkuState == SkuState.SKU_STATE_PURCHASED_AND_ACKNOWLEDGED)
            else -> collector.emit(SuccessState(value))
        }
    }
}
