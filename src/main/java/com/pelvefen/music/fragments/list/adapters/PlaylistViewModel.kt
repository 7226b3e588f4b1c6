package com.pelvefen.music.fragments.list.adapters

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import unnamed.ArtistsFetchAction
import unnamed.CutOffSongFilter
import unnamed.ObserverCoroutine
import unnamed.PlaybackStatsProvider
import unnamed.PlaybackTracker
import unnamed.PlaylistContext
import unnamed.PlaylistDialogAction
import unnamed.PlaylistSyncer
import unnamed.TaskBinding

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
    @JvmField val recentObserver: ObserverCoroutine,
    /** Recently played, since the "recent" cut-off. */
    @JvmField val recentlyPlayed: PlaybackStatsProvider,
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
) : AndroidViewModel(application)
