package unnamed

/** A menu row as it was when clicked; [position] is its place in the menu (ClickHandler kind 19). */
interface ItemSnapshot {
    val position: Int
}
