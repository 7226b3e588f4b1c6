package unnamed

/** A search service of the metadata match sheet (the iTunes or the MusicBrainz API) as its view model is handed it. */
class Repository<T>(@JvmField val api: T)
