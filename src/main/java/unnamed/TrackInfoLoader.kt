/*
 * Fills in a request's album and genre from Last.fm track info. It returns the request unchanged
 * when the track is missing or the call fails.
 */
package unnamed

import kotlin.coroutines.cancellation.CancellationException

class TrackInfoLoader(
    private val lastFmApi: LastFmApi
) {
    suspend fun load(request: LoginRequest): LoginRequest = try {
        val response = lastFmApi.getTrackInfo(request.artist, request.track)
        response.track?.let {
            // Genre is the first non-blank top tag name, not the most used one, or empty if there
            // is none.
            val topTag = it.toptags
                ?.tag
                ?.firstOrNull { tag -> !tag.name.isNullOrBlank() }
                ?.name
                .orEmpty()

            // Don't override existing album
            val album = it.album?.title
                ?.takeUnless { title -> title.isBlank() || request.album.isNotBlank() }
                ?: request.album

            // The album changes only when the request's album is blank and Last.fm gives a
            // non-blank title.
            request.copy(
                album = album,
                genre = topTag
            )
        } ?: request
    } catch (e: CancellationException) {
        // Cancellation is rethrown so the coroutine still stops. Every other failure keeps the
        // original request.
        throw e
    } catch (e: Throwable) {
        request
    }
}
