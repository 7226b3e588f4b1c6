/*
 * Swaps the background pager for a view from createPaletteView and colours it from song cover
 * palettes. applyPalette gives the generated colours a saturation floor and a lightness range from
 * paletteState, appends colours chosen from the request's vibrant, muted and dark lists, trims to
 * the collection size and passes them to setPaletteColors. refreshPalette reapplies the palette
 * cached for the current song, if any. paletteView is cleared in onDestroyView, so later
 * applyPalette calls return early.
 */
package unnamed

import android.graphics.Color
import android.os.Bundle
import android.util.LruCache
import android.view.View
import android.view.ViewGroup
import androidx.core.graphics.ColorUtils
import com.pelvefen.music.R
import com.pelvefen.music.models.Song

abstract class PaletteFragment<VB : BindingBase2, V : View> @JvmOverloads constructor(
    layoutId: Int = 0
) : NowPlayingBaseFragment<VB>(R.layout.c3) {

    companion object {
        /**
         * White with alpha 0x1A (26 of 255), about 10% opacity.
         */
        val dividerColor: Int = Color.parseColor("#1AFFFFFF")
    }

    /**
     * Called once per onViewCreated; the result is given MATCH_PARENT layout params.
     */
    abstract fun createPaletteView(): V

    private var paletteView: V? = null

    /**
     * Keyed by Song and holds at most 64 palettes, evicting the least recently used.
     */
    private val paletteCache = LruCache<Song, PaletteRequest>(64)

    open val paletteState: PaletteState = PaletteState.DEFAULT

    abstract fun setPaletteColors(view: V, colors: List<Int>)

    fun applyPalette(song: Song, palette: PaletteRequest, paletteColors: List<Int>) {
        val view = paletteView
        // Drops results for songs that are no longer current or that arrive after the view is
        // gone.
        if (song != controlsViewModel.repository || view == null) return
        val paletteState = this.paletteState

        // Coerce palette colors.
        val generatedPaletteColors: List<Int> = paletteColors.map {
            val hsl = FloatArray(3)
            ColorUtils.colorToHSL(it, hsl)
            // For example, HSL (200, 0.3, 0.9) with lightness range 0.3..0.6 becomes (200, 0.55,
            // 0.6).
            hsl[1] = hsl[1].coerceAtLeast(0.55f)
            hsl[2] = hsl[2].coerceIn(paletteState.lightnessRange.start, paletteState.lightnessRange.endInclusive)
            ColorUtils.HSLToColor(hsl)
        }

        // Resolve restricted colors.
        val restrictedPalette: List<Int> = mutableListOf<Int>().apply {
            // Each entry pairs a slot with an index; a null colour skips the entry instead of
            // adding it.
            paletteState.restrictedPalette.forEach {
                val color = it.first
                add(
                    when (color) {
                        PaletteSlot.A1 -> palette.vibrantPalette[it.second]
                        PaletteSlot.A2 -> palette.mutedPalette[it.second]
                        PaletteSlot.A3 -> palette.darkPalette[it.second]
                    } ?: return@forEach
                )
            }
        }

        // Merge palettes.
        val jointPalette = (generatedPaletteColors + restrictedPalette).take(paletteState.collectionSize())

        setPaletteColors(view, jointPalette)
        onPaletteApplied(palette)
    }

    open fun onPaletteApplied(palette: PaletteRequest) {}

    /**
     * Final, so subclasses cannot skip clearing paletteView.
     */
    final override fun onDestroyView() {
        this.paletteView = null
        super.onDestroyView()
    }

    final override fun onViewCreated(view: View, savedViewState: Bundle?) {
        super.onViewCreated(view, savedViewState)

        val rootView = binding!!.root.findViewById<ViewGroup>(R.id.parent)!!
        val pager = binding!!.root.findViewById<View>(R.id.background_view_pager)!!.apply {
            visibility = View.GONE
        }
        val paletteView = createPaletteView().apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }

        // Index +1 inserts the view right after the hidden pager, drawn above it and below later
        // siblings.
        rootView.addView(paletteView, rootView.indexOfChild(pager) + 1)
        this.paletteView = paletteView

        binding!!.root.findViewById<View>(R.id.divider_start)?.setBackgroundColor(dividerColor)
        binding!!.root.findViewById<View>(R.id.divider_center)?.setBackgroundColor(dividerColor)
        binding!!.root.findViewById<View>(R.id.divider_end)?.setBackgroundColor(dividerColor)

        musicServiceViewModel.playbackState.observe(viewLifecycleOwner, ::refreshPalette)
        // Each song's cover palette (SwitchLambda kind 12) colours the background.
        musicServiceViewModel.progress.observe(viewLifecycleOwner, ObserverWrapper2(SwitchLambda(12, this), 18))
    }

    /**
     * Does nothing without a current song or a cached palette.
     */
    private fun refreshPalette(it: Any?) {
        val song = controlsViewModel.repository ?: return
        paletteCache[song]?.let { palette ->
            applyPalette(song, palette, palette.jointPalette)
        }
    }

}
