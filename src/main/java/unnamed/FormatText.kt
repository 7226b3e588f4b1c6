package unnamed

import com.pelvefen.music.R
import com.pelvefen.music.models.CutOff
import com.pelvefen.music.models.EQBandCount
import com.pelvefen.music.models.MetadataDownloadOptions
import com.pelvefen.music.models.NowPlayingTheme
import com.pelvefen.music.models.PlaybackEngine
import com.pelvefen.music.models.ReplayGainSourceMode

/**
 * Labels a setting's value for the search index, as its settings screen labels it. [kind]: 0 and
 * 1 the cut-offs, 2 the backup frequency in days, 3 the now-playing theme, 4 and 5 the fade and
 * crossfade durations, 6 the playback engine, 7 the equalizer band count, 8 the replay gain source,
 * 9 the metadata download option.
 */
class FormatText(private val controller: SettingsListController, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        val context = controller.context
        return when (kind) {
            0, 1 -> context.getString((value as CutOff).titleRes)
            2 -> value.toString()
            3 -> context.getString((value as NowPlayingTheme).stringRes)
            4, 5 -> SliderLabelFormatter(context.getString(R.string.qr).lowercase(), if (kind == 4) 9 else 10)(value)
            6 -> context.getString((value as PlaybackEngine).titleRes)
            7 -> context.getString((value as EQBandCount).titleRes)
            8 -> context.getString((value as ReplayGainSourceMode).titleRes)
            else -> context.getString((value as MetadataDownloadOptions).titleRes)
        }
    }
}
