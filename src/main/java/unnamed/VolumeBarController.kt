package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.pelvefen.music.R

/**
 * The player controls' volume bar (layout volume_control) in the given container: the bar shows
 * and sets the volume of the current playback (the device's music stream, or a Cast session's),
 * the low-volume icon mutes it, and the state icon (PlayerStateCallback) tells a muted stream from a sounding one.
 */
class VolumeBarController(context: Context, viewOwner: LifecycleOwner, lifecycle: Lifecycle, container: View) {
    @JvmField val owner: VolumeControlBinding
    @JvmField val controller = MediaPlayerController(context, lifecycle)

    init {
        val root = LayoutInflater.from(context).inflate(R.layout.volume_control, container as ViewGroup, false)
        container.addView(root)
        owner = VolumeControlBindingImpl(null, root, root.findViewById(R.id.low_volume), root.findViewById(R.id.volume),
            root.findViewById(R.id.volume_state), root.findViewById(R.id.volume_state_icon))
        controller.observers.observe(viewOwner, FirstCallConsumer(PlayerStateCallback(3, this)))
        // The bar follows and sets the volume (one step is 1000 bar units).
        MediaBaseSeek(owner.volume, controller, viewOwner)
        // The low-volume icon mutes (ClickHandler4 case 12).
        owner.lowVolume.setOnClickListener(ClickHandler4(12, this))
    }
}
