package unnamed

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentResultListener
import com.pelvefen.music.R
import com.pelvefen.music.dialogs.bottomsheet.premium.PremiumDialog
import com.pelvefen.music.models.EQBandCount
import com.pelvefen.music.models.NowPlayingTheme
import com.pelvefen.music.models.PlaybackEngine
import com.pelvefen.music.models.ReplayGainSourceMode

/**
 * The audio settings screen's value maps, slider commits and picker results, chosen by [kind]:
 * 22 and 29 store the crossfade and fade sliders; 23 to 25 store the engine, EQ band count (applied
 * at once to a running equalizer) and ReplayGain source picked in an option sheet; 26 to 28 map a
 * value to an enabled or locked state. All but 28 were [MappingFunction] kinds.
 */
class CommonCallback(private val fragment: Fragment?, private val kind: Int) :
    (Any?) -> Any?, FragmentResultListener {

    constructor(kind: Int) : this(null, kind)

    override fun invoke(value: Any?): Any? {
        return when (kind) {
            // 26: the band count acts on the app's own EQ, which only the FFmpeg engine runs; 27: the preamp only
            // acts when a ReplayGain source is chosen.
            22, 26, 27, 29 -> MappingFunction(kind).invoke(value)
            // Locked while the premium features are not unlocked.
            28 -> value != true
            else -> throw IllegalStateException("kind $kind takes a fragment result")
        }
    }

    override fun onFragmentResult(requestKey: String, result: Bundle) {
        MappingFunction(kind).invoke(result.getString("option_key"))
    }
}

/**
 * The audio settings screen's summaries and pickers, chosen by [kind]: 1, 3 and 5 name the current
 * engine, EQ band count and ReplayGain source; 2, 4 and 6 open their pickers (2 and 4 only when
 * premium is unlocked); 0 follows the gapless
 * switch, whose value the row has already stored.
 */
class PlaybackSettingsCallback(private val fragment: PlaybackSettingsFragment, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        val settings = BaseSettingsFragment.appSettings()
        return when (kind) {
            1 -> fragment.getString((value as PlaybackEngine).titleRes)
            2 -> if (isPremium()) fragment.showPlaybackEnginePicker() else showPremium()
            3 -> fragment.getString((value as EQBandCount).titleRes)
            4 -> if (!isPremium()) showPremium() else showPicker(
                "eq_band_count_picker", R.string.gp, (settings.eqBandCount.readValue() as EQBandCount).storageKey,
                EQBandCount.entries.map { LabeledOption2(it.storageKey, fragment.getString(it.titleRes), null) },
            )
            5 -> fragment.getString((value as ReplayGainSourceMode).titleRes)
            6 -> showPicker(
                "replay_gain_source_picker", R.string.to, (settings.replayGainSourceMode.readValue() as ReplayGainSourceMode).storageKey,
                ReplayGainSourceMode.entries.map { LabeledOption2(it.storageKey, fragment.getString(it.titleRes), null) },
            )
            else -> Unit
        }
    }

    /** A locked row opens the premium sheet instead of its picker, as the tag editor's locked searches do. */
    private fun showPremium() = PremiumDialog().show(fragment.requireActivity().supportFragmentManager, "premium_dialog")

    /** The request key must be the one the fragment listens on, or the pick is never stored. */
    private fun showPicker(requestKey: String, title: Int, activeKey: String, options: List<LabeledOption2>) {
        val sheet = OptionSheetFragment()
        sheet.arguments = bundleOf(
            "request_key" to requestKey,
            "title" to fragment.getString(title),
            "active_key" to activeKey,
            "options" to ArrayList(options),
        )
        sheet.show(fragment.parentFragmentManager, "OptionPickerBottomSheet")
    }
}

/** Row summaries (kind 24: the now-playing theme's name). */
class RowCallback(private val kind: Int, private val fragment: Fragment) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = fragment.getString((value as NowPlayingTheme).stringRes)
}
