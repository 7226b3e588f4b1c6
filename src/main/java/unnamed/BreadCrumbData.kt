package unnamed

/** The breadcrumb of the open folder: the folder paths from the root down to it, in order. */
data class BreadCrumbData(@JvmField val paths: List<String>)
