package com.pelvefen.music.fragments.main.songs

import android.app.Application
import unnamed.ActionBase2
import unnamed.ListSorter
import unnamed.SortPreferenceViewModel

/** The songs tab's model: [loader] loads the songs, sorted by [sorter]'s order. */
class SongViewModel(application: Application, loader: ActionBase2, sorter: ListSorter) :
    SortPreferenceViewModel(application, loader, sorter)
