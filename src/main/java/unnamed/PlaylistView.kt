package unnamed

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelvefen.music.R

/**
 * The Cast device picker: lists the devices [controller] finds, in a [HomeListAdapter]
 * of devices; a tap hands the device to [onDeviceSelected]. [show] starts after the permission
 * request is granted (CallbackAdapter2 kind 7); refused, the picker shows its empty state.
 */
class PlaylistView(
    context: Context,
    val controller: CastRouteScanner,
    onDeviceSelected: (CastDeviceInfo) -> Unit
) : FrameLayout(context) {
    val adapter = HomeListAdapter(onDeviceSelected)
    val list = RecyclerView(context).apply {
        layoutManager = LinearLayoutManager(context)
        adapter = this@PlaylistView.adapter
    }
    val progress = ProgressBar(context)
    val emptyText = TextView(context).apply {
        setText(R.string.cast_no_devices)
        gravity = Gravity.CENTER
    }
    var state = ViewState2.LOADING
        private set

    init {
        addView(list)
        addView(progress, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        addView(emptyText, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        setState(ViewState2.LOADING)
    }

    /**
     * Lists the devices found so far and follows the scanner's changes while the router searches;
     * with none found by the scan's timeout, the picker shows its empty state (DelegatingRunnable kind 12).
     */
    fun show() {
        controller.changeListener = { refresh() }
        controller.mediaRouter.addCallback(CastRouteScanner.ROUTE_SELECTOR, controller.routerCallback, 4)
        refresh()
        postDelayed(DelegatingRunnable(12, this), 10000)
    }

    private fun refresh() {
        val devices = controller.getCastDevices()
        adapter.items.clear()
        adapter.items.addAll(devices)
        adapter.touchHelper = controller.getSelectedRouteId()
        adapter.notifyDataSetChanged()
        // While nothing is found the spinner stays; the scan's timeout turns it into EMPTY.
        setState(if (devices.isEmpty()) ViewState2.LOADING else ViewState2.DEVICES)
    }

    fun setState(state: ViewState2) {
        this.state = state
        list.visibility = if (state == ViewState2.DEVICES) View.VISIBLE else View.GONE
        progress.visibility = if (state == ViewState2.LOADING) View.VISIBLE else View.GONE
        emptyText.visibility = if (state == ViewState2.EMPTY) View.VISIBLE else View.GONE
    }
}
