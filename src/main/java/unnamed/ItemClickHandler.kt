package unnamed

/** Takes a click on a playlist row (ClickHandler kind 0). */
fun interface ItemClickHandler {
    fun onItemClick(row: PlaylistRow)
}
