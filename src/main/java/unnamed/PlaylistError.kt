package unnamed

/** A playlist action's failure, with the message shown to the user. */
class PlaylistError(val message: String)
