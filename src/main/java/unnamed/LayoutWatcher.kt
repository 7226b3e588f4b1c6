/*
 * Runs once after the next layout pass of a view, then unregisters itself. With type 0, it tells a
 * PagerFragment that its ViewPager2 is laid out. With any other type, it reads the mini player
 * container's screen position and passes the offset to MainActivity. The callback must be the
 * fragment class that matches type, or the cast fails.
 */
package unnamed

import android.view.View
import android.view.ViewTreeObserver
import com.pelvefen.music.R
import com.pelvefen.music.activities.main.MainActivity
import com.pelvefen.music.fragments.player.miniplayer.MiniPlayerFragment
import com.pelvefen.music.widget.viewpager2.ViewPager2

class LayoutWatcher(
    observable: ViewPager2,
    private val callback: NowPlayingBaseFragment<*>,
    private val type: Int
) : ViewTreeObserver.OnGlobalLayoutListener {
    private val observable: View = observable

    override fun onGlobalLayout() {
        when (type) {
            0 -> {
                (observable as ViewPager2).viewTreeObserver.removeOnGlobalLayoutListener(this)
                (callback as PagerFragment).onPagerReady()
            }
            else -> {
                // The listener is removed before the context check, so a detached fragment gets no
                // second try.
                observable.viewTreeObserver.removeOnGlobalLayoutListener(this)
                with(callback as MiniPlayerFragment) {
                    context?.let { ctx ->
                        val parentWidth =
                            ctx.resources.getDimensionPixelSize(R.dimen.agc).toFloat()
                        val navigationPos =
                            ctx.resources.getDimensionPixelSize(R.dimen.agd)
                        val activity = requireActivity() as MainActivity
                        // Both coordinates get the same agc dimension added. For example,
                        // absoluteX 100 with a dimension of 24 gives an x offset of 124.
                        val xPos = (binding!! as FragmentMiniPlayerBinding).playerContainer.absoluteX() + parentWidth
                        val yPos = (binding!! as FragmentMiniPlayerBinding).playerContainer.absoluteY() + parentWidth
                        activity.setMiniPlayerOffset(xPos, yPos, navigationPos)
                    }
                }
            }
        }
    }
}
