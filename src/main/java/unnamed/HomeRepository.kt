package unnamed

import android.content.Context
import com.pelvefen.music.database.Database

/**
 * What the home screen's loaders read: the section sources, the play history and playlists, and
 * the helpers that score, shuffle and date the songs. [refreshing] is set once a load has
 * finished without error.
 */
class HomeRepository(
    @JvmField val songScorer: CutOffSongFilter,
    @JvmField val elapsed: ElapsedSinceCutOff,
    @JvmField val context: Context,
    @JvmField val songRepository: SongRepository,
    @JvmField val settings: AppSettings,
    @JvmField val impressionStore: ImpressionStore,
    @JvmField val shuffler: WeightedShuffler,
    @JvmField val playbackTracker: PlaybackTracker,
    @JvmField val playEventDao: PlayEventDao,
    @JvmField val affinityDao: AffinityDaoBase,
    @JvmField val sectionSources: SectionSources,
    @JvmField val navigationHelper: RemoteFetcher,
    @JvmField val playlistStore: PlaylistRepository,
    @JvmField val songDao: PlaylistSongDao,
) {
    @JvmField var refreshing = false

    /** When true the rows are handed on as built, without conflation. */
    @JvmField var skipConflation = false

    /** A list of rows was built without error: the home has loaded. */
    fun onRowsBuilt(rows: List<Any?>?) {
        refreshing = true
    }

    /** The listening modes (listening_mode table) the daily mixes are made from. */
    val clusters: ModeDaoImpl
        get() = Database.getInstance(context).modeDao() as ModeDaoImpl
}
