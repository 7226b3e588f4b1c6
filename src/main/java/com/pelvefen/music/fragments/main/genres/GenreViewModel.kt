package com.pelvefen.music.fragments.main.genres

import android.app.Application
import unnamed.ActionBase2
import unnamed.ListSorter
import unnamed.SortPreferenceViewModel

/** The genres tab's model: [loader] loads the genres, sorted by [sorter]'s order. */
class GenreViewModel(application: Application, loader: ActionBase2, sorter: ListSorter) :
    SortPreferenceViewModel(application, loader, sorter)
