/*
 * Bundles unrelated helpers. A kind value fixed at construction picks how each instance scales or
 * translates a view on animation updates, and which preference type it summarizes. Instances also
 * hand out SHA-256 digest holders and the shared stream server manager. Static helpers
 * binary-search sorted rule bytes, bold and color a text range, and map fractions to 0–255. Others
 * load fonts with a monospace fallback and pace calls through state kept on ArtworkRepository.
 */
package unnamed

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.TransitionDrawable
import android.media.MediaCodec
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.os.Trace
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.ImageView
import androidx.core.content.res.ResourcesCompat
import androidx.preference.EditTextPreference
import androidx.preference.ListPreference
import androidx.preference.Preference
import com.pelvefen.music.R
import kotlinx.coroutines.delay
import java.io.IOException
import java.nio.charset.StandardCharsets
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import kotlin.math.roundToInt

class AppHelpers : AnimatorUpdateHandler, ValueProvider2 {
	@JvmField
	val kind: Int

	constructor(kind: Int) {
		this.kind = kind
	}

	companion object {
		@JvmField
		var instance: AppHelpers? = null

		@JvmField
		var secondaryInstance: AppHelpers? = null

		// Binary search over newline-separated rules, comparing them with the labels from labelIndex on, joined by dots.
		@JvmStatic
		fun findMatchingRule(data: ByteArray, labels: Array<ByteArray>, labelIndex: Int): String? {
			// The data must be sorted, non-empty lines, each ending in byte 10, the last one
			// included, because the scans for a line end have no bounds check. low and high are
			// byte offsets, not line numbers.
			var low: Int = 0
			var high: Int = data.size
			while (low < high) {
				var mid: Int = (low + high) / 2
				// Step back to the newline before the midpoint.
				while (mid > -1 && data[mid] != 10.toByte()) {
					mid--
				}
				val lineStart: Int = mid + 1
				var offset: Int = 1
				while (data[lineStart + offset] != 10.toByte()) {
					offset++
				}
				val lineEnd: Int = lineStart + offset
				val lineLength: Int = lineEnd - lineStart
				var currentLabel: Int = labelIndex
				var expectDot = false
				var labelByte: Int = 0
				var lineByte: Int = 0
				var compareResult: Int = 0
				// Compares label bytes, with a dot (46) between labels, against the line until a
				// byte differs, the line ends or the last label ends. For example, labels [b, c]
				// checked against the line b.c finish with compareResult 0.
				while (true) {
					val labelValue: Int
					if (expectDot) {
						labelValue = 46
						expectDot = false
					} else {
						labelValue = labels[currentLabel][labelByte].toInt() and 0xff
					}
					compareResult = labelValue - (data[lineStart + lineByte].toInt() and 0xff)
					if (compareResult != 0) {
						break
					}
					lineByte++
					labelByte++
					if (lineByte == lineLength) {
						break
					}
					if (labels[currentLabel].size != labelByte) {
						continue
					}
					if (currentLabel == labels.size - 1) {
						break
					}
					currentLabel++
					labelByte = -1
					expectDot = true
				}
				// A positive result means the labels sort after this line, so low skips past it. A
				// negative result, or a match whose line is longer, sets high to the newline
				// before the line.
				if (compareResult >= 0) {
					if (compareResult > 0) {
						low = lineEnd + 1
						continue
					}
					// On an equal prefix, the line is returned only when its remaining bytes equal
					// the bytes left in the labels. If more label bytes remain, the search goes
					// further on.
					val lineBytesLeft = lineLength - lineByte
					var labelBytesLeft: Int = labels[currentLabel].size - labelByte
					currentLabel++
					while (currentLabel < labels.size) {
						labelBytesLeft += labels[currentLabel].size
						currentLabel++
					}
					if (labelBytesLeft >= lineBytesLeft) {
						if (labelBytesLeft <= lineBytesLeft) {
							return String(data, lineStart, lineLength, StandardCharsets.UTF_8)
						}
						low = lineEnd + 1
						continue
					}
				}
				high = mid
			}
			return null
		}

		@JvmStatic
		fun highlightRange(text: String, range: TextRange?, color: Int): CharSequence {
			// Indices are inclusive, so 2..4 on abcdef colors cde. The range is clamped to the
			// text, and a null, empty or fully clamped-away range returns the text unstyled.
			if (range == null || range.isEmpty()) return text
			val builder = SpannableStringBuilder(text)
			val start = if (range.first >= 0) range.first else 0
			val end = if (range.last + 1 <= text.length) range.last + 1 else text.length
			return if (start >= end) text else {
				builder.setSpan(
					ForegroundColorSpan(color),
					start,
					end,
					Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
				)
				builder.setSpan(
					StyleSpan(Typeface.BOLD),
					start,
					end,
					Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
				)
				builder
			}
		}

		@JvmStatic
		fun toByteValue(fraction: Double): Int {
			// For example, 0.5 gives 127.5, which rounds to 128. Out-of-range inputs clamp to 0 or
			// 255, and NaN makes roundToInt throw.
			return (fraction * 255.0).roundToInt().coerceIn(0, 255)
		}

		@JvmStatic
		fun getTypeface(context: Context, fontRes: Int, style: Int): Typeface {
			// Monospace in the given style is returned whenever the synchronous load fails or
			// yields null. A font that does load ignores style.
			var typeface: Typeface = Typeface.create(Typeface.MONOSPACE, style)
			var loadedTypeface: Typeface? = null
			try {
				loadedTypeface = ResourcesCompat.getFont(context, fontRes)
			} catch (ignored: Throwable) {
			}
			if (loadedTypeface != null) {
				typeface = loadedTypeface
			} else {
				// Fall back to an asynchronous load whose callback does nothing.
				try {
					ResourcesCompat.getFont(context, fontRes, NoOpFontCallback(), Handler(Looper.getMainLooper()))
				} catch (ignored: Throwable) {
				}
			}
			return typeface
		}

		// Runs calls one at a time and starts each at least 1100 ms after the previous one finished.
		@JvmStatic
		suspend fun runWithMinimumDelay(block: TagEditorMetadataLambda): Any? {
			// The lock stays held across the delay, so waiting callers queue. If the last call
			// finished 400 ms ago, this call waits 700 ms.
			val limiter = ArtworkRepository.lazyHolder
			limiter.lock()
			try {
				val now = SystemClock.elapsedRealtime()
				val diff = now - ArtworkRepository.lastRequestTime
				if (diff < 1100L) {
					delay(1100L - diff)
				}
				try {
					return block()
				} finally {
					// Set in finally so that failed calls also count toward the gap.
					ArtworkRepository.lastRequestTime = SystemClock.elapsedRealtime()
				}
			} finally {
				limiter.unlock()
			}
		}

	}

	/**
	 * animatedValue must be a Float, or the cast throws.
	 */
	override fun onAnimationUpdate(animator: ValueAnimator, view: View) {
		when (kind) {
			17 -> {
				val scale = animator.animatedValue as Float
				view.scaleX = scale
				view.scaleY = scale
			}

			18 -> {
				view.translationX = animator.animatedValue as Float
			}

			else -> {
				view.translationY = animator.animatedValue as Float
			}
		}
	}

	override fun getValue(): Any {
		try {
			// Each call wraps a new digest, and a missing algorithm surfaces as an unchecked
			// exception.
			return DigestHolder(MessageDigest.getInstance("SHA-256"))
		} catch (e: NoSuchAlgorithmException) {
			throw RuntimeException(e)
		}
	}

	// Lazily creates the shared manager with double-checked locking.
	fun obtainServerManager(): StreamServerManager {
		return StreamServerManager.instance ?: synchronized(StreamServerManager::class.java) {
			// The second check under the lock stops a thread that waited from replacing an
			// instance another thread just made.
			StreamServerManager.instance ?: StreamServerManager().also { StreamServerManager.instance = it }
		}
	}

	// Summary text for the preference, or a placeholder when no value is set.
	fun resolveSummary(preference: Preference): CharSequence? {
		// Kind 4 expects an EditTextPreference and any other kind a ListPreference; a mismatch
		// fails the cast.
		return when (kind) {
			4 -> {
				val p = preference as EditTextPreference
				if (TextUtils.isEmpty(p.text)) p.context.getString(R.string.q8) else p.text
			}

			else -> {
				val p = preference as ListPreference
				if (TextUtils.isEmpty(p.entry)) p.context.getString(R.string.q8) else p.entry
			}
		}
	}
}
