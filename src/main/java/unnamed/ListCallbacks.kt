package unnamed

/** What a folder list reports: a tapped entry, and a breadcrumb (folder path) chosen. */
interface ListCallbacks {
    fun onSelectionChanged(items: ArrayList<*>, viewType: Int, viewHolder: ItemHolder2)

    fun onSectionChanged(section: String, fromPopup: Boolean)
}
