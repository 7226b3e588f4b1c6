/*
 * ClassCastException with a fixed message reporting a failed cast of null to a non-null type.
 */
package unnamed

class NullFreshObserverCastException :
    ClassCastException("null cannot be cast to non-null type com.github.kxfeng.livedata.FreshObserver<*>")
