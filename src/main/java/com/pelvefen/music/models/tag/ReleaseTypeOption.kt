package com.pelvefen.music.models.tag

import androidx.annotation.StringRes

/** One choice of the tag editor's release type list: the tag value written and its label. */
data class ReleaseTypeOption(val token: String, @StringRes val label: Int)
