package unnamed

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.TransitionDrawable
import android.media.MediaCodec
import android.os.Build
import android.os.Trace
import android.view.View
import android.widget.ImageView
import java.io.IOException

// Library kinds moved out of AppHelpers unchanged: media3's synchronous codec creation, Glide's
// drawable cross-fade transition, a scope factory and a view-insets helper, under lost names.
// Pending (left out of the build); see README "Library copies left out of the build".
class AppHelpersLibraryKinds : AnimationHost2, AnimatorUpdater, ImageLoadListener {
	@JvmField
	val kind: Int

	constructor(kind: Int) {
		this.kind = kind
	}

	companion object {
		@JvmStatic
		@Throws(IOException::class)
		fun createCodec(source: CacheHolder2): MediaCodec {
			// info must be a CodecInfo, or the cast throws ClassCastException.
			val name = (source.info as CodecInfo).name
			// Names the codec in the trace section so its creation time can be told apart.
			Trace.beginSection("createCodec:$name")
			val codec: MediaCodec = MediaCodec.createByCodecName(name)
			Trace.endSection()
			return codec
		}
	}

	override fun onResourceReady(o: Any, target: ImageTarget): Boolean {
		val resource = o as Drawable
		val view: ImageView = target.imageView
		// With no current drawable, the fade starts from transparent.
		val currentDrawable = view.drawable ?: ColorDrawable(Color.TRANSPARENT)
		val newDrawable = TransitionDrawable(arrayOf(currentDrawable, resource))
		// Without cross-fade, the old layer stays fully drawn while the new one fades in over it.
		newDrawable.isCrossFadeEnabled = false
		newDrawable.startTransition(220)
		view.setImageDrawable(newDrawable)
		return true
	}

	fun createScope(): ScopeHelper {
		return ScopeHelper(this)
	}

	constructor(view: View) {
		kind = 26
		// API 30 is Android 11.
		if (Build.VERSION.SDK_INT >= 30) {
			ItemViewHolder(view)
		} else {
			TabIndicatorHelper(view)
		}
	}
}
