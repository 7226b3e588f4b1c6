package unnamed

/** Player bus event: the current song was added to or removed from the favourites (SongUtils.toggleFavorite posts DefaultHolder.INSTANCE). */
typealias FavoriteEvent = DefaultHolder
