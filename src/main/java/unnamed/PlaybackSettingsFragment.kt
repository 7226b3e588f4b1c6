/*
 * Builds the audio and playback settings screen. It has fade and crossfade sliders, playback
 * switches, value rows for the playback engine, equalizer band count and ReplayGain source, and
 * navigation rows for the equalizer and preamp. A lock state from featureAccess locks crossfade,
 * engine and band count. The band-count row is enabled from the engine state, and the preamp row
 * from the ReplayGain mode. Choices come back as fragment results under three request keys
 * registered in onViewCreated. refreshLayout rebuilds every row from the current settings.
 */
package unnamed

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResultListener
import com.pelvefen.music.R
import com.pelvefen.music.models.PlaybackEngine
import com.pelvefen.music.models.Sliders
import com.pelvefen.music.fragments.settings.Toggle
import com.pelvefen.music.fragments.settings.ClickItem
import com.pelvefen.music.fragments.settings.ValueRow
import com.pelvefen.music.fragments.settings.InlineSlider
import com.pelvefen.music.fragments.settings.EditorialTitleItem

class PlaybackSettingsFragment : HiltBasicFragment() {

    companion object {
        /** Read by the screen's callback classes (it loads this class first). */
        const val INDEX = 0
        init {
            ItemLookup.listOf(
                arrayOf(
                    "pref_fade_in_fade_out_duration",
                    "pref_crossfade_duration",
                    "pref_gapless_playback",
                    "pref_shuffle_mode",
                    "equalizer",
                    "pref_playback_engine",
                    "pref_eq_band_count",
                    "pref_replay_gain_source_mode",
                    "preamp",
                    "pref_reduce_volume_on_focal_loss",
                    "pref_auto_play"
                )
            )
        }
    }

    override fun getPages(): List<Row> {
        val mainNavigation = requireMainNavigation()
        // The same "off" string is used in two forms: lower case for the two slider label
        // formatters, and upper case as the first tick label of each slider.
        val offLabel = getString(R.string.qr).lowercase()
        // The two formatters share offLabel and differ only by index, 9 for fade and 10 for
        // crossfade.
        val fadeFormatter = SliderLabelFormatter(offLabel, 9)
        val crossfadeFormatter = SliderLabelFormatter(offLabel, 10)
        val offTick = getString(R.string.qr).uppercase()
        // CommonCallback 28 derives this lock from featureAccess. It is applied to the crossfade
        // slider, the engine row and the band-count row. The fade slider passes null, so it is
        // never locked.
        val lockState = deriveState(appSettings().featureAccess, CommonCallback(28))

        // Two rows are enabled from other settings: band count follows the engine state through
        // CommonCallback 26, and preamp follows the ReplayGain mode through CommonCallback 27.
        // Each value row's summary and click use a pair of PlaybackSettingsCallback indices: 1 and
        // 2 for the engine, 3 and 4 for band count, 5 and 6 for ReplayGain.
        return listOf(
            EditorialTitleItem(
                "title_audio", R.string.bi, summary = R.string.bl
            ),

            // Playback transitions header.
            EyebrowItem("eyebrow_playback", R.string.v5),

            //Fade In Fade Out
            InlineSlider(
                key = "pref_fade_in_fade_out_duration",
                title = R.string.hi,
                summary = R.string.hh,
                state = appSettings().fadeDuration,
                min = Sliders.FADE_IN_FADE_OUT.valueFrom.toInt(),
                max = Sliders.FADE_IN_FADE_OUT.valueTo.toInt(),
                multiplier = 50,
                formatter = fadeFormatter,
                tickLabels = listOf(offTick, "250", "500", "750", "1000"),
                lockedIf = null,
                onValueChange = CommonCallback(this, 29),
            ),

            // Crossfade.
            InlineSlider(
                key = "pref_crossfade_duration",
                title = R.string.f2,
                summary = R.string.f3,
                state = appSettings().crossfadeDuration(),
                min = Sliders.CROSSFADE.valueFrom.toInt(),
                max = Sliders.CROSSFADE.valueTo.toInt(),
                multiplier = 50,
                formatter = crossfadeFormatter,
                tickLabels = listOf(offTick, "3s", "6s", "9s", "12s"),
                lockedIf = lockState,
                onValueChange = CommonCallback(this, 22),
            ),

            Toggle(
                appSettings().gaplessPlayback,
                R.string.ht,
                R.string.hu,
                onClick = PlaybackSettingsCallback(this, 0)
            ),

            Toggle(
                appSettings().shuffleMode,
                R.string.vl,
                R.string.vm
            ),

            ClickItem(
                "equalizer",
                R.string.gs,
                R.string.gt,
                onClick = NavActionDispatcher(mainNavigation, 4)
            ),

            // Engine header.
            EyebrowItem("eyebrow_engine", R.string.uy),

            ValueRow(
                "pref_playback_engine",
                R.string.re,
                R.string.rh,
                summaryText = deriveState(appSettings().playbackEngineState(), PlaybackSettingsCallback(this, 1)),
                lockedIf = lockState,
                onClick = PlaybackSettingsCallback(this, 2)
            ),

            ValueRow(
                "pref_eq_band_count",
                R.string.gp,
                R.string.gq,
                summaryText = deriveState(appSettings().eqBandCount, PlaybackSettingsCallback(this, 3)),
                enabledIf = deriveState(appSettings().playbackEngineState(), CommonCallback(26)),
                lockedIf = lockState,
                onClick = PlaybackSettingsCallback(this, 4)
            ),

            // ReplayGain header.
            EyebrowItem("eyebrow_replay_gain", R.string.tm),

            ValueRow(
                "pref_replay_gain_source_mode",
                R.string.to,
                R.string.tp,
                summaryText = deriveState(appSettings().replayGainSourceMode, PlaybackSettingsCallback(this, 5)),
                onClick = PlaybackSettingsCallback(this, 6)
            ),

            ClickItem(
                "preamp",
                R.string.tn,
                R.string.ts,
                enabledIf = deriveState(appSettings().replayGainSourceMode, CommonCallback(27)),
                onClick = NavActionDispatcher(mainNavigation, 5)
            ),

            // Playback behavior header.
            EyebrowItem("eyebrow_misc", R.string.uz),

            Toggle(
                appSettings().reduceVolumeOnFocusLoss,
                R.string.sw,
                R.string.sx
            ),

            Toggle(
                appSettings().autoPlay,
                R.string.bn,
                R.string.bo
            )
        )
    }

    /** Lays the rows out again in place, with the settings' current values. */
    fun refreshLayout() {
        // Returns without doing anything once the binding is gone, for example after the view is
        // destroyed. Otherwise it calls getPages again, so every derived state and callback is
        // rebuilt.
        val list = (binding as SettingsListBinding? ?: return).libraryView
        RowBinder.bind(list, getPages(), viewLifecycleOwner)
    }

    fun showPlaybackEnginePicker() {
        val sheetHost = parentFragmentManager
        val title = getString(R.string.re)
        // The current engine's storageKey is sent as "active_key", so the sheet can mark the
        // option whose key matches it.
        val currentKey = appSettings().playbackEngine().storageKey
        // One option per PlaybackEngine entry, in declaration order, each with its storage key and
        // its resolved title and subtitle strings.
        val options = PlaybackEngine.entries.map { engine ->
            LabeledOption2(
                engine.storageKey,
                getString(engine.titleRes),
                getString(engine.subtitleRes)
            )
        }
        val sheet = OptionSheetFragment()
        // "request_key" must equal the key registered in onViewCreated, so the sheet's result
        // reaches CommonCallback 23. The options are copied into an ArrayList before they go into
        // the Bundle.
        sheet.arguments = bundleOf(
            "request_key" to "playback_engine_picker",
            "title" to title,
            "active_key" to currentKey,
            "options" to ArrayList(options)
        )
        // The sheet is shown on parentFragmentManager, the same manager the Fragment
        // setFragmentResultListener extension in onViewCreated registers on, so results set there
        // under these keys reach this fragment.
        sheet.show(sheetHost, "OptionPickerBottomSheet")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each listener is tied to this fragment's lifecycle and receives a result only while the
        // fragment is at least STARTED. CommonCallback 23, 24 and 25 handle the engine, band-count
        // and ReplayGain results.
        setFragmentResultListener("playback_engine_picker", CommonCallback(this, 23))
        setFragmentResultListener("eq_band_count_picker", CommonCallback(this, 24))
        setFragmentResultListener("replay_gain_source_picker", CommonCallback(this, 25))
    }
}
