/*
 * Refreshes the launcher's data when the value passed in is true and more than four hours of
 * elapsed realtime have passed since lastRefreshMillis. A false value returns at once. invoke
 * stores the Boolean in visible through create and then runs invokeSuspend, where label 1 marks a
 * resume after the refresh call.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package unnamed

import android.os.SystemClock
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.jvm.internal.SuspendLambda

class StaleCacheRefresh(
    @JvmField val launcher: BillingLauncher,
    continuation: Continuation<Any?>?,
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {

    @JvmField
    var label: Int = 0
    @JvmField
    var visible: Boolean = false

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        @Suppress("UNCHECKED_CAST")
        val instance = StaleCacheRefresh(launcher, completion as Continuation<Any?>)
        instance.visible = value as Boolean
        return instance
    }

    override fun invoke(param1: Any?, param2: Any?): Any? {
        val v = param1 as Boolean
        return (create(v, param2 as Continuation<*>) as StaleCacheRefresh).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                CoroutineUtils.throwOnFailure(result)
                if (!visible) return Unit
                val now = SystemClock.elapsedRealtime()
                val last = launcher.lastRefreshMillis
                // Refresh at most once every four hours
                if (now - last > 4 * 3600000) {
                    // The timestamp is written before refresh starts, so another run within four
                    // hours skips even while this refresh is pending or if it fails.
                    launcher.lastRefreshMillis = SystemClock.elapsedRealtime()
                    val codec = BillingLauncher.codec
                    label = 1
                    if (BillingLauncher.refresh(launcher, this) === suspended) return suspended
                    return Unit
                }
                return Unit
            }
            1 -> {
                CoroutineUtils.throwOnFailure(result)
                return Unit
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }
}
