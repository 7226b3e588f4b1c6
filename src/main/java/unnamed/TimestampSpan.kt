package unnamed

import android.text.style.ForegroundColorSpan

/**
 * Marks a "[mm:ss.xx]" timestamp in the synced-lyrics editor; LyricsTouchListener hit-tests these
 * spans to open the TimestampPopup. Drawn in the given colour.
 */
class TimestampSpan(color: Int) : ForegroundColorSpan(color)
