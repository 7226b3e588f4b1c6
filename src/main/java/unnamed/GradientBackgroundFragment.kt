package unnamed

import android.graphics.Color
import android.view.View
import androidx.fragment.app.Fragment

class GradientBackgroundFragment : PaletteFragment<GlowingBackgroundBinding, PaletteView>(0) {
    override val paletteState: EqualizerState =
        EqualizerState(
            FloatRange(0.55f, 0.75f),
            listOf(
                KeyValuePair(AlbumKey.A1, 200),
                KeyValuePair(AlbumKey.A3, 300),
                KeyValuePair(AlbumKey.A1, 400),
                KeyValuePair(AlbumKey.A3, 200)
            ),
            2
        )

    /**
     * The cast holds only for views made by createPaletteView.
     */
    override fun setPaletteColors(view: View, list: List<Int>) {
        (view as PaletteView).setPalette(list)
    }

    override fun createPaletteView(): PaletteView = PaletteView(requireContext())
        .apply {
            // Black base color.
            setBaseColor(Color.BLACK)
        }

    override fun createFragment(): Fragment = PlayerThemeFragment()

    override fun onPaletteChanged(theme: PlayerTheme) {
        // Every change is added to chunk. Nothing here removes or replaces earlier themes.
        playerStateViewModel().chunk.add(theme)
    }
}
