package com.pelvefen.music.fragments.main.albums

import android.app.Application
import unnamed.ActionBase2
import unnamed.ListSorter
import unnamed.SortPreferenceViewModel

/** The albums tab's model: [loader] loads the albums, sorted by [sorter]'s order. */
class AlbumViewModel(application: Application, loader: ActionBase2, sorter: ListSorter) :
    SortPreferenceViewModel(application, loader, sorter)
