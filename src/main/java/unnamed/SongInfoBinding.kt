/*
 * Looks up every view of a tag match row once, when the binding is built from the row's root
 * FrameLayout, so a holder can reach them through plain fields on each bind. Each lookup ends in
 * !!, so a layout that lacks one of these ids fails here with a NullPointerException instead of
 * later during binding. A view of another type than the one asked for fails here as well.
 */
package unnamed

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.google.android.flexbox.FlexboxLayout
import com.google.android.material.card.MaterialCardView
import com.pelvefen.music.R

/**
 * The views of one tag match row (layout song_info_item) that SongInfoViewHolder binds; the first
 * two children of diffChipGroup are diffCountText and noDiffText.
 */
class SongInfoBinding(@JvmField val root: FrameLayout) {
    @JvmField val artistText: TextView = root.findViewById<TextView>(R.id.artist_text)!!
    @JvmField val albumText: TextView = root.findViewById<TextView>(R.id.album_text)!!
    @JvmField val subtitleText: TextView = root.findViewById<TextView>(R.id.subtitle_text)!!
    @JvmField val subtitleDivider: View = root.findViewById<View>(R.id.subtitle_divider)!!
    @JvmField val captionText: TextView = root.findViewById<TextView>(R.id.caption_text)!!
    @JvmField val captionDivider: View = root.findViewById<View>(R.id.caption_divider)!!
    @JvmField val diffChipGroup: FlexboxLayout = root.findViewById<FlexboxLayout>(R.id.diff_chip_group)!!
    /**
     * Found from root even though it sits inside diffChipGroup, because findViewById searches
     * every descendant.
     */
    @JvmField val diffCountText: TextView = root.findViewById<TextView>(R.id.diff_count_text)!!
    /**
     * Like diffCountText, a child of diffChipGroup that is reached directly by id.
     */
    @JvmField val noDiffText: TextView = root.findViewById<TextView>(R.id.no_diff_text)!!
    /**
     * coverCard, coverImage and coverHighlight are the cover's frame, its picture and the view
     * drawn over it.
     */
    @JvmField val coverCard: MaterialCardView = root.findViewById<MaterialCardView>(R.id.cover_card)!!
    @JvmField val coverImage: ImageView = root.findViewById<ImageView>(R.id.cover_image)!!
    @JvmField val coverHighlight: View = root.findViewById<View>(R.id.cover_highlight)!!
    @JvmField val playingIndicator: View = root.findViewById<View>(R.id.playing_indicator)!!

}
