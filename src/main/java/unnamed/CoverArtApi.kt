package unnamed

/**
 * Retrofit interface to the Cover Art Archive (https://coverartarchive.org/). Nothing calls it
 * yet, so it declares no request.
 */
interface CoverArtApi
