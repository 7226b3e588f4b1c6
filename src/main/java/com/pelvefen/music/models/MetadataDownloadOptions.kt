package com.pelvefen.music.models

import androidx.annotation.StringRes
import com.pelvefen.music.R

/** When artist images and album details may be downloaded; stored under [storageKey]. */
enum class MetadataDownloadOptions(override val storageKey: String, @StringRes val titleRes: Int) : EnumKey {
    ALWAYS("always", R.string.metadata_download_always),
    ONLY_WIFI("only_wifi", R.string.metadata_download_only_wifi),
    NEVER("never", R.string.metadata_download_never),
}
