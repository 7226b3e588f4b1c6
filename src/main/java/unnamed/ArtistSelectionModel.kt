package unnamed

/**
 * The artist picker's model (ClickHandler kind 23): the rows shown and the artist names picked.
 * Guess from the click's shape: store().state().list holds the rows, queueState.select picks a name.
 */
class ArtistSelectionModel {
    class State(@JvmField val list: List<Any?>)

    class Store {
        @Volatile private var current = State(emptyList())
        fun state(): State = current
        fun setList(list: List<Any?>) { current = State(list) }
    }

    class Selection {
        @JvmField val selected = LinkedHashSet<String>()
        fun select(name: String) { selected.add(name) }
    }

    private val store = Store()
    fun store(): Store = store
    @JvmField val queueState = Selection()
}

/** The row at [position] of [list], or null when the position is outside it. */
fun itemAt(position: Int, list: List<*>): Any? = list.getOrNull(position)
