package unnamed

/** A row holder that reports its adapter position, or RecyclerView.NO_POSITION (ClickHandler kind 23). */
fun interface AlbumHolder {
    fun adapterPosition(): Int
}
