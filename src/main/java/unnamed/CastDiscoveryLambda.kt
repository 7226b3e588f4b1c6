package unnamed

// Kind 15 of SwitchLambda, moved out unchanged: the Cast framework's route discovery start (a media
// router scan begun once the Cast context is loaded), over that library's lost names. The Cast
// framework is not served and nothing creates this kind.
class CastDiscoveryLambda(val switchId:Int, val capture:Any?) : UnaryFunction { override fun invoke(p:Any?):Any? { return when (switchId) {
    // case 15
        15 -> { val m = capture as CastSessionManager; val loc = p as ServiceLocator
            // The scan is started at most once: isDone is set after the start, and an existing
            // session is reused rather than created again.
            if (m.isActive && !m.isDone) {
                val s=m.session ?: MediaRouteClient.create(m.context).also{m.session=it}; s.start(CastRouteScanner.selector, m.callback, 4); m.isDone=true
            }
            Unit }
    else -> throw IllegalStateException()
} } }
