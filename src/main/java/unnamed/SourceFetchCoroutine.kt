/*
 * Runs one SmartPlaylistSource fetch in a coroutine and returns Pair(source, fetch result),
 * passing the captured map, the time window and a limit of 10. It is a two-argument suspend
 * lambda: create copies the captured source, map and window into a fresh instance. invokeSuspend
 * uses label 0 to start the fetch and label 1 to resume after it suspended, when it reads the
 * source back from the result field.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package unnamed

import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.jvm.internal.SuspendLambda

class SourceFetchCoroutine(
    private val source: SmartPlaylistSource,
    private val map: Map<*, *>,
    private val timeWindow: Long,
    completion: Continuation<*>?
) : SuspendLambda(
    2,
    completion as Continuation<Any?>?
), Function2<Any?, Any?, Any?> {
    var result: SmartPlaylistSource? = null
    var label: Int = 0

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(
            p1 as CoroutineScope,
            p2 as Continuation<*>
        ) as SourceFetchCoroutine).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        var invokeSuspend: Any? = result.getOrThrow()
        val source: SmartPlaylistSource
        when (this.label) {
            0 -> {
                CoroutineSupport.throwOnFailure(invokeSuspend)
                val logicSlot = this.source
                val newLabel = 1
                // The source is saved before the call so that branch 1 can pair it with the
                // resumed value.
                this.result = logicSlot
                this.label = newLabel
                val fetched = logicSlot.fetch(
                    this.map as Map<String, com.pelvefen.music.models.Song>, this.timeWindow, 10
                )
                if (fetched === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                source = logicSlot
                invokeSuspend = fetched
            }
            1 -> {
                source = this.result!!
                CoroutineSupport.throwOnFailure(invokeSuspend)
            }
            else -> {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
        }
        // The raw fetch value is paired as it is; the smart playlist emitter drops pairs whose
        // value is not a ScoredValue.
        return Pair(source, invokeSuspend)
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return SourceFetchCoroutine(source, map, timeWindow, completion) as Continuation<Unit>
    }
}
