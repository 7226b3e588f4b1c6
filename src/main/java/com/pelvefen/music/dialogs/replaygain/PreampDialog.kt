/*
 * Builds the dialog from a custom view. Both sliders and their labels start from the two stored
 * preamp values, and slider moves go to PreampSeekListener kinds 0 and 1. The positive button goes
 * to ClickHandler kind 24, which also gets the settings, and the negative button to ClickHandler4
 * kind 23.
 */
package com.pelvefen.music.dialogs.replaygain

import android.app.Dialog
import android.view.LayoutInflater
import android.widget.TextView
import com.pelvefen.music.R
import unnamed.AppSettings
import unnamed.ClickHandler
import unnamed.ClickHandler4
import unnamed.DialogParams
import unnamed.FragmentBase
import unnamed.PreampDialogBinding
import unnamed.PreampDialogBindingImpl
import unnamed.PreampSeekListener
import java.util.Locale
import kotlin.math.roundToInt

/**
 * Sets the ReplayGain preamp in dB, one slider for songs with ReplayGain tags and one for songs
 * without; each slider step is 0.2 dB over -15..+15 dB.
 */
class PreampDialog : FragmentBase() {
    lateinit var binding: PreampDialogBinding

    override fun onCreateDialog(): Dialog {
        val view = LayoutInflater.from(context).inflate(R.layout.preamp_dialog, null, false)
        binding = PreampDialogBindingImpl(view)
        val settings = AppSettings.getInstance(requireContext())
        val store = settings as AppSettings
        // The stored values are read as any Number and turned into floats in dB.
        val withTags = (store.preampFirst.currentValue as Number).toFloat()
        val withoutTags = (store.preampSecond.currentValue as Number).toFloat()
        binding.seekBarWithTags.progress = toProgress(withTags)
        binding.seekBarWithoutTags.progress = toProgress(withoutTags)
        showPreampValue(withTags, binding.valueWithTags)
        showPreampValue(withoutTags, binding.valueWithoutTags)
        binding.seekBarWithTags.setOnSeekBarChangeListener(PreampSeekListener(this, 0))
        binding.seekBarWithoutTags.setOnSeekBarChangeListener(PreampSeekListener(this, 1))
        binding.buttons.positiveButton.setOnClickListener(ClickHandler(settings, 24, this))
        binding.buttons.negativeButton.setOnClickListener(ClickHandler4(23, this))

        val builder = createDialogBuilder()
        val params = builder.params as DialogParams
        params.customView = binding.root
        // The binding's root becomes the dialog's content view, with no extra spacing set around
        // it.
        params.viewSpacingSpecified = false
        return builder.create()
    }

    companion object {
        /**
         * Maps dB to a slider position in 0.2 dB steps: -15 gives 0, 0 gives 75, +1.4 gives 82 and
         * +15 gives 150, while +20 would give 175 and is clamped to 150.
         */
        private fun toProgress(db: Float): Int = ((db + 15f) / 0.2f).roundToInt().coerceIn(0, 150)

        /** Shows [value] dB with its sign and one decimal, such as "+1.4 dB". */
        @JvmStatic
        fun showPreampValue(value: Float, text: TextView) {
            // Locale.ROOT keeps the dot as the decimal sign on any device, and %+ adds the sign
            // even to zero, giving "+0.0 dB".
            text.text = String.format(Locale.ROOT, "%+.1f dB", value)
        }
    }
}
