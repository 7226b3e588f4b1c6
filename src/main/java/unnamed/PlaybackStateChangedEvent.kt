package unnamed

/** Player bus event: the play state changed; a host shows the current playback state again. */
object PlaybackStateChangedEvent
