package unnamed

import android.app.Dialog
import android.media.AudioDeviceCallback
import android.media.AudioManager
import android.os.Handler
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import com.google.android.material.button.MaterialButton
import com.pelvefen.music.R

/**
 * The Cast device picker: a dialog listing the Cast devices found (view1, a
 * [PlaylistView]). A tap on a device makes its route the selected one and swaps the list for the
 * connecting spinner (view2), ClickHandler kind 18. Above the list, [RouteButtonBinding]'s button
 * names the phone's current audio output, following each output added or removed ([routes]); a tap
 * on it selects the phone's route, ending a Cast session.
 */
class CastDevicePickerDialog : FragmentBase() {
    /** What the picker shares with the Cast session: the route selection. */
    class Injected(val selection: Selection)

    /** The picked route, kept as the router's selected route. */
    class Selection(val router: CastSessionManager) {
        var mediaRoute: MediaRoute?
            get() = router.selectedRoute
            set(value) {
                router.selectRoute(value)
            }
    }

    lateinit var injected: Injected
    lateinit var view1: View
    lateinit var view2: View
    var routes: AudioRouteManager? = null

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
        val header = RouteButtonBinding(LayoutInflater.from(context).inflate(R.layout.route_button, null, false))
        val routeButton = header.view.findViewById<MaterialButton>(R.id.btn_current_route)
        val watcher = AudioRouteManager(context) { name, icon ->
            routeButton.text = name
            routeButton.setIconResource(icon)
        }
        (watcher.callback as AudioManager).registerAudioDeviceCallback(watcher.lock as AudioDeviceCallback, watcher.queue as Handler)
        watcher.updateCurrentRoute()
        // The phone's output, picked: the router's default route, so a Cast session ends and playback comes back.
        routeButton.setOnClickListener {
            injected.selection.mediaRoute = scanner.mediaRouter.defaultRoute
            dismiss()
        }
        routes = watcher
        val content = LinearLayout(context)
        content.orientation = LinearLayout.VERTICAL
        content.addView(header.view)
        content.addView(frame)
        setDialogView(content)
        return createDialogBuilder().create()
    }

    override fun onDestroy() {
        routes?.let { (it.callback as AudioManager).unregisterAudioDeviceCallback(it.lock as AudioDeviceCallback) }
        if (::view1.isInitialized) (view1 as PlaylistView).controller.let { it.mediaRouter.removeCallback(it.routerCallback) }
        super.onDestroy()
    }
}
