package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.google.android.flexbox.FlexboxLayout
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.button.MaterialButton
import com.google.android.material.materialswitch.MaterialSwitch
import com.pelvefen.music.R
import com.pelvefen.music.widget.OdometerTextView
import com.pelvefen.music.widget.SleepTimerDialView

/**
 * The sleep timer sheet: a preset sets the minutes on the dial, the two rows toggle
 * finishing the current song (fadeSwitch) and fading out (vibrateSwitch), as SleepTimerConfig
 * takes them, and the start button (ClickActionListener kind 4) saves the choices and starts the
 * service's timer. It opens with the last saved choices.
 */
class SleepTimerFragment : BottomSheetDialogFragment() {
    /** The sheet's views (a SleepTimerBinding) while they exist. */
    @JvmField var binding: ViewBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.sleep_timer, container, false) as LinearLayout
        val views = SleepTimerBinding(
            root,
            root.findViewById<SleepTimerDialView>(R.id.sleep_timer_dial),
            root.findViewById<OdometerTextView>(R.id.timer_text),
            root.findViewById<TextView>(R.id.sleep_timer_title),
            root.findViewById<ConstraintLayout>(R.id.timer_container),
            root.findViewById<MaterialSwitch>(R.id.sleep_timer_vibrate),
            root.findViewById<ConstraintLayout>(R.id.sleep_timer_fade_row),
            root.findViewById<MaterialSwitch>(R.id.sleep_timer_fade),
            root.findViewById<FlexboxLayout>(R.id.sleep_timer_presets),
            root.findViewById<TextView>(R.id.sleep_timer_hint),
        )
        binding = views
        val settings = AppSettings.getInstance(requireContext())
        val minutes = (settings.sleepTimerMinutes.currentValue as Number).toInt()
        views.dialView.setValue(minutes)
        setDialValue(minutes)
        views.fadeSwitch.isChecked = settings.fadeEnabled.currentValue as Boolean
        views.vibrateSwitch.isChecked = settings.vibrateEnabled.currentValue as Boolean
        // The timer container is the fade-out row; a tap on a row flips its switch.
        views.fadeContainer.setOnClickListener(ToggleClickListener(this, 0))
        views.timerContainer.setOnClickListener(ToggleClickListener(this, 1))
        for (preset in PRESET_MINUTES) {
            val button = MaterialButton(requireContext())
            button.text = preset.toString()
            button.setOnClickListener(DialValueClickListener(this, preset))
            views.presetLayout.addView(button)
        }
        root.findViewById<Button>(R.id.sleep_timer_start).setOnClickListener(ClickActionListener(this, 4, settings))
        return root
    }

    /** Shows the chosen minutes under the dial. */
    fun setDialValue(value: Int) {
        (binding as SleepTimerBinding?)?.timerText?.setValue(value.toString())
    }

    /** Closes the sheet once the timer is started. */
    fun expandSheet() = dismiss()

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    companion object {
        private val PRESET_MINUTES = intArrayOf(15, 30, 45, 60, 90, 120)
    }
}
