package unnamed

/**
 * A TTML time expression in ms: clock time ("1:02:03.5", "02:03.456", "3.25") or an offset with
 * a unit ("3.25s", "3250ms", "1.5m", "0.5h"). Null when absent or unreadable.
 */
fun String?.parseTimestamp(): Int? {
    val value = this?.trim()?.takeIf { it.isNotEmpty() } ?: return null
    val offset = Regex("^(\\d+(?:\\.\\d+)?)(h|m|s|ms)$").find(value)
    if (offset != null) {
        val amount = offset.groupValues[1].toDouble()
        val factor = when (offset.groupValues[2]) {
            "h" -> 3_600_000.0
            "m" -> 60_000.0
            "s" -> 1_000.0
            else -> 1.0
        }
        return Math.round(amount * factor).toInt()
    }
    val parts = value.split(':')
    if (parts.size > 3) return null
    var seconds = 0.0
    for (part in parts) {
        seconds = seconds * 60 + (part.toDoubleOrNull() ?: return null)
    }
    return Math.round(seconds * 1000).toInt()
}
