/*
 * Runs as a suspendable block over a BillingLauncher, in one of two sequences chosen by kind. Kind
 * 0 awaits BillingLauncher.refresh and then BillingLauncher.syncAll, and any other kind awaits
 * only syncAll. invoke builds a fresh instance through create and starts it. invokeSuspend is
 * re-entered on each resume and uses label to pick the step after the call that suspended. Each
 * step first rethrows a failure carried by the result, so an exception from refresh or syncAll
 * ends the sequence there.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package unnamed

import kotlin.Result
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.jvm.internal.SuspendLambda

class CacheRefreshLoop(
    @JvmField val launcher: BillingLauncher,
    continuation: Continuation<Any?>?,
    @JvmField val kind: Int,
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {

    @JvmField
    var label: Int = 0

    /**
     * Copies launcher into a new instance whose label starts at 0; any kind other than 0 is stored
     * as 1, which selects the same sync-only branch.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        @Suppress("UNCHECKED_CAST")
        return when (kind) {
            0 -> CacheRefreshLoop(launcher, completion as Continuation<Any?>, 0)
            else -> CacheRefreshLoop(launcher, completion as Continuation<Any?>, 1)
        }
    }

    /**
     * param1 must be a CoroutineScope or the cast throws; the scope is not kept, since create
     * ignores its value.
     */
    override fun invoke(param1: Any?, param2: Any?): Any? {
        val scope = param1 as CoroutineScope
        return when (kind) {
            0 -> {
                (create(scope, param2 as Continuation<*>) as CacheRefreshLoop).invokeSuspend(Result.success(Unit))
            }
            else -> {
                (create(scope, param2 as Continuation<*>) as CacheRefreshLoop).invokeSuspend(Result.success(Unit))
            }
        }
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        when (kind) {
            0 -> {
                // Refreshes first, then syncs everything
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // label is advanced before each call so that, if the call suspends, the
                        // resume lands on the following step instead of repeating that call.
                        label = 1
                        if (BillingLauncher.refresh(launcher, this) === suspended) return suspended
                        label = 2
                        if (BillingLauncher.syncAll(launcher, this) === suspended) return suspended
                        return Unit
                    }
                    1 -> {
                        result.getOrThrow()
                        label = 2
                        if (BillingLauncher.syncAll(launcher, this) === suspended) return suspended
                        return Unit
                    }
                    // Reached after syncAll has resumed, so nothing is left to run.
                    2 -> {
                        result.getOrThrow()
                        return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            else -> {
                // In this sync-only sequence, label 1 means syncAll has already been started.
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        label = 1
                        if (BillingLauncher.syncAll(launcher, this) === suspended) return suspended
                        return Unit
                    }
                    1 -> {
                        result.getOrThrow()
                        return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
        }
    }
}
