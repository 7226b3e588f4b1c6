/*
 * Implements a three-argument suspend lambda that turns a collector and an incoming value into a
 * flow and emits all of it into that collector. invoke copies the lambda with the collector and
 * value filled in, then starts invokeSuspend at once. kind picks the branch: 0 builds a flow of
 * rows from the "song_lyrics" table for the given Song, and any other kind builds a search-result
 * flow for the query held in argument. Both branches are two-step state machines: step 0 builds
 * the flow and starts emitAll, and step 1 only rethrows any failure and finishes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package unnamed

import com.pelvefen.music.activities.base.MusicServiceViewModel
import com.pelvefen.music.fragments.search.SearchViewModel
import com.pelvefen.music.models.Song
import androidx.room.coroutines.createFlow
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function3
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.onStart

/** Flow transform: a song's lyrics for kind 0, search results for a query otherwise. */
class LoadDataLambda(
    val kind: Int,
    completion: Continuation<Any?>?,
    val receiver: Any?,
    val argument: Any?,
) : SuspendLambda(3, completion), Function3<FlowCollector<Any?>, Any?, Continuation<Unit>?, Any?> {

    /**
     * Is 0 before the first run and 1 once emitAll has been started; any other value on resume
     * throws.
     */
    var label: Int = 0
    /**
     * Filled in only on the copy made by invoke; the instance that invoke is called on keeps null
     * here.
     */
    var collector: FlowCollector<Any?>? = null
    var value: Any? = null

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: FlowCollector<Any?>, p2: Any?, p3: Continuation<Unit>?): Any? {
        // A new instance for every call keeps label, collector and value separate between
        // concurrent collections.
        val lambda = LoadDataLambda(kind, p3 as Continuation<Any?>?, receiver, argument)
        lambda.collector = p1
        lambda.value = p2
        // Returns either Unit or COROUTINE_SUSPENDED, which tells the caller whether the body
        // already finished.
        return lambda.invokeSuspend(kotlin.Result.success(Unit))
    }

    override fun invokeSuspend(result: kotlin.Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        val unit: Any? = Unit
        when (this.kind) {
            0 -> {
                when (this.label) {
                    0 -> {
                        // Rethrows a failure handed in on entry before any work is done.
                        result.getOrThrow()
                        val flowCollector: FlowCollector<Any> = this.collector as FlowCollector<Any?>
                        // createFlow watches the "song_lyrics" table for the song's path, and
                        // distinctUntilChanged drops repeats of the same query result.
                        val data = CoroutineUtils.distinctUntilChanged(createFlow((this.receiver as SongLyricsRepository).database, false, arrayOf("song_lyrics"), ParameterizedQuery((this.value as Song).path, 7)))
                        // transformLatest cancels the running inner work for the previous value
                        // when a new value arrives.
                        val defaultSongNotifier = CoroutineUtils.transformLatest(CaseFlow(data, 3), SongPlaylistCoroutine(WorkerContinuation(19, null, this.value as Song, this.argument as MusicServiceViewModel), null))
                        // Set before emitAll so that a resume after suspension enters step 1
                        // instead of rebuilding the flow.
                        this.label = 1
                        return if (CoroutineUtils.emitAll(flowCollector, defaultSongNotifier, this) != suspended) unit else suspended
                    }
                    1 -> {
                        result.getOrThrow()
                        return unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            else -> {
                // For kind 0, argument is a MusicServiceViewModel, so the String cast happens only
                // in this branch.
                val query = this.argument as String
                when (this.label) {
                    0 -> {
                        result.getOrThrow()
                        val flowCollector: FlowCollector<Any> = this.collector as FlowCollector<Any?>
                        val state = this.value
                        val flow: Flow<*>
                        // A live search runs only for a SuccessState whose list is empty; for
                        // example, SuccessState(emptyList()) takes this path, while a non-empty
                        // list or any other state takes the else path.
                        if (state is SuccessState && (state.data as List<*>).isEmpty()) {
                            val searchRepository = (this.receiver as SearchViewModel).searchRepository
                            val queryFlow = DispatchFlow(2, query)
                            // flowOn(Dispatchers.IO) runs the upstream query and transform on the
                            // IO dispatcher, not on the collector's.
                            val searchFlow = CoroutineUtils.flowOn(CoroutineUtils.transformLatest(CoroutineUtils.distinctUntilChanged(queryFlow), ViewModelCoroutine(3, searchRepository) as kotlin.Function3<Any?, Any?, Any?, Any?>), Dispatchers.IO)
                            val singleItem = TimeOfDayProvider_getTimeOfDayFlow_1(2, null, 1)
                            // onStart runs singleItem before collection of the search flow begins.
                            val combined = (searchFlow as Flow<Any?>).onStart(singleItem as suspend FlowCollector<Any?>.() -> Unit)
                            flow = SearchFlowBuilder(combined, query, state)
                        } else {
                            // Builds a result once from the query and the current state, without
                            // querying the search repository.
                            val searchQuery = SearchResultsKt.buildResult(query, state as Resource2?, DefaultSearchOptions.emptyList)
                            flow = DispatchFlow(2, searchQuery)
                        }
                        this.label = 1
                        return if (CoroutineUtils.emitAll(flowCollector, flow, this) != suspended) unit else suspended
                    }
                    1 -> {
                        result.getOrThrow()
                        return unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
        }
    }
}
