/*
 * Adapts values from an upstream flow for a wrapped collector, using the step index fixed at
 * construction to pick one transformation in emit. Depending on the step, each value is mapped,
 * filtered out, or expanded into a whole inner flow, and anything that survives is forwarded to
 * the same downstream collector. Step 6 builds a search snapshot from songs and removes
 * case-insensitive duplicates from the names it collects. The step index is never range-checked,
 * so any index outside 0 to 16 reaches the playlist branch.
 */
package unnamed

import com.pelvefen.music.models.Song
import java.util.Locale
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * Downstream collector that transforms every upstream value according to [stepIndex]
 * before forwarding it to [collector].
 */
class SwitchingSuspendStep(
  @JvmField val collector: FlowCollector<Any?>,
  @JvmField val stepIndex: Int,
) : FlowCollector<Any?> {

  // The extra argument is accepted but not retained.
  constructor(collector: FlowCollector<Any?>, extra: Any?, stepIndex: Int) : this(collector, stepIndex)

  /**
   * Forwards every value of flow unchanged, without the step transform, and suspends until flow
   * completes.
   */
  suspend fun runSuspend(flow: Flow<Any?>) {
    collector.emitAll(flow)
  }

  override suspend fun emit(value: Any?) {
    when (stepIndex) {
      0 -> collector.emit(value != null)
      1 -> {
        val l = value as List<*>
        // An empty list maps to EmptyState2.INSTANCE rather than a ReadyState, so downstream can
        // tell an empty result from a populated one.
        val s = if (l.isEmpty()) EmptyState2.INSTANCE else ReadyState(l)
        collector.emit(s)
      }
      2 -> collector.emit(value != null)
      3 -> collector.emit(value == LoadState.Loading)
      4 -> collector.emit(value == LoadState.Failed)
      5 -> {
        val p = value as AlbumInfo?
        // Prefer the artwork url, otherwise fall back to the first entry of the first item.
        val u = p?.getArtwork()?.url
          ?: p?.items?.firstOrNull()?.headers?.entries?.firstOrNull()?.value
        // When neither the artwork url nor a first header value exists, this value is dropped.
        if (u != null) collector.emit(u)
      }
      6 -> {
        val s = value as List<Song>
        val snap =
          if (s.isEmpty()) Snapshot.EMPTY
          else run {
            // The sizes are only initial capacities; for example, 8 songs give 2 for each artist
            // map and 4 for the album map.
            val a1 = java.util.HashMap<String, String>(s.size / 4)
            val a2 = java.util.HashMap<String, String>(s.size / 4)
            val artistAlbums =
              java.util.HashMap<KeyValuePair<String, String>, KeyValuePair<String, String>>(s.size / 2)
            val genres = java.util.HashMap<String, String>()
            val titles = java.util.HashMap<String, NormalizedName>(s.size)
            s.forEach {
              if (!StringUtils.isEmpty(it.artistName))
                // Lowercasing with Locale.ROOT merges names that differ only in case, and
                // putIfAbsent keeps the first spelling seen.
                a1.putIfAbsent(it.artistName.lowercase(Locale.ROOT), it.artistName)
              if (!StringUtils.isEmpty(it.albumArtist))
                a2.putIfAbsent(it.albumArtist.lowercase(Locale.ROOT), it.albumArtist)
              if (!StringUtils.isEmpty(it.albumName))
                // The key pairs the album name with the album artist, so albums with the same name
                // but different album artists stay separate entries.
                artistAlbums.putIfAbsent(
                  KeyValuePair(it.albumName.lowercase(Locale.ROOT), it.albumArtist.lowercase(Locale.ROOT)),
                  KeyValuePair(it.albumName, it.albumArtist),
                )
              if (!StringUtils.isEmpty(it.genre))
                genres.putIfAbsent(it.genre.lowercase(Locale.ROOT), it.genre)
              if (!StringUtils.isEmpty(it.title))
                // Titles are keyed by path, so a later song with the same path replaces the
                // earlier normalized title.
                titles[it.path] = SearchState.normalize(it.title)
            }
            Snapshot(
              a1.values.map(SearchState::normalize),
              a2.values.map(SearchState::normalize),
              artistAlbums.values.map { p: KeyValuePair<String, String> ->
                NormalizedAlbumName(
                  p.first,
                  SearchNormalizer.stripDiacritics(p.first).lowercase(Locale.ROOT),
                  p.second,
                )
              },
              genres.values.map(SearchState::normalize),
              titles,
            )
          }
        collector.emit(snap)
      }
      // Every value of the inner flow is emitted raw, and this emit does not return until that
      // flow completes.
      7 -> runSuspend(value as Flow<Any?>)
      8 -> if (value != null) collector.emit(value)
      9 -> {
        val s = value as ConfigSnapshot
        // Only entry 500 is read; if it is absent, nothing is emitted.
        val m = s.values[500]?.let { EditorialSeed(it, s.flag) }
        if (m != null) collector.emit(m)
      }
      10 -> {
        val s = value as ConfigSnapshot
        val m = s.values[500]?.let { EditorialSeed(it, s.flag) }
        if (m != null) collector.emit(m)
      }
      11 -> {
        val s = value as Result
        val a = (s as? SuccessState)?.data as List<*>?
        val token = (a?.firstOrNull() as LoginRequest?)?.token
        collector.emit(token)
      }
      12 -> {
        val s = value as? PlaylistSuccess
        if (s != null) collector.emit(s)
      }
      13 -> {
        val snap = value as QueueSnapshot
        // Snapshots in any other lifecycle state are dropped.
        if (snap.lifecycle == QueueLifecycle.READY) collector.emit(snap)
      }
      14 -> collector.emit(Integer((value as QueueSnapshot).position))
      15 -> collector.emit((value as QueueSnapshot).shuffleMode)
      16 -> collector.emit((value as QueueSnapshot).repeatMode)
      else -> {
        // Playlists with empty names are skipped, and each remaining playlist is paired with its
        // name lowercased and stripped of diacritics.
        val l = value as List<Playlist3>
        val next = l
          .filter { !StringUtils.isEmpty(it.name) }
          .map { pl ->
            PlaylistMatch(
              pl,
              NormalizedName(
                pl.name,
                SearchNormalizer.stripDiacritics(pl.name).lowercase(Locale.ROOT),
              ),
            )
          }
        collector.emit(next)
      }
    }
  }
}
