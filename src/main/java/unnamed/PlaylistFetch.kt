package unnamed

// Builds a suspend lambda that runs the fetch when invoked
internal fun PlaylistRepository3.backfill(owner: String, repo: String) = suspend { fetch(owner, repo) }
