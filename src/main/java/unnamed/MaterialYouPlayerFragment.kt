package unnamed

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.commitNow
import com.pelvefen.music.R
import com.pelvefen.music.fragments.player.bottomcontrols.PlayerBottomControlsMD3Fragment
import com.pelvefen.music.fragments.player.mainplayer.controls.PlayerControlsMD3Fragment

/**
 * Player of the MATERIAL_YOU theme: the default player sheet, coloured by the app's dynamic
 * (Material You) theme rather than by the cover's palette, with the Material 3 controls and
 * bottom row in place of the plain ones.
 */
class MaterialYouPlayerFragment : NowPlayingBaseFragment<PlayerSheetBinding>(R.layout.c9) {
    override fun playerControlsFragment(): Fragment = PlayerControlsMD3Fragment()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // As the base does for the controls: an MD3 row already restored in place is kept.
        if (childFragmentManager.findFragmentById(R.id.bottom_controls_fragment) !is PlayerBottomControlsMD3Fragment) {
            childFragmentManager.commitNow { replace(R.id.bottom_controls_fragment, PlayerBottomControlsMD3Fragment()) }
        }
    }
}
