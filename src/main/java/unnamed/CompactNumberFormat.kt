package unnamed

import java.util.Locale

/**
 * A count in its short form, as the stats screen's counters show it: below 1000 as is, then
 * thousands, millions and billions with one decimal that is dropped when zero (1500 gives "1.5K",
 * 2000000 gives "2M").
 */
fun Int.formatCompact(): String {
    val magnitude = Math.abs(toLong())
    val (divisor, suffix) = when {
        magnitude >= 1_000_000_000L -> 1_000_000_000.0 to "B"
        magnitude >= 1_000_000L -> 1_000_000.0 to "M"
        magnitude >= 1_000L -> 1_000.0 to "K"
        else -> return toString()
    }
    return String.format(Locale.getDefault(), "%.1f", this / divisor).removeSuffix(".0").removeSuffix(",0") + suffix
}
