/*
 * Loads a source through the coordinator's loader and applies formatter spans to text ranges.
 * start passes a ProcessCallback to the loader, and its onReady fills in source and formatter.
 * applySpans depends on that formatter, so formatting must not run before onReady has run. Any
 * Throwable raised while starting the load goes to the coordinator's reportError.
 */
package unnamed;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;

public final class SpannableProcessor {
	public final LyricsCoordinator coordinator;
	public volatile AnchorHolder formatter;
	public volatile CacheHolder2 source;

	public SpannableProcessor(LyricsCoordinator coordinator) {
		this.coordinator = coordinator;
	}

	public final void start() {
		try {
			ProcessCallback issuer = new ProcessCallback(this);
			coordinator.loader.load(issuer);
		} catch (Throwable error) {
			coordinator.reportError(error);
		}
	}

	public final CharSequence applySpans(CharSequence source2, int start, int end, boolean isRtl) {
		// Read once from the volatile field, so the whole call uses one formatter even if onReady
		// replaces it in the meantime.
		AnchorHolder formatter = this.formatter;

		boolean lockable = source2 instanceof LockableSequence;
		if (lockable) {
			((LockableSequence) source2).lock();
		}
		try {
			SpannableResult result = null;
			// A LockableSequence is cast to Spannable here, so it must also implement Spannable.
			if (lockable || (source2 instanceof Spannable)) {
				result = new SpannableResult((Spannable) source2);
			} else if (source2 instanceof Spanned) {
				Spanned spanned = (Spanned) source2;
				// A copy is made only when a MarkerSpan boundary lies after start - 1 and no later
				// than end.
				if (spanned.nextSpanTransition(start - 1, end + 1, MarkerSpan.class) <= end) {
					// plain Spanned text cannot be changed, so work on a copy
					result = new SpannableResult();
					result.changed = false;

					result.spannable = new SpannableString((source2));
				}
			}

			if (result != null) {
				MarkerSpan[] markers = result.spannable.getSpans(start, end, MarkerSpan.class);

				if (markers != null && markers.length > 0) {
					for (MarkerSpan marker : markers) {
						int newStart = result.spannable.getSpanStart(marker);
						int newEnd = result.spannable.getSpanEnd(marker);

						// Markers are removed unless they begin exactly at end, and the range
						// grows to cover each marker; for example, range 5..8 with a marker over
						// 3..10 becomes 3..10. Because end grows inside the loop, later markers
						// are compared with the widened end.
						if (newStart != end) {
							result.removeSpan(marker);
						}
						start = Math.min(newStart, start);
						end = Math.max(newEnd, end);
					}
				}
			}

			// Format and apply spans to the text
			// Ensure start and end are within the source2 bounds
			if (start != end && start < source2.length()) {
				SpannableResult format = null;
				format = (SpannableResult) formatter.format(source2, start, end, Integer.MAX_VALUE, isRtl,
						new AnimationCallback2(result, (ComponentBuilderFactory) formatter.factory, 22, false));
				if (format != null) {
					return format.spannable;
				}
			}
		} finally {
			if (lockable) {
				((LockableSequence) source2).unlock();
			}
		}
		// Reached when nothing was formatted or format returned null; by then the finally block
		// has released any lock.
		return (source2);
	}
}
