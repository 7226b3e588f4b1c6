package unnamed

/** AutoEqManager's search snapshot: the catalog entries and their lower-cased names, index for index. */
class AutoEqSearchIndex(@JvmField val items: List<Any?>, @JvmField val names: Array<String>)
