package unnamed

/** Shows a song's favourite state: PlayerFragment's, handed the playing song's by FavoriteToggleHandler. */
fun interface FavoriteCallback {
    fun update(songId: Long, favorite: Boolean?)
}
