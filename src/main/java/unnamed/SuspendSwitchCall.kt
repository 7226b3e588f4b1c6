package unnamed

import kotlinx.coroutines.flow.FlowCollector

// Collector that does one of several jobs, chosen by label:
//  0 — forwards each value to target; a failure is stored in receiver and rethrown
//  1 — when the predicate target returns true, stores the value in receiver and aborts the flow
//  2 — runs the action receiver on each value, then forwards the value to target
//  3 — moved out unchanged to HomeResultStates.kt (the home screen's older Result-state renderer)
//  else — maps pinned items to library filters and emits the list to target
class SuspendSwitchCall(
    private val target: Any?,
    private val label: Int,
    private val receiver: Any?,
) : FlowCollector<Any?> {

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (label) {
            0 -> {
                try {
                    (target as FlowCollector<Any?>).emit(value)
                } catch (e: Throwable) {
                    (receiver as ValueBox).error = e
                    // Rethrowing after storing lets the failure still end the flow, while the
                    // caller can read the cause from the box.
                    throw e
                }
            }
            1 -> {
                if ((target as suspend (Any?) -> Boolean).invoke(value)) {
                    (receiver as ValueBox).error = value
                    // The abort is thrown with this collector as its argument, and the matching
                    // value stays in the box for whoever catches it.
                    throw AbortFlowException(this)
                }
            }
            2 -> {
                (receiver as suspend (Any?) -> Any?).invoke(value)
                (target as FlowCollector<Any?>).emit(value)
            }
            else -> {
                val items = value as List<PinnedItem>
                val mapper = receiver as FilterMapper
                val mapped = ArrayList<SearchItem2>()
                for (item in items) {
                    val key = item.key
                    val filter: SearchItem2? = when (item.kind) {
                        "folder" -> Folder(key)
                        "album" -> {
                            // album keys hold two parts separated by a NUL character
                            val parts = StringUtils.split(key, arrayOf("\u0000"), 2)
                            // A key without the NUL separator gives fewer than two parts, so that
                            // item is skipped rather than failing.
                            if (parts.size == 2) Album2(parts[0] as String, parts[1] as String) else null
                        }
                        "artist" -> Artist3(key)
                        "genre" -> Genre2(key)
                        "song" -> Song2(key)
                        "playlist" -> {
                            val id = IntParser.parse(key)
                            // A playlist key that does not parse as a number is skipped.
                            if (id != null) Playlist4(id.toInt()) else null
                        }
                        else -> null
                    }
                    // Unknown kinds and unusable keys are dropped. The emitted list can therefore
                    // be shorter than the input, and an empty input emits an empty list.
                    if (filter != null) mapped.add(filter)
                }
                (target as FlowCollector<Any?>).emit(mapped)
            }
        }
    }
}
