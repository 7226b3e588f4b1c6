/*
 * Presents the keys of a PersistentHashMap as a read-only set: size and contains go straight to
 * the map, and iteration starts from tempFirst.
 */
package unnamed

class PersistentHashSet(
    val tempFirst: Any?,
    val tempSecond : Any?,
    val hashMap: PersistentHashMap<Any?, *>
) : AbstractSet<Any?>(), SetView {

    companion object {
        val EMPTY = PersistentHashSet(TouchUiAction.KIND_5, TouchUiAction.KIND_5, PersistentHashMap.EMPTY)

    }

    override val size: Int get() = hashMap.size

    override fun contains(element: Any?) = hashMap.containsKey(element)

    override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }
        if (other !is Set<*>) {
            return false
        }
        // Unequal sizes fail fast, before any trie walk.
        if (size != other.size) {
            return false
        }
        // Compare the backing trie nodes directly, keys only
        if (other is PersistentHashSet) {
            return hashMap.node.equalsWith(other.hashMap.node) { _, _ -> true }
        }
        if (other is PersistentOrderedSet) {
            // An ordered set is matched through its backing set's node, so its element order plays
            // no part.
            return hashMap.node.equalsWith(other.backingSet.node) { _, _ -> true }
        }
        // Any other Set falls back to AbstractSet's element-by-element comparison.
        return super.equals(other)
    }

    override fun iterator() = PersistentHashSetIterator(tempFirst, hashMap)
}
