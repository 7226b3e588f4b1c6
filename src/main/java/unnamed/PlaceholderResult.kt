package unnamed

/** The search result with nothing to show: the screen clears its list. */
object PlaceholderResult : SearchResultBase()
