package unnamed

/**
 * Artwork change that removes the song's cover: the tag editor shows no artwork until another
 * change is chosen.
 */
object PickerEvent : ArtworkChange {
    @JvmField
    val DEFAULT: PickerEvent = this
}
