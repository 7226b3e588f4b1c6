package unnamed

/** Player bus event: the player could not play; message says why. */
class PlaybackErrorEvent(@JvmField val message: String?)
