package com.pelvefen.music.fragments.main.artists

import android.app.Application
import unnamed.ActionBase2
import unnamed.ListSorter
import unnamed.SortPreferenceViewModel

/** The artists tab's model: [loader] loads the artists, sorted by [sorter]'s order. */
class ArtistViewModel(application: Application, loader: ActionBase2, sorter: ListSorter) :
    SortPreferenceViewModel(application, loader, sorter)
