package unnamed

/** Player bus event: the current song was added to or removed from the favourites. */
object FavoriteEvent
