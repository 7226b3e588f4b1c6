package unnamed

/** Holds the handler a chip's click passes its text to (ClickActionListener kind 1). */
interface ChipHost {
    val handler: (String) -> Unit
}
