package unnamed

import android.os.Bundle
import android.view.View
import com.pelvefen.music.R

/**
 * Player of the blurred themes: its background stub holds the blurred cover, inflated and shown
 * while the theme is GRADIENT_BLUR (SwitchLambda3 kind 6).
 */
class BlurBackgroundFragment : NowPlayingBaseFragment<PlayerBinding>(R.layout.player_blur) {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        BaseSettingsFragment.appSettings().nowPlayingTheme()
            .observe(viewLifecycleOwner, ResultCallback6 { SwitchLambda3(6, this).invoke(it) })
    }
}
