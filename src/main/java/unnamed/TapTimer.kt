package unnamed

/**
 * The target of LyricsTouchListener kind 0: remembers the last ACTION_UP time and whether a tap is
 * armed; reset() runs the owner's action (guess: the lost owner's reset, given as a Runnable).
 */
class TapTimer(private val onReset: Runnable) {
    @JvmField var lastUpTime: Long = 0L
    @JvmField var armed: Boolean = false

    fun reset() = onReset.run()
}
