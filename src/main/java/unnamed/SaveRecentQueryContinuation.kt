/*
 * Asks the repository to load track matches for the given artist, title and duration.
 */
package unnamed

suspend fun saveRecentQuery(repository: TrackRepository, artist: String, title: String, duration: Long) {
  repository.loadTrackMatches(artist, title, duration)
}
