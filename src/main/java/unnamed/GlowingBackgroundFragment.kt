/*
 * Puts a black background behind a glow view: after the view is created it inflates the glow stub,
 * then gives Glide, the context, the view lifecycle and the inflated GlowingBackgroundView to a
 * GlowLifecycleObserver. It also observes the service view model's orientation and progress
 * through SongArtworkUpdater kinds 0 and 1, each wrapped as ObserverWrapper2 kind 19.
 */
package unnamed

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewStub
import com.bumptech.glide.Glide
import com.pelvefen.music.R
import com.pelvefen.music.widget.dynamic.GlowingBackgroundView

class GlowingBackgroundFragment : NowPlayingBaseFragment<GlowingBackgroundBinding>(R.layout.c3) {

    @JvmField var glowLifecycleObserver: GlowLifecycleObserver? = null

    override fun onDestroyView() {
        glowLifecycleObserver = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.root.setBackgroundColor(Color.BLACK)
        (binding.glowStub.root as ViewStub?)?.inflate()
        // Tied to the view lifecycle, so it goes away with the view. The reference is also
        // cleared in onDestroyView.
        glowLifecycleObserver = GlowLifecycleObserver(
            Glide.with(this),
            requireContext(),
            viewLifecycleOwner.lifecycle,
            binding.glowStub.glowView as GlowingBackgroundView
        )

        // Both observers are registered on viewLifecycleOwner, so they stop when the view is
        // destroyed and are registered again when it is recreated.
        musicServiceViewModel.orientation.observe(viewLifecycleOwner, SongArtworkUpdater(this, 0).let {
            ObserverWrapper2(it, 19)
        })
        musicServiceViewModel.progress.observe(viewLifecycleOwner, SongArtworkUpdater(this, 1).let {
            ObserverWrapper2(it, 19)
        })
    }
}
