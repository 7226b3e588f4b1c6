package com.pelvefen.music.extensions

import unnamed.HiltNavHostFragmentBase

/** The app's navigation host fragment (the library's NavHostFragment with the app's injection base). */
class LenientNavHostFragment : HiltNavHostFragmentBase()
