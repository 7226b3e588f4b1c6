package unnamed

/** A media item menu's row as it was when clicked; [position] is its menu item's id, the action MainActivityViewModel.handle takes (ClickHandler kind 19). */
interface ItemSnapshot {
    val position: Int
}
