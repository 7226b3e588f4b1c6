package unnamed

import android.os.Bundle
import android.view.View
import android.view.ViewStub
import com.pelvefen.music.R

/**
 * Player of the EDITORIAL_BLUR theme: the blurred-cover layout with its background stub always
 * shown (BlurBackgroundFragment shows it only for GRADIENT_BLUR).
 */
class EditorialBlurPlayerFragment : NowPlayingBaseFragment<PlayerBinding>(R.layout.player_blur) {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val backgroundStub = binding.backgroundStub
        if (backgroundStub.hasInflated()) {
            (backgroundStub.queue as View).visibility = View.VISIBLE
        } else {
            (backgroundStub.primary as ViewStub?)?.inflate()
        }
    }
}
