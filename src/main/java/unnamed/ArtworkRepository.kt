/*
 * Looks up an artist image for an artist and album pair in two steps. It searches MusicBrainz
 * releases to get the id of a matching credited artist, then queries Wikidata through SPARQL for
 * an image linked to that id. Each network step turns any failure other than cancellation into
 * null, so callers only see a URL or null.
 */
package unnamed

import com.pelvefen.music.rest.musicbrainz.models.MusicBrainzReleaseSearchResponse
import com.pelvefen.music.rest.wikidata.models.SparqlResponse
import java.util.concurrent.CancellationException
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.sync.Mutex

class ArtworkRepository {

    companion object {
        @Volatile
        @JvmField
        var lastRequestTime: Long = 0L

        /** Held across each rate-limited call (AppHelpers.runWithMinimumDelay). */
        @JvmField
        val lazyHolder = Mutex()
    }

    /**
     * Returns null as soon as no matching artist is found; otherwise returns the image lookup's
     * result, which can also be null.
     */
    suspend  fun fetchCoverArt(artist: String, album: String): String? {
        val mbid = findArtistId(artist, album)
            ?: return null
        return findImageUrl(mbid)
    }

    suspend  fun findArtistId(artist: String, album: String): String? {
        val query =
            "artist:\"${Log2.escapeQuery(artist)}\" AND release:\"${Log2.escapeQuery(album)}\""
        // Cancellation is rethrown so the calling coroutine still stops; any other exception
        // counts as an empty search.
        val response: MusicBrainzReleaseSearchResponse? = try {
            supervisorScope {
                (MusicBrainzApiProvider.lazyInstance.value as MusicBrainzApi).searchReleases(query)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            null
        }
        val releases = response?.releases.orEmpty()
        // Both sides go through the same normalizing and lowercasing, so the match ignores case.
        val targetArtist = SearchNormalizer.stripDiacritics(artist).lowercase()

        // Only the first credited artist of each release is compared.
        for (release in releases) {
            // Credits with a null artist are skipped, and the first non-null one stands for the
            // release.
            val artistInfo = release.artistCredit.firstNotNullOfOrNull { credit -> credit.artist }
            if (artistInfo != null &&
                SearchNormalizer.stripDiacritics(artistInfo.name).lowercase() == targetArtist
            ) {
                // Releases are checked in response order, so the earliest match wins.
                return artistInfo.id
            }
        }
        return null
    }

    suspend fun findImageUrl(mbid: String): String? {
        val query =
                "SELECT ?image WHERE { ?item wdt:P434 \"${mbid}\". ?item wdt:P18 ?image. } LIMIT 1"
        val response: SparqlResponse? = try {
            WikidataApiHolder.api.query(query, "json")
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Returns from the function directly, so a failed query gives null rather than an
            // empty result.
            return null
        }

        return response?.results?.bindings
            ?.firstNotNullOfOrNull { it.image?.value }
            ?.replaceFirst("http://", "https://")
    }
}
