package unnamed

/**
 * A screen showing covers (SwitchLambda kind 24): host is its activity and items the entries
 * currently selected; a cover opens only while nothing is selected. No file creates that kind yet.
 */
class CoverContext(@JvmField val host: Any, @JvmField val items: List<Any?>)
