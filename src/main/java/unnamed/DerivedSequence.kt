package unnamed

/**
 * A lazy view of [source]: kind 4 maps each element with a one-argument function, kind 3 with a
 * two-argument one that also gets the element's index.
 */
class DerivedSequence(private val source: Sequence<*>, private val transform: Any, private val kind: Int) : Sequence<Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun iterator(): Iterator<Any?> = when (kind) {
        3 -> source.mapIndexed { index, item -> (transform as (Int, Any?) -> Any?)(index, item) }
        else -> source.map { (transform as (Any?) -> Any?)(it) }
    }.iterator()
}
