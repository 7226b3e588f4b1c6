package unnamed

/** Player bus event carrying the service's new playback state. */
class PlaybackStateEvent(@JvmField val state: AppPlaybackState)
