/*
 * Builds the smart-playlist home rows. It keeps only the sources whose row kind is in
 * allowedItems, starts one SourceFetchCoroutine per source with CoroutineSupport.async, and awaits
 * the Deferred results together. It then picks up to five of the best-scored results, with a
 * penalty for repeating a key. It runs as a two-argument suspend lambda over a CoroutineScope:
 * create copies the captured arguments and stores the scope, then invokeSuspend resumes by label.
 * The result is a list of HomeItem, and it is empty when no source is allowed or no fetch returned
 * a ScoredValue.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package unnamed

import com.pelvefen.music.models.HomeItem
import com.pelvefen.music.models.HomeItems
import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.awaitAll
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda

class HomeItemsEmitter_smartPlaylists_1(
    private val sectionSources: SectionSources,
    private val allowedItems: Set<HomeItems>,
    private val logicSlots: Map<*, *>,
    private val timeWindow: Long,
    completion: Continuation<*>?
) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<Any?, Any?, Any?> {
    /**
     * Resume point: 0 before the fetches start, and 1 once awaitAll has produced the list of
     * (source, result) pairs; any other value throws.
     */
    var label: Int = 0
    var scope: Any? = null

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(
            p1 as CoroutineScope,
            p2 as Continuation<*>
        ) as HomeItemsEmitter_smartPlaylists_1).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val awaited: Any?
        when (label) {
            0 -> {
                result.getOrThrow()
                val coroutineScope = scope as CoroutineScope
                val filtered = ArrayList<SmartPlaylistSource>()
                for (obj in this.sectionSources.sources) {
                    val homeItems: HomeItems = obj.items
                    if (this.allowedItems.contains(homeItems)) {
                        filtered.add(obj)
                    }
                }
                if (filtered.isEmpty()) {
                    return emptyList<HomeItem>()
                }
                // Each entry is a Deferred that completes with Pair(source, fetch result), which
                // is what SourceFetchCoroutine returns.
                val items = ArrayList<Any?>(filtered.size)
                for (source in filtered) {
                    items.add(
                        CoroutineSupport.async(
                            coroutineScope,
                            null,
                            null,
                            SourceFetchCoroutine(source, logicSlots, timeWindow, null),
                            3
                        )
                    )
                }
                label = 1
                // label is set to 1 before starting, so if awaitAll suspends, the resume lands in
                // branch 1 with the awaited list in result.
                awaited = suspend { (items as List<Deferred<Any?>>).awaitAll() }.startCoroutineUninterceptedOrReturn(this as Continuation<Any?>)
                if (awaited === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            1 -> {
                awaited = result.getOrThrow()
            }
            else -> {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
        }
        val arrayList = ArrayList<Pair<SmartPlaylistSource, ScoredValue>>()
        // Fetch results that are not a ScoredValue are dropped, and each surviving score stays
        // paired with its source.
        for (obj3 in awaited as Iterable<Pair<*, *>>) {
            val pairResumableSlot = obj3.first as SmartPlaylistSource
            val scoredValue = obj3.second as? ScoredValue
            if (scoredValue != null) {
                arrayList.add(Pair(pairResumableSlot, scoredValue))
            }
        }
        if (arrayList.isNotEmpty()) {
            val remaining = arrayList.toMutableList()
            val ordered = ArrayList<Pair<SmartPlaylistSource, ScoredValue>>()
            var limit = 5
            // Pick up to five best-scored sources; each earlier pick with the same key lowers the score by 0.1
            while (limit > 0 && remaining.isNotEmpty()) {
                // Counts earlier picks per key id. It is recomputed every round because ordered
                // grows by one each time.
                val counts = ordered.groupingBy { it.first.key.id }.eachCount()
                var pair: Pair<SmartPlaylistSource, ScoredValue>?
                val iterator = remaining.iterator()
                if (iterator.hasNext()) {
                    var next = iterator.next()
                    if (iterator.hasNext()) {
                        // Example: sources A (0.9) and B (0.85) share key id k. Round one picks A;
                        // in round two k has count 1, so B scores 0.85 - 0.1 = 0.75 and loses to
                        // any other source above 0.75.
                        var scoredNext = next.second.value - (counts[next.first.key.id] ?: 0) * 0.1f
                        do {
                            val next2 = iterator.next()
                            val scoredNext2 = next2.second.value - (counts[next2.first.key.id] ?: 0) * 0.1f
                            // Strict less-than keeps the earlier entry on ties, so among equal
                            // adjusted scores the first one in remaining wins.
                            if (scoredNext.compareTo(scoredNext2) < 0) {
                                next = next2
                                scoredNext = scoredNext2
                            }
                        } while (iterator.hasNext())
                    }
                    pair = next
                } else {
                    pair = null
                }
                pair ?: break
                ordered.add(pair)
                remaining.remove(pair)
                limit--
            }
            val arrayList3 = ArrayList<HomeItem>(ordered.size)
            for (pair2 in ordered) {
                val source2 = pair2.first
                val s = pair2.second
                // Each row carries the score's items, the source's row kind and subtitle, and the
                // source key's label as its key.
                arrayList3.add(
                    HomeItem(
                        s.items, source2.items, source2.subtitle, key = source2.key.label
                    )
                )
            }
            return arrayList3
        } else {
            return emptyList<HomeItem>()
        }
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val continuation = HomeItemsEmitter_smartPlaylists_1(
            sectionSources, allowedItems, logicSlots, timeWindow,
            completion
        )
        continuation.scope = value
        return continuation as Continuation<Unit>
    }
}
