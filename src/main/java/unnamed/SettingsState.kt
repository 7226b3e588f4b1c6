package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentResultListener
import com.pelvefen.music.activities.main.MainActivity

/** The live value behind [source]: itself, or a preference's cached state. */
fun liveOf(source: Any): ObservableValue<*> =
    source as? ObservableValue<*> ?: (source as PreferenceBase).stateHolder.value as ObservableValue<*>

/**
 * A value that follows [source] through [transform]: a row's summary, or whether it is enabled
 * or locked.
 */
fun deriveState(source: Any, transform: (Any?) -> Any?): Action2 {
    val live = liveOf(source)
    val derived = Action2()
    val current = live.data
    if (current !== ObservableValue.NOT_SET) derived.setInitial(transform(current))
    derived.addSource(live) { derived.setValue(transform(it)) }
    return derived
}

/** The activity's navigation; the settings screens live in MainActivity only. */
fun Fragment.requireMainNavigation(): MainNavigation = (requireActivity() as MainActivity).navigation()

/** Labels a playback slider's value: [offLabel] at 0, else milliseconds (kind 9) or seconds. */
class SliderLabelFormatter(private val offLabel: String, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        val ms = (value as Number).toInt()
        return when {
            ms == 0 -> offLabel
            kind == 9 -> "$ms ms"
            else -> "${ms / 1000f}s"
        }
    }
}

/** Listens on the parent fragment manager while this fragment is started, as the Kotlin form does. */
fun Fragment.setFragmentResultListener(requestKey: String, listener: FragmentResultListener) =
    parentFragmentManager.setFragmentResultListener(requestKey, this, listener)
