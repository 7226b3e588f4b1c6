package unnamed

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.request.target.BitmapImageViewTarget

/** Shows a song's cover; SwitchLambda3 kind 7 loads the cover into [coverTarget]. */
class AlbumArtView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {
    val coverTarget = BitmapImageViewTarget(this)
}
