/*
 * Loads an equalizer correction catalog, keeps a searchable snapshot of it, and holds the active
 * profile and tilt preset as state flows backed by preferences. loadIndex reads the catalog from a
 * gzipped cache file, or downloads it when that fails. It then sanitizes and sorts the entries and
 * swaps in a new snapshot under a mutex. search and entryOf read that snapshot without locking.
 * applyProfile updates both flows and stores the profile as JSON, which profileLoaded reads back
 * when the flows are first built.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences

import com.pelvefen.music.autoeq.AutoEqCatalog
import com.pelvefen.music.autoeq.AutoEqEntry
import com.pelvefen.music.autoeq.AutoEqProfile
import com.pelvefen.music.autoeq.ParametricFilter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

import java.io.BufferedInputStream
import java.io.ByteArrayInputStream
import java.io.File
import java.util.Locale
import java.util.zip.GZIPInputStream
import kotlin.math.min

class AutoEqManager(
    @JvmField val context: Context,
    private val scope: ConstantProvider,
    @JvmField val settings: ContentMarker
) {
    /**
     * Set only after a catalog parses, so later loadIndex calls return the cached result without
     * touching disk or network.
     */
    @Volatile
    private var catalogLoaded: Boolean = false

    private val cacheFileLazy = lazy {
        File(context.filesDir, "autoeq_catalog.json.gz")
    }

    @JvmField val prefsLazy = lazy {
        context.getSharedPreferences("autoeq", Context.MODE_PRIVATE)
    }
    private val profilePrefs: SharedPreferences by prefsLazy

    /**
     * Serializes loadIndex so concurrent callers never parse or download the catalog twice.
     */
    private val catalogMutex = Mutex()

    // Search snapshot: entries plus their lower-cased names, index for index
    @Volatile
    private var searchIndex: AutoEqSearchIndex =
        AutoEqSearchIndex(emptyList<AutoEqEntry>(), emptyArray<String>())

    private val catalogMoshiLazy = lazy { catalogMoshi().adapter(AutoEqCatalog::class.java) }
    @JvmField val profileMoshiLazy = lazy { profileMoshi().adapter(AutoEqProfile::class.java) }

    private val catalogMoshi: JsonAdapter<AutoEqCatalog> by catalogMoshiLazy
    private val profileMoshi: JsonAdapter<AutoEqProfile> by profileMoshiLazy

    /**
     * Built from stored JSON during construction, so this must stay below prefsLazy and
     * profileMoshiLazy, which profileLoaded reads and which would still be null if declared later.
     */
    @JvmField val profileFlow = MutableStateFlow(
        profileLoaded(),
    )
    val profileState: StateFlow<AutoEqProfile?> = profileFlow.asStateFlow()

    /**
     * Also read at construction, from the settings eqPreset value rather than the autoeq
     * preferences.
     */
    @JvmField val targetFlow = MutableStateFlow(
        targetLoaded(),
    )
    val targetState: StateFlow<EqPreset> = targetFlow.asStateFlow()

    /**
     * Makes [profile] the active one and stores it; null clears it. Like a row click (ClickHandler4),
     * a profile puts the tilt back to NEUTRAL and turns custom EQ on.
     */
    fun applyProfile(profile: AutoEqProfile?) {
        profileFlow.value = profile
        // Only a non-null profile resets the tilt; clearing the profile keeps the current preset
        // and custom-EQ switch as they are.
        if (profile != null) {
            targetFlow.value = EqPreset.NEUTRAL
            (settings as AppSettings).eqPreset.writeValue("NEUTRAL")
            settings.customEnabled.writeValue(true)
        }
        // Putting a null string removes the key, so after a clear profileLoaded returns null on
        // the next start.
        profilePrefs.edit().putString("profile_json", profile?.let { profileMoshi.toJson(it) }).apply()
    }

    /** The catalog entry of [profile], matched by name, source and variant; the catalog must be loaded. */
    fun entryOf(profile: AutoEqProfile?): AutoEqEntry? = profile?.let { p ->
        searchIndex.items.filterIsInstance<AutoEqEntry>()
            .firstOrNull { it.name == p.name && it.source == p.source && it.variant == p.variant }
    }

    private fun profileLoaded(): AutoEqProfile? {
        val saved =
            profilePrefs.getString("profile_json", null)
        // Blank or missing JSON, and any Throwable from Moshi, give no profile instead of failing
        // construction.
        if (saved.isNullOrBlank()) return null

        return try {
            profileMoshi.fromJson(saved)
        } catch (t: Throwable) {
            null
        }
    }

    // Falls back to NEUTRAL when the stored name is blank or unknown
    private fun targetLoaded(): EqPreset {
        val saved = (settings as AppSettings).eqPreset.readValue() as String
        if (saved.isBlank()) return EqPreset.NEUTRAL

        return try {
            // valueOf throws for a name that is not an EqPreset constant, and the catch maps that
            // to NEUTRAL.
            EqPreset.valueOf(saved)
        } catch (t: Throwable) {
            EqPreset.NEUTRAL
        }
    }

    private fun profileMoshi(): Moshi {
        return Moshi.Builder()
            .addLast(KotlinJsonAdapterFactory())
            .build()
    }

    fun getCacheFile(): File = cacheFileLazy.value

    /**
     * Returns whether the snapshot has entries. A null catalog leaves catalogLoaded false, so the
     * next call tries again.
     */
    suspend fun loadIndex(): Boolean = catalogMutex.withLock {
        if (catalogLoaded) return@withLock searchIndex.items.isNotEmpty()
        // Reading and parsing run on the Default dispatcher while the mutex is still held.
        val fresh = withContext(Dispatchers.Default) { getCatalog() } ?: return@withLock false
        val clean =
            sanitizeEntries(fresh.entries)
                .sortedWith(compareBy<AutoEqEntry>({ it.name.lowercase(Locale.ROOT) }, { it.name }))
        // Names are lower-cased once here, so search does not lower-case them on every query.
        val names = Array(clean.size) { clean[it].name.lowercase(Locale.ROOT) }
        searchIndex = AutoEqSearchIndex(clean, names)
        catalogLoaded = true
        clean.isNotEmpty()
    }

    private suspend fun getCatalog(): AutoEqCatalog? {
        val file = getCacheFile()
        // A missing or unparseable cache file falls through to a download.
        if (!file.exists()) return fetchCatalog()
        return parseCatalog(file.readBytes()) ?: fetchCatalog()
    }

    /** Downloads the catalog (AutoEqCatalogApi) and caches it once it parses; null when neither works. */
    private suspend fun fetchCatalog(): AutoEqCatalog? {
        // Any failure of the call or of reading the body becomes null.
        val bytes = runCatching { (scope.get() as AutoEqCatalogApi).getCatalog().bytes() }.getOrNull() ?: return null
        // The bytes are cached only once they parse, so a bad response never replaces the file.
        return parseCatalog(bytes)?.also { getCacheFile().writeBytes(bytes) }
    }

    private fun catalogMoshi(): Moshi {
        return Moshi.Builder()
            .addLast(KotlinJsonAdapterFactory())
            .build()
    }

    /** The catalog in [bs], gzipped JSON; null when it is neither (a file that isn't gzip included). */
    fun parseCatalog(bs: ByteArray): AutoEqCatalog? {
        val catalog =
            runCatching {
                GZIPInputStream(ByteArrayInputStream(bs)).use { stream ->
                    catalogMoshi.fromJson(BufferedInputStream(stream).readBytes().decodeToString())
                }
            }.getOrNull()
                ?: return null
        // Versions above 1 are treated as unreadable, so in getCatalog a cached file with a newer
        // version leads to a download.
        return if (catalog.version > 1) null else catalog
    }

    companion object {
        /**
         * Copies only as many items from src as keep dst at 100 at most; e.g. dst 95 and src 10
         * take 5. When dst is already full, nothing is added.
         */
        fun appendUpTo100(
            dst: ArrayList<Any?>,
            src: ArrayList<Any?>
        ) {
            val need = 100 - dst.size
            val take = min(src.size, need)
            if (take <= 0) return
            if (take == src.size) {
                dst.addAll(src)
            } else {
                dst.addAll(src.subList(0, take))
            }
        }

        /**
         * Clamps a finite preamp to -60..30 and zeroes a non-finite one. Keeps only filters whose
         * frequency (1..24000), gain (-30..30) and Q (0.05..30) are finite and in range.
         */
        fun sanitizeEntries(
            entries: List<AutoEqEntry>
        ): List<AutoEqEntry> {
            val out = ArrayList<AutoEqEntry>()
            for (entry in entries) {
                // Entries with a blank name are dropped outright.
                if (entry.name.isBlank()) continue
                val preamp =
                    if (entry.preamp.isFinite()) {
                        entry.preamp.coerceIn(-60.0, 30.0)
                    } else {
                        0.0
                    }
                val filters = ArrayList<ParametricFilter>()
                for (f in entry.filters) {
                    if (
                        !f.frequency.isFinite() ||
                        f.frequency !in 1.0..24_000.0
                    ) {
                        continue
                    }
                    if (!f.gain.isFinite() || f.gain !in -30.0..30.0) {
                        continue
                    }
                    if (!f.q.isFinite() || f.q !in 0.05..30.0) {
                        continue
                    }
                    filters.add(f)
                }
                // An entry left with no filters and a zero preamp is dropped; e.g. preamp NaN
                // becomes 0.0, and if every filter fails, the entry disappears.
                if (filters.isNotEmpty() || preamp != 0.0) {
                    out.add(
                        entry.copy(preamp = preamp, filters = filters)
                    )
                }
            }
            return out
        }

        @JvmStatic
        fun search(
            manager: AutoEqManager,
            query: String
        ): List<Any?> {
            // Reads the volatile snapshot once, so items and names stay paired even if loadIndex
            // swaps it mid-search.
            val index = manager.searchIndex
            val items = index.items
            val names = index.names
            val q = query.trim().lowercase(Locale.ROOT)
            // A blank query returns the whole snapshot, uncapped.
            if (q.isEmpty()) return items
            val exact = ArrayList<Any?>()
            val prefix = ArrayList<Any?>()
            val contains = ArrayList<Any?>()
            var i = 0
            val size = items.size
            while (i < size) {
                val name = names[i]
                // Each entry lands in one bucket only, checked in order; e.g. query 'abc' puts
                // 'abc' in exact, 'abc 2' in prefix and 'x abc' in contains.
                when {
                    name == q -> exact.add(items[i])
                    name.startsWith(q) -> prefix.add(items[i])
                    name.contains(q) -> contains.add(items[i])
                }
                i++
            }
            val out =
                ArrayList<Any?>(
                    min(
                        100,
                        exact.size + prefix.size + contains.size
                    )
                )
            // Buckets are appended in rank order up to 100 results, so substring matches appear
            // only if the earlier buckets leave room.
            appendUpTo100(out, exact)
            if (out.size < 100) {
                appendUpTo100(out, prefix)
            }
            if (out.size < 100) {
                appendUpTo100(out, contains)
            }
            return out
        }
    }
}
