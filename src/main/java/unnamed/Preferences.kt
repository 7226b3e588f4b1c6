package unnamed

/** Sheet-wide switches of the metadata match sheet. In read mode a planned match is never applied. */
object Preferences {
    var readMode: Boolean = false
}
