package unnamed

import android.graphics.Color
import androidx.fragment.app.Fragment

/**
 * Player of the SHIMMER theme: a palette background drawn from the cover's bright colours on a
 * black base, with the themed controls on top.
 */
class ShimmerPlayerFragment : PaletteFragment<GlowingBackgroundBinding, PaletteView>(0) {
    override val paletteState: PaletteState =
        PaletteState(
            FloatRange(0.45f, 0.8f),
            listOf(
                KeyValuePair(PaletteSlot.A1, 300),
                KeyValuePair(PaletteSlot.A2, 300),
                KeyValuePair(PaletteSlot.A1, 500)
            ),
            2
        )

    override fun setPaletteColors(view: PaletteView, colors: List<Int>) {
        view.setPalette(colors)
    }

    override fun createPaletteView(): PaletteView = PaletteView(requireContext()).apply {
        setBaseColor(Color.BLACK)
    }

    override fun playerControlsFragment(): Fragment = PlayerThemeFragment()

    override fun onPaletteApplied(palette: PaletteRequest) {
        // PlayerThemeFragment collects colorState and colours the controls from it.
        controlsViewModel.colorState.tryEmit(palette)
    }
}
