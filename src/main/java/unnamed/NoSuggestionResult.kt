package unnamed

/** The search result while loading, or for a query with no suggestions: the screen keeps its list. */
object NoSuggestionResult : SearchResultBase()
