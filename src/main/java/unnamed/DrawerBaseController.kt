package unnamed

import android.view.View
import androidx.drawerlayout.widget.DrawerLayout

/**
 * The navigation drawer's listener: hands each slide offset of the drawer on to onSlide, and enables
 * backCallback (back closes the drawer) from the drawer's open event to its close event.
 */
abstract class DrawerBaseController : DrawerLayout.SimpleDrawerListener() {
    @JvmField val backCallback = BackPressCallback(this, 0)

    abstract fun onSlide(f: Float)

    override fun onDrawerSlide(drawerView: View, slideOffset: Float) = onSlide(slideOffset)

    override fun onDrawerOpened(drawerView: View) = backCallback.onChanged(true)

    override fun onDrawerClosed(drawerView: View) = backCallback.onChanged(false)
}
