package com.pelvefen.music.models

import android.os.Parcelable
import com.pelvefen.music.fragments.list.MoreAlbumsType
import kotlin.jvm.internal.DefaultConstructorMarker

/** One row of an album, artist or genre screen. */
sealed class DetailSection(val viewType: SectionType) {

    /** The header: the name shown, a summary line and the song whose artwork stands for it. */
    data class ArtistDescription(val title: String, val summary: String, val song: Song) :
        DetailSection(SectionType.ArtistDescription)

    object PlayShuffleControls : DetailSection(SectionType.PlayShuffleControls)

    object DetailButtons : DetailSection(SectionType.DetailButtons)

    data class SongsHeader(val isSeeAllVisible: Boolean) : DetailSection(SectionType.SongsHeader)

    data class SongSection(val song: Song) : DetailSection(SectionType.SongSection)

    data class DiscSeparator(val discNo: Int, val count: Int) : DetailSection(SectionType.DiscSeparator)

    /** A row of other albums; [parcelable] keeps its scroll state between binds. */
    data class MoreAlbums(
        val title: String,
        val albums: List<Album>,
        val type: MoreAlbumsType,
        val isSeeAllVisible: Boolean,
        val parcelable: Parcelable?,
    ) : DetailSection(SectionType.MoreAlbums) {

        /** Java's form of the default: bit 4 of [mask] starts with no saved state. */
        constructor(
            title: String, albums: List<Album>, type: MoreAlbumsType, isSeeAllVisible: Boolean,
            parcelable: Parcelable?, mask: Int, marker: DefaultConstructorMarker?,
        ) : this(title, albums, type, isSeeAllVisible, if (mask and 16 != 0) null else parcelable)
    }
}
