package unnamed

/**
 * What the settings search shows for a query.
 */
sealed class SettingsSearchState {
    /** The query is blank: the popular settings, shown as chips. */
    data class Popular(val chips: Any?) : SettingsSearchState()

    /** Nothing matched; the query is kept as it was typed. */
    data class NoMatch(val query: String) : SettingsSearchState()

    /** The best rows, at most eight, and the number of all matches. */
    data class Results(val rows: List<SuggestionRow>, val total: Int) : SettingsSearchState()
}
