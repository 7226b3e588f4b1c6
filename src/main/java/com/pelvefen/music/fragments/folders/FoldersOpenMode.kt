package com.pelvefen.music.fragments.folders

/** How the folders screen opens: to browse, or to choose a folder for the blacklist. */
enum class FoldersOpenMode {
    NORMAL,
    BLACKLIST_CHOOSER,
}
