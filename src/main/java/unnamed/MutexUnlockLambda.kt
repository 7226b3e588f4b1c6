package unnamed

// Kind 14 of SwitchLambda3, moved out unchanged: kotlinx.coroutines' Mutex handler that unlocks
// for its owner when a waiter resumes (MutexImpl's continuation with owner), over its internal
// LazyHolder state. Only the copied ResumeRegistration creates it.
class MutexUnlockLambda(val payload: Any?) : UnaryFunction {

    /**
     * request is not kept.
     */
    constructor(holder: LazyHolder, request: LazyRequest) : this(holder)

    override fun invoke(value: Any?): Any? {
        (payload as LazyHolder).invoke(null)
        return Unit
    }
}
