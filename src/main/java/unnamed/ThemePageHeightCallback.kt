/*
 * Resizes a ViewPager2's height between per-page heights as the user swipes, so the pager fits
 * each page.
 */
package unnamed

import androidx.viewpager2.widget.ViewPager2
import java.util.ArrayList

class ThemePageHeightCallback(
    val pageHeights: ArrayList<Int>,
    val pager: ViewPager2
) : ViewPager2.OnPageChangeCallback() {
    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {
        val currentHeight = pageHeights[position]
        val nextHeight = pageHeights.getOrNull(
            position + 1
        ) ?: currentHeight

        // Blend the pager height between the current and the next page while scrolling
        val targetHeight = (
            currentHeight + (nextHeight - currentHeight) * positionOffset
            ).toInt()

        // Example: heights 400 and 600 at offset 0.25 give 450; the last page has no next height
        // and keeps its own. Params are reassigned only on change, so a layout is not requested on
        // every scroll frame.
        if (pager.layoutParams.height != targetHeight) {
            val params = pager.layoutParams
            params.height = targetHeight
            pager.layoutParams = params
        }
    }
}
