package unnamed

/** How many songs lie under each listed folder, and how many lie under any of them. */
data class FolderSongCounts(val counts: Map<String, Int>, val total: Int)
