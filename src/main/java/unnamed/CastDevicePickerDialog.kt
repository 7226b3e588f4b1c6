package unnamed

import android.app.Dialog
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar

/**
 * The Cast device picker (job 29): a dialog listing the Cast devices found (view1, a
 * [PlaylistView]). A tap on a device makes its route the selected one and swaps the list for the
 * connecting spinner (view2), ClickHandler kind 18.
 */
class CastDevicePickerDialog : FragmentBase() {
    /** What the picker shares with the Cast session: the route selection. */
    class Injected(val selection: Selection)

    /** The picked route, kept as the router's selected route. */
    class Selection(val router: CastSessionManager) {
        var mediaRoute: MediaRoute?
            get() = router.selectedRoute
            set(value) {
                router.selectedRoute = value
            }
    }

    lateinit var injected: Injected
    lateinit var view1: View
    lateinit var view2: View

    override fun onCreateDialog(): Dialog {
        val context = requireContext()
        val scanner = CastRouteScanner(context)
        injected = Injected(Selection(scanner.mediaRouter))
        val picker = PlaylistView(context, scanner) { device ->
            ClickHandler(this, 18, device.route).onClick(view1)
        }
        val connecting = ProgressBar(context).apply { visibility = View.INVISIBLE }
        view1 = picker
        view2 = connecting
        val frame = FrameLayout(context)
        frame.addView(picker)
        frame.addView(
            connecting,
            FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT,
                Gravity.CENTER
            )
        )
        picker.show()
        setDialogView(frame)
        return createDialogBuilder().create()
    }
}
