package unnamed

import java.util.concurrent.atomic.AtomicReference

/** A list item whose subtitle a click can set (ClickHandler kind 27 writes the artist's name). */
class SubtitledItem {
    @JvmField val subtitle = AtomicReference<String?>()
}
