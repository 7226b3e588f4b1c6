package unnamed

import android.view.View
import androidx.drawerlayout.widget.DrawerLayout

/**
 * The navigation drawer's listener: hands each slide offset of the drawer on to onSlide.
 */
abstract class DrawerBaseController : DrawerLayout.SimpleDrawerListener() {
    abstract fun onSlide(f: Float)

    override fun onDrawerSlide(drawerView: View, slideOffset: Float) = onSlide(slideOffset)
}
