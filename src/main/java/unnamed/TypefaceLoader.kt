package unnamed

import android.content.Context
import android.graphics.Typeface
import androidx.core.content.res.ResourcesCompat
import com.pelvefen.music.R

/** The app's variable font (Roboto Flex) at a given weight, 100 to 1000. */
object TypefaceLoader {
    /** Read before a view model's class key is put in a key map; its value is not used. */
    @JvmField
    var lazyClassKey = 0

    @JvmStatic
    fun forWeight(context: Context, weight: Int): Typeface =
        Typeface.create(ResourcesCompat.getFont(context, R.font.roboto_flex), weight, false)
}
