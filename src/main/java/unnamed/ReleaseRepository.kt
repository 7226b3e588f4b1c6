package unnamed

/**
 * The online sources the tag editor looks releases and cover art up in: MusicBrainz, the Cover Art
 * Archive, iTunes and Deezer, [limit] results each. ModelProvider builds one for each
 * TagEditorViewModel. (AudioRoutingListener's ReleaseRepository, a copied audio-sink internal, is
 * another class.)
 */
class ReleaseRepository(
    @JvmField val musicBrainz: MusicBrainzApi,
    @JvmField val coverArt: CoverArtApi,
    @JvmField val itunes: ItunesSearchApi,
    @JvmField val deezer: DeezerAlbumSearchApi,
    @JvmField val limit: Int,
)
