/*
 * Declares the Retrofit calls against the MusicBrainz web service version 2 paths, each a suspend
 * function that asks for JSON through a defaulted fmt query and returns a typed response model.
 */
package unnamed

import com.pelvefen.music.rest.musicbrainz.models.MbRecordingDetails
import com.pelvefen.music.rest.musicbrainz.models.MbWorkDetails
import com.pelvefen.music.rest.musicbrainz.models.MusicBrainzRecordingSearchResponse
import com.pelvefen.music.rest.musicbrainz.models.MusicBrainzReleaseSearchResponse
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface MusicBrainzApi {
	/**
	 * Lucene-syntax recording search; the server returns at most limit hits, 10 unless the caller
	 * passes another.
	 */
	@GET("ws/2/recording/")
	suspend fun searchRecordings(
		@Query("query") luceneQuery: String,
		@Query("fmt") fmt: String = "json",
		@Query("limit") limit: Int = 10,
	): MusicBrainzRecordingSearchResponse

	/**
	 * With encoded = true Retrofit sends inc exactly as passed, so the caller must supply it
	 * already encoded.
	 */
	@GET("ws/2/recording/{mbid}")
	suspend fun getRecording(
		@Path("mbid") mbid: String,
		@Query("inc", encoded = true) inc: String,
		@Query("fmt") fmt: String = "json",
	): MbRecordingDetails

	@GET("ws/2/work/{mbid}")
	suspend fun getWork(
		@Path("mbid") mbid: String,
		@Query("inc", encoded = true) inc: String,
		@Query("fmt") fmt: String = "json",
	): MbWorkDetails

	/**
	 * Release search pulls release-group data by default through inc.
	 */
	@GET("ws/2/release/")
	suspend fun searchReleases(
		@Query("query") luceneQuery: String,
		@Query("inc", encoded = true) inc: String = "release-groups",
		@Query("fmt") fmt: String = "json",
		@Query("limit") limit: Int = 10,
	): MusicBrainzReleaseSearchResponse
}
