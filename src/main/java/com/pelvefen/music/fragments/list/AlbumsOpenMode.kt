package com.pelvefen.music.fragments.list

import android.os.Parcelable

/** What the albums list shows; each mode travels as the "openMode" argument of the list's destination. */
abstract class AlbumsOpenMode : Parcelable
