package com.pelvefen.music.fragments.main.playlists

import android.app.Application
import unnamed.ActionBase2
import unnamed.ListSorter
import unnamed.SortPreferenceViewModel

/** The playlists tab's model: [loader] loads the playlists, sorted by [sorter]'s order. */
class PlaylistViewModel(application: Application, loader: ActionBase2, sorter: ListSorter) :
    SortPreferenceViewModel(application, loader, sorter)
