package unnamed

import com.pelvefen.music.fragments.equalizer.autoeq.AutoEqImportViewModel
import com.pelvefen.music.fragments.search.SearchViewModel
import com.pelvefen.music.fragments.stats.ListeningStatsViewModel
import androidx.room.coroutines.createFlow
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transformLatest

/**
 * Suspend lambdas that turn each upstream value into what the collector receives;
 * [caseId] selects the body.
 */
@OptIn(ExperimentalCoroutinesApi::class, FlowPreview::class)
class ViewModelCoroutine(
    private val caseId: Int,
    private val arg: Any?,
) : suspend (FlowCollector<Any?>, Any?) -> Unit {

    /**
     * Stores the lambda as arg under caseId 1, so invoke later casts arg back to this
     * three-argument suspend function and expects data to be an array of at least three values.
     */
    constructor(body: suspend (Any?, Any?, Any?) -> Any?) : this(1, body)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(collector: FlowCollector<Any?>, data: Any?) {
        // Each branch casts data and arg to the types its case expects, so a caseId paired with
        // the wrong arg fails with ClassCastException at the first cast; any caseId other than 0
        // to 3 goes to the search view-model branch.
        when (caseId) {
            0 -> {
                // Case 0 maps a LoadState to a flow; the when covers its three states with no else
                // branch.
                val state = data as LoadState
                val flow = when (state) {
                    LoadState.Loading -> {
                        DispatchFlow(2, LoadingState.INSTANCE)
                    }
                    LoadState.Failed -> {
                        DispatchFlow(2, ErrorState.INSTANCE)
                    }
                    LoadState.Ready -> {
                        val model = arg as AutoEqImportViewModel
                        val repository = model.repository
                        val source = model.source
                        // A value is passed on only after 150 ms with no newer source value, e.g.
                        // values at 0, 100 and 200 ms yield just the 200 ms value, at 350 ms.
                        val debounced = source.debounce(150L)
                        DispatchFlow(0, DispatchingFlow(debounced, repository, 4))
                    }
                }
                // emitAll suspends until the chosen flow finishes or is cancelled, so invoke does
                // not return before that.
                collector.emitAll(flow)
            }
            1 -> {
                // Applies the three-argument transform to the combined values and emits its result
                val values = data as Array<Any?>
                val body = arg as suspend (Any?, Any?, Any?) -> Any?
                val result = body(values[0], values[1], values[2])
                collector.emit(result)
            }
            2 -> {
                val window = data as StatsWindow
                // Builds the stats block for this window and runs it once per window; flowOn moves
                // the block's work to Dispatchers.Default while the collector keeps its own
                // context.
                val block = WorkerContinuation(11, null, (arg as ListeningStatsViewModel).repository, window) as suspend (Any?) -> Any?
                val flow = flow { emit(block(null)) }.flowOn(Dispatchers.Default)
                collector.emitAll(flow)
            }
            3 -> {
                val suggestions = arg as SearchRepository
                val query = data as String
                // A blank query shows history combined with songs, a one-character query such as
                // "a" gives the empty-list holder, and two or more characters combine three result
                // flows; a query of only spaces such as "  " counts as blank although its length
                // is 2.
                val flow: Flow<Any?> = if (query.isBlank()) {
                    // Room's createFlow re-runs the query when the search_history table is
                    // invalidated, so the history side of combine emits again after history
                    // changes.
                    val history = createFlow(
                        (suggestions.trackSearchLoader as TrackSearchLoader).repository, false,
                        arrayOf("search_history"),
                        QueryDispatcher(26)
                    )
                    val settings = FlowAdapters.asFlow((suggestions.songRepository as SongRepository).songsByPath)
                    // combine emits nothing until history and settings have each produced a value,
                    // then emits on every later change of either.
                    val transform = SearchSuggestionsCoroutine(0, null, suggestions) as suspend (Any?, Any?) -> Any?
                    combine(history, settings, transform)
                } else if (query.length < 2) {
                    DispatchFlow(2, EmptyListHolder.INSTANCE)
                } else {
                    val sessionFlow = (suggestions.session as SearchState).session
                    val first = suggestions.first
                    val second = suggestions.second as DispatchingFlow
                    val transform = SearchSuggestionsCoroutine2(suggestions, query, null)
                    // Same rule with three sources: session, first and second must each emit
                    // before the transform runs.
                    combine(sessionFlow, first, second, transform as suspend (Any?, Any?, Any?) -> Any?)
                }
                collector.emitAll(flow)
            }
            else -> {
                val model = arg as SearchViewModel
                val bus = model.bus
                val query = data as String
                val flow: Flow<Any?> = if (query.isBlank()) {
                    val busFlow = FlowAdapters.asFlow(bus)
                    val repository = model.searchRepository
                    val queryFlow = DispatchFlow(2, query)
                    // Reuses case 3 through a new ViewModelCoroutine, so blank-query suggestions
                    // come from the branch above, computed on Dispatchers.Default.
                    val suggestionsFlow = queryFlow.transformLatest(ViewModelCoroutine(3, repository)).flowOn(Dispatchers.Default)
                    val transform = SearchSuggestionsCoroutine(1, null, query) as suspend (Any?, Any?) -> Any?
                    combine(busFlow, suggestionsFlow, transform)
                } else {
                    // transformLatest cancels the running LoadDataLambda when the bus emits again,
                    // so only the newest emission finishes.
                    FlowAdapters.asFlow(bus).transformLatest(LoadDataLambda(1, null, model, query) as suspend FlowCollector<Any?>.(Any?) -> Unit)
                }
                val action = WorkerContinuation(29, null, model, query) as suspend FlowCollector<Any?>.() -> Unit
                // onStart runs the action before the upstream flow is collected, so anything it
                // emits reaches the collector ahead of the search results.
                collector.emitAll(flow.onStart(action))
            }
        }
    }
}
