package com.pelvefen.music.fragments.list.adapters

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.pelvefen.music.fragments.list.AlbumsOpenMode
import com.pelvefen.music.fragments.list.ArtistsOpenMode
import com.pelvefen.music.fragments.list.OpenMode
import unnamed.ActionBase2
import unnamed.AlbumMode
import unnamed.ArtistMode
import unnamed.ArtistsFetchAction
import unnamed.CutOffSongFilter
import unnamed.DailyMixMode
import unnamed.DefaultAlbumsMode
import unnamed.FavoritesMode
import unnamed.ForYouNowMode
import unnamed.ForgottenSongsMode
import unnamed.GenreMode
import unnamed.HiddenGemsMode
import unnamed.HistoryMode
import unnamed.LastAddedMode
import unnamed.ModeParams
import unnamed.MoreAlbums
import unnamed.MoreAlbumsContext
import unnamed.MostPlayedMode
import unnamed.ObservableValue
import unnamed.ObserverCoroutine
import unnamed.PlaybackStatsProvider
import unnamed.PlaybackTracker
import unnamed.PlaylistContext
import unnamed.PlaylistDialogAction
import unnamed.PlaylistId
import unnamed.OnRepeatSongsMode
import unnamed.PlaylistSyncer
import unnamed.RecentAlbumsMode
import unnamed.RediscoverMode
import unnamed.SectionKeys
import unnamed.TaskBinding
import unnamed.TimeOfDayMixMode
import unnamed.TopAlbumsMode
import unnamed.TopArtistsMode
import unnamed.TopSongsMode

/**
 * The smart lists' view model, shared by the songs, albums and artists list screens
 * (BasePlaylistFragment): one loading task per list an open mode can show, each posting its state
 * (loading, the items, empty or an error) on its tempFirst. ModelProvider (view model 14) builds
 * it; the argument order is that call's.
 */
class PlaylistViewModel(
    application: Application,
    /** Top tracks since the "top" cut-off. */
    @JvmField val topTracks: CutOffSongFilter,
    /** The albums played since the "recent" cut-off (ObserverCoroutine mode 0). */
    @JvmField val recentObserver: ObserverCoroutine,
    /** Recently played, since the "recent" cut-off. */
    @JvmField val recentlyPlayed: PlaybackStatsProvider,
    /** The artists played since the "recent" cut-off (ObserverCoroutine mode 1). */
    @JvmField val recentObserver2: ObserverCoroutine,
    @JvmField val playlistAction: PlaylistDialogAction,
    @JvmField val sortedSongs: PlaylistContext,
    @JvmField val affinitySongs: PlaylistContext,
    @JvmField val artists: ArtistsFetchAction,
    @JvmField val albumArtists: ArtistsFetchAction,
    /** The library's albums, in the album sort order. */
    @JvmField val albums: PlaylistSyncer,
    @JvmField val mix1: TaskBinding,
    @JvmField val mix2: TaskBinding,
    @JvmField val mixSongs: CutOffSongFilter,
    @JvmField val mix0: TaskBinding,
    @JvmField val sectionSongs: PlaylistContext,
    @JvmField val playbackTracker: PlaybackTracker,
) : AndroidViewModel(application) {

    /**
     * The state of the songs that [mode] lists, from the task that loads them, started on the first
     * call: favourites from [playlistAction]; a genre's, album's or artist's songs by the mode's key
     * from [albumArtists] (the genre's), [sortedSongs] (the album's) and [artists] (the artist's); a
     * daily mix from its listening mode (n counts from 1, the modes from 0). The home rows' "see all"
     * lists load their row's section (SectionSources) at [SECTION_SIZE].
     */
    fun songs(mode: OpenMode): ObservableValue<*>? {
        val (task, param) = when (mode) {
            LastAddedMode -> topTracks to Unit
            MostPlayedMode -> affinitySongs to Unit
            FavoritesMode -> playlistAction to Unit
            HistoryMode -> recentlyPlayed to Unit
            ForYouNowMode -> mix0 to Unit
            RediscoverMode -> mix2 to Unit
            TimeOfDayMixMode -> mixSongs to Unit
            is DailyMixMode -> mix1 to ModeParams(mode.index - 1)
            is GenreMode -> albumArtists to mode.key
            is AlbumMode -> sortedSongs to mode.key
            is ArtistMode -> artists to mode.key
            HiddenGemsMode -> sectionSongs to PlaylistId(SectionKeys.HIDDEN_GEMS.id.toLong(), SECTION_SIZE)
            OnRepeatSongsMode -> sectionSongs to PlaylistId(SectionKeys.RECENT.id.toLong(), SECTION_SIZE)
            TopSongsMode -> sectionSongs to PlaylistId(SectionKeys.TOP_SONGS.id.toLong(), SECTION_SIZE)
            ForgottenSongsMode -> sectionSongs to PlaylistId(SectionKeys.AFFINITY.id.toLong(), SECTION_SIZE)
            else -> return null
        }
        return start(task, param)
    }

    /** The loader of a "more albums" list, over the library's albums' sources. */
    private val moreAlbums by lazy { MoreAlbumsContext(albums.context, albums.mediaRepository, albums.albumSorter, albums.songRepository) }

    /**
     * The state of the albums that [mode] lists: the library's albums ([albums]) for the default
     * mode, the recently played albums ([recentObserver]), the top albums row's section, or an
     * artist's or genre's albums of one type ([MoreAlbums]); null for a mode that no task here loads.
     */
    fun albums(mode: AlbumsOpenMode): ObservableValue<*>? = when (mode) {
        DefaultAlbumsMode -> start(albums, Unit)
        RecentAlbumsMode -> start(recentObserver, Unit)
        TopAlbumsMode -> start(sectionSongs, PlaylistId(SectionKeys.TOP_ALBUMS.id.toLong(), SECTION_SIZE))
        is MoreAlbums -> start(moreAlbums, mode)
        else -> null
    }

    /**
     * The state of the artists that [mode] lists: the recently played artists ([recentObserver2])
     * without a mode (the home screen's artists row), the top artists row's section for
     * [TopArtistsMode]; null for another mode.
     */
    fun artists(mode: ArtistsOpenMode?): ObservableValue<*>? = when (mode) {
        null -> start(recentObserver2, Unit)
        TopArtistsMode -> start(sectionSongs, PlaylistId(SectionKeys.TOP_ARTISTS.id.toLong(), SECTION_SIZE))
        else -> null
    }

    /** [task]'s state, the task started with [param] on the first call. */
    private fun start(task: ActionBase2, param: Any): ObservableValue<*> {
        task.ensureInitialized(param)
        return task.tempFirst as ObservableValue<*>
    }

    companion object {
        const val SECTION_SIZE = 30
    }
}
