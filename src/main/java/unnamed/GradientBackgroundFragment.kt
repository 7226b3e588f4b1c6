/*
 * Configures a PaletteFragment: a PaletteState built from the range 0.55 to 0.75, four slot and
 * number pairs and the value 2; a black-based PaletteView that receives the chosen colours; and
 * PlayerThemeFragment as the controls. Each applied palette is then passed on to the controls view
 * model.
 */
package unnamed

import android.graphics.Color
import android.view.View
import androidx.fragment.app.Fragment

class GradientBackgroundFragment : PaletteFragment<GlowingBackgroundBinding, PaletteView>(0) {
    override val paletteState: PaletteState =
        PaletteState(
            FloatRange(0.55f, 0.75f),
            listOf(
                KeyValuePair(PaletteSlot.A1, 200),
                KeyValuePair(PaletteSlot.A3, 300),
                KeyValuePair(PaletteSlot.A1, 400),
                KeyValuePair(PaletteSlot.A3, 200)
            ),
            2
        )

    override fun setPaletteColors(view: PaletteView, list: List<Int>) {
        (view as PaletteView).setPalette(list)
    }

    /**
     * Each call builds a new view, with black set as its base colour before any palette is
     * applied.
     */
    override fun createPaletteView(): PaletteView = PaletteView(requireContext())
        .apply {
            setBaseColor(Color.BLACK)
        }

    override fun playerControlsFragment(): Fragment = PlayerThemeFragment()

    override fun onPaletteApplied(theme: PaletteRequest) {
        // The applied palette becomes colorState's value, which PlayerThemeFragment collects.
        controlsViewModel.colorState.tryEmit(theme)
    }
}
