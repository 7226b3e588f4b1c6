/*
 * Forwards each value it collects to `downstream` after a step chosen by `kind`, with `target`
 * supplying that step. Kinds 0 and 1 map the value through a suspend or plain function, and kind 2
 * emits the result of `AutoEqSearch.search` on the query. Kind 3 turns a settings search string
 * into a popular, no-match or ranked result state. Kind 4 emits one START command, and kind 5
 * updates the tag editor's cover image. The casts of `downstream` and `target` must match `kind`,
 * or `emit` throws `ClassCastException`.
 */
package unnamed

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.BitmapImageViewTarget
import com.pelvefen.music.R
import com.pelvefen.music.fragments.settings.search.SettingsSearchController
import com.pelvefen.music.fragments.tageditor.TagEditorFragment
import com.pelvefen.music.models.Song
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand

// Flow collector shared by several call sites; `kind` picks the body.
class SuspendWrapper(
    val downstream: Any,
    val kind: Int,
    val target: Any
) : FlowCollector<Any?> {

    /**
     * Fixes `kind` to 4 and stores the shared flag as `target`, so every collector built on the
     * same `BooleanRef` shares one started state.
     */
    constructor(started: Ref.BooleanRef, downstream: FlowCollector<Any?>) : this(downstream, 4, started)

    // Sends START once, as soon as the subscriber count turns positive.
    @Suppress("UNCHECKED_CAST")
    suspend fun collectRange(count: Int) {
        // A zero or negative count does nothing and leaves the flag unchanged, so START waits for
        // the first positive count.
        if (count > 0) {
            val started = target as Ref.BooleanRef
            if (!started.element) {
                // The flag is set before the suspending emit, so any positive count that arrives
                // later skips this branch, even while START is still being delivered.
                started.element = true
                (downstream as FlowCollector<Any?>).emit(SharingCommand.START)
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        // Any `kind` outside 0–5 drops the value without emitting anything.
        when (kind) {
            0 -> {
                // The suspend transform finishes before its result is passed downstream, so
                // emissions keep their order.
                val decoded = (target as suspend (Any?) -> Any?).invoke(value)
                (downstream as FlowCollector<Any?>).emit(decoded)
            }
            1 -> {
                val decoded = (target as Function1<Any?, Any?>).invoke(value)
                (downstream as FlowCollector<Any?>).emit(decoded)
            }
            2 -> {
                val query = value as String
                val results = (target as AutoEqSearch).search(query)
                (downstream as FlowCollector<Any?>).emit(results)
            }
            3 -> {
                val raw = value as String
                val controller = target as SettingsSearchController
                val context: Context = controller.context
                // A blank query shows the controller's current chips; `NoMatch` below still
                // receives the raw, untrimmed text.
                val query = raw.trim().toString()
                if (query.isEmpty()) {
                    val chips = controller.chips.value
                    (downstream as FlowCollector<Any?>).emit(Popular(chips as List<*>))
                } else {
                    val lowered = query.lowercase()
                    val all = controller.settings.entries
                    val matches = ArrayList<SearchMatch>()
                    // The loop index records each entry's original position, which the sort uses
                    // to break ties.
                    for ((index, entry) in all.withIndex()) {
                        val title = context.getString(entry.titleRes)
                        val section = context.getString(entry.section.featureTitleRes)
                        val titleHit = title.indexOf(lowered, ignoreCase = true)
                        // The section is searched only when the title misses, so a row's
                        // highlights come from the title or the section, never both.
                        val sectionHit = if (titleHit < 0) section.indexOf(lowered, ignoreCase = true) else -1
                        // Keywords are checked only when the title and section both miss. Each
                        // keyword is treated as a string resource id.
                        val keywordHit = titleHit < 0 && sectionHit < 0 &&
                                entry.keywords.any { context.getString(it as Int).contains(lowered, ignoreCase = true) }
                        // Title beats breadcrumb beats keyword.
                        val rank = when {
                            titleHit >= 0 -> 3
                            sectionHit >= 0 -> 2
                            keywordHit -> 1
                            else -> 0
                        }
                        // Entries that match nowhere are dropped and do not count toward the
                        // total.
                        if (rank == 0) continue
                        matches.add(SearchMatch(entry, title, section, titleHit, sectionHit, rank == 1, rank, index))
                    }
                    val state: SearchResult2 = if (matches.isEmpty()) {
                        NoMatch(raw)
                    } else {
                        // Matches sort by rank from high to low and then by original order. For
                        // example, title hits at indexes 5 and 2 come out as 2, then 5.
                        matches.sortWith(compareByDescending<SearchMatch> { it.rank }.thenBy { it.indexOrder })
                        val total = matches.size
                        // At most 8 rows are shown, but `total` still counts every match.
                        val capped = matches.take(8)
                        // Highlight ends are inclusive. For query "eq" and title "Equalizer",
                        // `titleHit` is 0, so the range is 0 to min(2, 9) − 1 = 1.
                        ResultsWithTotal(
                            capped.mapTo(ArrayList()) { match ->
                                SuggestionRow(
                                    match.entry,
                                    match.title,
                                    if (match.titleHit < 0) null
                                    else TextRange(match.titleHit, minOf(match.titleHit + lowered.length, match.title.length) - 1, 1),
                                    match.section,
                                    if (match.breadcrumbHit < 0) null
                                    else TextRange(match.breadcrumbHit, minOf(match.breadcrumbHit + lowered.length, match.section.length) - 1, 1),
                                    match.keywordOnly
                                )
                            },
                            total
                        )
                    }
                    (downstream as FlowCollector<Any?>).emit(state)
                }
            }
            // The value must be a `Number`; it is truncated to an `Int` count.
            4 -> collectRange((value as Number).toInt())
            5 -> {
                val change = value as ArtworkChange
                val fragment = downstream as TagEditorFragment
                val song = target as Song
                when (change) {
                    // Loads the song's own artwork into the cover view at size 600.
                    DefaultArtwork -> {
                        (fragment.binding!! as TagEditorBinding).coverBinding.cover
                            .applyArtwork(song, Glide.with(fragment.requireContext()), 600)
                    }
                    // Clears any pending or displayed Glide load on the cover view.
                    PickerEvent -> {
                        Glide.with(fragment).clear((fragment.binding!! as TagEditorBinding).coverBinding.cover)
                    }
                    is ReplaceArtwork -> {
                        // Skipping both the disk cache and the memory cache makes Glide decode the
                        // chosen URI fresh each time, instead of showing a cached bitmap.
                        val request = Glide.with(fragment)
                            .asBitmap()
                            .load(change.uri)
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .skipMemoryCache(true)
                            .placeholder(R.drawable.uz)
                        val view: ImageView = (fragment.binding!! as TagEditorBinding).coverBinding.cover
                        // `binding!!` throws if the fragment's view binding is null when this
                        // runs.
                        request.into(BitmapImageViewTarget(view))
                    }
                }
            }
        }
    }

}
