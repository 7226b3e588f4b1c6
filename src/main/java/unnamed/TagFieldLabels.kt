package unnamed

import com.pelvefen.music.R
import org.jaudiotagger.tag.FieldKey

/** The label of a tag field that differs between a lookup candidate and the song's tags (SongInfoViewHolder's chips). */
object TagFieldLabels {
    @JvmStatic
    fun labelRes(field: Any?): Int = when (field) {
        FieldKey.TITLE -> R.string.tag_field_title
        FieldKey.ARTIST -> R.string.tag_field_artist
        FieldKey.ALBUM_ARTIST -> R.string.tag_field_album_artist
        FieldKey.ALBUM -> R.string.tag_field_album
        FieldKey.GENRE -> R.string.tag_field_genre
        FieldKey.YEAR -> R.string.tag_field_year
        FieldKey.TRACK -> R.string.tag_field_track_number
        else -> R.string.tag_field_cover
    }
}
