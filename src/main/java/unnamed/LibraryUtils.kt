package unnamed

import android.animation.ValueAnimator
import android.content.Context
import android.media.MediaExtractor
import android.media.MediaMetadataRetriever
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.util.Log
import android.view.View
import com.pelvefen.music.models.QueueSong
import com.pelvefen.music.models.Song
import com.pelvefen.music.recommendation.ModeDiscoveryWorker
import java.io.IOException
import java.nio.ByteBuffer
import java.util.UUID
import kotlin.math.PI
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import okio.Buffer

class LibraryUtils(@JvmField val variant: Int) : AnimatorUpdater, ImageLoadListener, CacheStrategy2, SharingStrategy,
    Mapper, AdapterFactory, DataSourceSetter, ExtractorDataSource, LibraryMarker {

    /**
     * Always uses variant 1 and ignores its arguments.
     */
    constructor(host: u3f2u20dc, fragment: androidx.fragment.app.au311) : this(1)

    override fun apply(o: Any?): Any? { return (o as u3c1u64d).á() }
    override fun update(animation: ValueAnimator, target: View) { target.alpha = animation.animatedValue as Float }
    override fun started(subscriptions: u585u64f): u435u5bb { return u430u20ee(2, u3bfu5c2.START) }
    override fun toString(): String { return when (variant) { 15 -> { "SharingStarted.Eagerly" } else -> { super.toString() } } }
    /**
     * Variant 20 expects a ByteBuffer and every other variant a ParcelFileDescriptor. Any other
     * source type throws ClassCastException.
     */
    override fun setDataSource(retriever: MediaMetadataRetriever, source: Any?) { when (variant) { 20 -> { retriever.setDataSource(pu734(source as ByteBuffer)) } else -> { retriever.setDataSource((source as ParcelFileDescriptor).fileDescriptor) } } }
    @Throws(IOException::class)
    override fun setExtractorDataSource(extractor: MediaExtractor, source: Any?) { when (variant) { 20 -> { extractor.setDataSource(pu734(source as ByteBuffer)) } else -> { extractor.setDataSource((source as ParcelFileDescriptor).fileDescriptor) } } }
    override fun create(glide: com.bumptech.glide.Glide, lifecycle: u456u2de5, treeNode: AnimatorUpdater, context: Context): u43eu59c { return u43eu59c(glide, lifecycle, treeNode, context) }
    override fun resolve(key: u3f2u5ad, enabled: Boolean): pu36c { return u458u343.ã }
    override fun onResultCode(code: Int, data: Any?) { val tag = when (code) {
            2 -> {"RESULT_ALREADY_INSTALLED"
        } 3 -> {"RESULT_UNSUPPORTED_ART_VERSION"
        } 6 -> {"RESULT_BASELINE_PROFILE_NOT_FOUND"
        } 7 -> {"RESULT_IO_EXCEPTION"
        } 8 -> {"RESULT_PARSE_EXCEPTION"
        } 10 -> {"RESULT_INSTALL_SKIP_FILE_SUCCESS"
        } 11 -> {"RESULT_DELETE_SKIP_FILE_SUCCESS"
        } 1 -> {"RESULT_INSTALL_SUCCESS"
        } 4 -> {"RESULT_NOT_WRITABLE"
        } 5 -> {"RESULT_DESIRED_FORMAT_UNSUPPORTED"
        } else -> {""
        } }
        // Only codes 6, 7 and 8 are logged, and for them data must be a Throwable or null.
        // Unlisted codes get an empty tag.
        if (code == 6 || code == 7 || code == 8) { Log.e("ProfileInstaller", tag, data as Throwable?) } }

    companion object {
        /**
         * A missing java.vm.name property gives false.
         */
        @JvmStatic fun isDalvikVm(): Boolean { return "Dalvik" == System.getProperty("java.vm.name") }
        /**
         * These are the SMPTE ST 2084 (PQ) constants with the last exponent scaled by 1.7
         * (78.84375 × 1.7 = 134.034375). The input is luminance divided by 10000. Zero gives about
         * 3.7e-11 rather than 0, and a negative input gives NaN.
         */
        @JvmStatic fun pqToLinear(code: Double): Double { val t = code / 10000; return ((0.8359375 + 18.8515625 * t.pow(0.1593017578125)) / (1.0 + 18.6875 * t.pow(0.1593017578125))).pow(134.03437499999998) }
        /**
         * Inverse of pqToLinear: the exponents are 1/134.034375 and 1/0.1593017578125, and the
         * result is scaled back by 10000.
         */
        @JvmStatic fun linearToPq(y: Double): Double { return 10000.0 * ((0.8359375 - y.pow(0.007460772656268216)) / (18.6875 * y.pow(0.007460772656268216) - 18.8515625)).pow(6.277394636015326) }
        /**
         * Returns a flat list of name/value pairs, and a part without '=' gets a null value. Only
         * the first '=' splits, so later ones stay in the value. Because the loop runs while i <=
         * length, "" yields ["", null] and a trailing '&' adds another such pair. Example: "a=1&b"
         * gives ["a", "1", "b", null].
         */
        @JvmStatic fun parseQuery(query: String): ArrayList<String?> { val parsed = ArrayList<String?>(); var i = 0; while (i <= query.length) { var ampersand = query.indexOf('&', i); if (ampersand == -1) ampersand = query.length; val equals = query.indexOf('=', i)
            if (equals == -1 || equals > ampersand) { parsed.add(query.substring(i, ampersand)); parsed.add(null) } else { parsed.add(query.substring(i, equals))
                parsed.add(query.substring(equals + 1, ampersand)) }
            i = ampersand + 1 }
            return parsed }
        /**
         * Needs an even-sized list as parseQuery produces. A null value writes the name alone, so
         * parseQuery output round-trips.
         */
        @JvmStatic fun appendQuery(parsedQuery: List<String?>, out: StringBuilder) { for (i in parsedQuery.indices step 2) { val name = parsedQuery[i]; val value = parsedQuery[i + 1]
            if (i > 0) out.append('&'); out.append(name)
            if (value != null) { out.append('='); out.append(value) }
        } }
        /**
         * Both characters after '%' must lie before limit and be accepted by pu659.`a̐`.
         */
        @JvmStatic fun isEscapedTriplet(input: String, pos: Int, limit: Int): Boolean { return pos + 2 < limit && input[pos] == '%' && pu659.`a̐`(input[pos + 1]) != -1 && pu659.`a̐`(input[pos + 2]) != -1 }

        // Bits of mask select defaults: 1 -> start at 0, 2 -> end at the string's length, 4 -> '+' is kept as is.
        @JvmStatic fun percentDecode(pos: Int, encoded: String, limit: Int, mask: Int): String {
            val start = if ((mask and 1) != 0) 0 else pos
            val end = if ((mask and 2) != 0) encoded.length else limit
            val plusIsSpace = (mask and 4) == 0
            // The plain substring is returned unless a '%' or a decoded '+' appears. Only then is
            // a buffer built.
            for (i in start until end) {
                val c = encoded[i]
                if (c == '%' || (c == '+' && plusIsSpace)) {
                    val out = Buffer()
                    out.writeUtf8(encoded, start, i)
                    var index = i
                    while (index < end) {
                        val codePoint = encoded.codePointAt(index)
                        // A '%' without two accepted characters before end is copied literally.
                        // Example: digits 4 and 1 give (4 shl 4) + 1 = 65.
                        if (codePoint == '%'.code && index + 2 < end) {
                            val d1 = pu659.`a̐`(encoded[index + 1])
                            val d2 = pu659.`a̐`(encoded[index + 2])
                            if (d1 != -1 && d2 != -1) {
                                out.writeByte((d1 shl 4) + d2)
                                // Skips the '%' and both digit characters, three in total.
                                index += 2 + Character.charCount(codePoint)
                                continue
                            }
                        } else if (codePoint == '+'.code && plusIsSpace) {
                            out.writeByte(' '.code)
                            index++
                            continue
                        }
                        out.writeUtf8CodePoint(codePoint)
                        index += Character.charCount(codePoint)
                    }
                    return out.readUtf8()
                }
            }
            return encoded.substring(start, end)
        }

        // Bits of mask select defaults: 1 -> start at 0, 2 -> end at the input's length, 8 -> not already encoded,
        // 0x10 -> '%' needs no valid escape, 0x20 -> '+' is kept as is, 0x40 -> non-ASCII is encoded.
        @JvmStatic fun percentEncode(input: String, pos: Int, encodeSet: String, limit: Int, mask: Int): String {
            val start = if ((mask and 1) != 0) 0 else pos
            val end = if ((mask and 2) != 0) input.length else limit
            val alreadyEncoded = (mask and 8) == 0
            val requireValidEscape = (mask and 0x10) == 0
            val spaceToPlus = (mask and 0x20) == 0
            val unicodeAllowed = (mask and 0x40) == 0
            var i = start
            // The first pass looks for a code point that needs rewriting. If none does, the
            // substring is returned without a copy.
            while (i < end) {
                val codePoint = input.codePointAt(i)
                if (codePoint < 0x20 || codePoint == 0x7f || (codePoint >= 0x80 && !unicodeAllowed) || encodeSet.indexOf(codePoint.toChar()) != -1 || (codePoint == '%'.code && (!alreadyEncoded || (requireValidEscape && !isEscapedTriplet(input, i, end)))) || (codePoint == '+'.code && spaceToPlus)) {
                    val out = Buffer()
                    out.writeUtf8(input, start, i)
                    var utf8Buffer: Buffer? = null
                    while (i < end) {
                        val c = input.codePointAt(i)
                        // These four are below 0x20, so they always start the rewrite.
                        if (alreadyEncoded && (c == '\t'.code || c == '\n'.code || c == 12 || c == '\r'.code)) {
                            // Tabs and line breaks are dropped from already encoded input.
                        } else if (c == '+'.code && spaceToPlus) {
                            // A '+' is kept in already encoded input and written as %2B otherwise.
                            out.writeUtf8(if (alreadyEncoded) "+" else "%2B")
                        } else if (c < 0x20 || c == 0x7f || (c >= 0x80 && !unicodeAllowed) || encodeSet.indexOf(c.toChar()) != -1 || (c == '%'.code && (!alreadyEncoded || (requireValidEscape && !isEscapedTriplet(input, i, end))))) {
                            if (utf8Buffer == null) { utf8Buffer = Buffer() }
                            utf8Buffer.writeUtf8CodePoint(c)
                            // Each byte of the code point becomes '%' plus the entries of
                            // u456u31a.å at its high and low four bits. Byte 0xC3 uses indexes 12
                            // and 3.
                            while (!utf8Buffer.exhausted()) { val b = utf8Buffer.readByte().toInt() and 0xff; out.writeByte('%'.code); out.writeByte(u456u31a.å[b shr 4 and 0xf].code); out.writeByte(u456u31a.å[b and 0xf].code) }
                        } else {
                            out.writeUtf8CodePoint(c)
                        }
                        i += Character.charCount(c)
                    }
                    return out.readUtf8()
                }
                i += Character.charCount(codePoint)
            }
            return input.substring(start, end)
        }

        @JvmStatic fun protocolsToStrings(protocols: List<ou74a>): ArrayList<String> { val result = ArrayList<String>()
            for (protocol in protocols) { if (protocol == ou74a.HTTP_1_0) continue
                result.add(protocol.toString()) }
            return result }
        @JvmStatic fun encodeProtocols(protocols: List<ou74a>): ByteArray { val buffer = Buffer()
            // Each protocol name is written after its length, and HTTP_1_0 never appears.
            for (s in Companion.protocolsToStrings(protocols)) { buffer.writeByte(s.length)
                buffer.writeUtf8(s) }
            return buffer.readByteArray(buffer.size) }
        @JvmStatic fun averageByGroup(samples: List<SongRecord>): List<SongVector> {
            if (samples.isEmpty()) return emptyList()
            // Groups are keyed by sessionId. The earliest sample by timestamp supplies hour and
            // day, while completion is averaged over the whole group.
            val groups = samples.groupBy { it.sessionId }
            val result = ArrayList<SongVector>(groups.size)
            for ((songId, songSamples) in groups) {
                val sorted = songSamples.sortedBy { it.timestamp }
                val first = sorted.firstOrNull() ?: continue
                val avgCompletion = sorted.map { it.completionPct }.average().toFloat()
                val isWeekend = first.dayOfWeek >= 6
                val mode = ModeDiscoveryWorker.defaulMode
                result.add(SongVector(songId = songId, hour = first.hour, day = first.dayOfWeek, isWeekend = isWeekend, completionRate = avgCompletion, features = Companion.toFeatureVector(first.hour, avgCompletion, first.dayOfWeek)))
            }
            return result
        }
        @JvmStatic fun toFeatureVector(hour: Int, completion: Float, day: Int): FloatArray {
            // Hour and weekday lie on circles, so 23 and 0 end up next to each other. Hour 6 maps
            // to (1, 0), and day 7 shares its angle with day 0. buildClusterProfiles reads these
            // elements back by index.
            val hourAngle = (2.0 * PI * hour) / 24.0
            val dayAngle = (2.0 * PI * day) / 7.0
            val isWeekend = if (day >= 6) 1f else 0f
            return floatArrayOf(
                sin(hourAngle).toFloat(),
                cos(hourAngle).toFloat(),
                sin(dayAngle).toFloat(),
                cos(dayAngle).toFloat(),
                isWeekend,
                completion.coerceIn(0f, 1f)
            )
        }
        @JvmStatic
        @Throws(IOException::class)
        fun buildClusterProfiles(
            songVectors: List<SongVector>,
            sessions: List<SongRecord>,
            clusters: ClusterResult,
            folderMap: LinkedHashMap<String, String>,
            now: Long
        ): ArrayList<ClusterProfile> {
            val mode = ModeDiscoveryWorker.defaulMode
            val k = clusters.centroids.size
            val clusterIds = clusters.assignments
            val clusterSizeCounts = IntArray(k)
            val vectorSizeById = HashMap<Long, Int>(songVectors.size)
            for (i in songVectors.indices) {
                // clusters.assignments must run parallel to songVectors and hold values in 0 until
                // k, or clusterSizeCounts throws. A repeated songId keeps its last assignment and
                // is counted once per vector.
                vectorSizeById[songVectors[i].songId] = clusterIds[i]
            }
            for (vector in songVectors) {
                val cluster = vectorSizeById[vector.songId] ?: continue
                clusterSizeCounts[cluster]++
            }

            val folderCounts = Array(k) { HashMap<String, Int>() }
            for (session in sessions) {
                // Sessions are matched by sessionId against the same keys that averageByGroup
                // groups by.
                val cluster = vectorSizeById[session.sessionId] ?: continue
                val folder = folderMap[session.songPath]?.takeIf { folderMap[session.songPath].isNullOrBlank().not() }
                    ?: continue
                folderCounts[cluster][folder] = (folderCounts[cluster][folder] ?: 0) + 1
            }
            val profiles = ArrayList<ClusterProfile>(k)
            for (clusterId in 0 until k) {
                val centroid = clusters.centroids[clusterId]
                val target = ModeDiscoveryWorker.defaulMode
                // Hour and weekday are recovered from their sine/cosine pairs; a weekday of 0 becomes 7.
                val hourAngle = atan2(centroid[0].toDouble(), centroid[1].toDouble())
                val dayAngle = atan2(centroid[2].toDouble(), centroid[3].toDouble())
                // atan2 gives -π..π, and adding a full turn before the modulo maps it into [0,
                // 24). Example: (sin, cos) = (-1, 0) gives -π/2, so -6 + 24 = 18.
                val hour = ((hourAngle / (2.0 * PI)) * 24.0 + 24.0) % 24.0
                val day = ((dayAngle / (2.0 * PI)) * 7.0 + 7.0) % 7.0
                val hourF = hour.toFloat()
                val dayF = (if (day != 0.0) day else 7.0).toFloat()
                // Keeps up to three folders by play count. Equal counts keep the HashMap's
                // iteration order.
                val topFolders = folderCounts[clusterId].entries
                    .sortedByDescending { it.value }
                    .take(3)
                    .map { it.key }
                profiles.add(
                    ClusterProfile(
                        modeId = clusterId,
                        centroidHour = hourF,
                        centroidDow = dayF,
                        centroidIsWeekend = centroid[4],
                        centroidCompletionRate = centroid[5],
                        centroidGenres = topFolders.joinToString("\u001F"),
                        centroidVector = centroid.joinToString(prefix = "", postfix = "", separator = ","),
                        sessionCount = clusterSizeCounts[clusterId],
                        updatedAt = now
                    )
                )
            }
            return profiles
        }
        @JvmStatic fun updateQueue(mUserQueue: ArrayList<QueueSong>, mMainQueue: ArrayList<QueueSong>, mPosition: Int, songs: Map<Long, Song>): QueueUpdateResult {
            // If no user-queue song is left in songs, both queues stay untouched and the position
            // is returned unchanged.
            if (mUserQueue.isNotEmpty() && !mUserQueue.any { songs.containsKey(it.song.id) }) {
                return QueueUpdateResult(false, false, false, mPosition)
            }
            val oldUserQueue = mUserQueue.toList()
            val userChanged = refreshQueueSongs(mUserQueue, songs)
            refreshQueueSongs(mMainQueue, songs)
            if (mPosition < 0 || mPosition >= oldUserQueue.size) {
                return QueueUpdateResult(userChanged, false, false, mPosition)
            }
            // Built after refreshQueueSongs, so it holds only the uniqueIds that survived the
            // refresh.
            val oldQueueIds = HashSet<Long>()
            for (song in mUserQueue) {
                oldQueueIds.add(song.uniqueId)
            }
            var lookupUniqueId: Long? = null
            var currentRemoved = false
            var droppedCurrentInstance = false
            // Finds the first surviving entry at or after the old position. If it is not the
            // current one, the current song was removed.
            for (i in mPosition until oldUserQueue.size) {
                val queueSong = oldUserQueue[i]
                if (queueSong.uniqueId !in oldQueueIds) {
                    if (i == mPosition) currentRemoved = true
                    continue
                }
                lookupUniqueId = queueSong.uniqueId
                if (i != mPosition) {
                    currentRemoved = true
                } else {
                    val currentUniqueId = queueSong.uniqueId
                    // Refresh swaps an entry whose dateModified changed for a new object with the
                    // same uniqueId, so an identity mismatch means the current entry was replaced.
                    // first cannot fail because this id is in oldQueueIds.
                    droppedCurrentInstance = mUserQueue.first { it.uniqueId == currentUniqueId } !== queueSong
                }
                break
            }
            var reuseOldQueue = currentRemoved
            if (lookupUniqueId == null) {
                // Nothing survives at or after the position, so the nearest earlier survivor
                // becomes the target.
                for (i in mPosition - 1 downTo 0) {
                    val queueSong = oldUserQueue[i]
                    if (queueSong.uniqueId !in oldQueueIds) continue
                    lookupUniqueId = queueSong.uniqueId
                    reuseOldQueue = true
                    break
                }
            }
            val targetId = lookupUniqueId
            // -1 when no entry of the old user queue survived.
            val newPosition = if (targetId != null) mUserQueue.indexOfFirst { it.uniqueId == targetId } else -1
            return QueueUpdateResult(userChanged, reuseOldQueue, droppedCurrentInstance, newPosition)
        }
        @JvmStatic fun refreshQueueSongs(source: ArrayList<QueueSong>, songs: Map<Long, Song>): Boolean {
            var changed = false
            // Walks from the end with the iterator, so removals do not shift entries still to be
            // visited. Replacements keep the uniqueId.
            val iterator = source.listIterator(source.size)
            while (iterator.hasPrevious()) {
                val queueSong = iterator.previous()
                val newestSong = songs[queueSong.song.id]
                if (newestSong == null) {
                    iterator.remove(); changed = true; continue
                }
                if (newestSong.dateModified != queueSong.song.dateModified) {
                    iterator.set(QueueSong(newestSong, queueSong.uniqueId))
                    changed = true
                }
            }
            return changed
        }
        /**
         * Each entry gets a fresh random UUID as its id.
         */
        @JvmStatic fun createNavBackStackEntry(context: Context?, destination: ju2dfd, args: Bundle?, hostLifecycleState: u456u2de4, viewModelStoreProvider: ju2df6?): ju2dec { return ju2dec(context, destination, args, hostLifecycleState, viewModelStoreProvider, UUID.randomUUID().toString(), null) }
        @JvmStatic fun toZcam(input: XyzColor, cond: ViewingConditions): AppearanceResult {
            val lms = toLmsValues(input)

            // Hue comes from the third and second components and is shifted into [0, 360).
            val hueDegrees = Math.toDegrees(atan2(lms[2], lms[1]))
            val hue = if (hueDegrees < 0.0) hueDegrees + 360 else hueDegrees
            val adjustment = cos(Math.toRadians(89.038 + hue)) + 1.015
            val pivoted = lms[0].pow(1.1039999999999999 / cond.z) * cond.brightnessCoefficient
            val lightness = pivoted / cond.achromaticResponseFactor * 100.0
            val lum = (lms[2] * lms[2] + lms[1] * lms[1]).pow(0.37) * 100.0

            val chromaRaw = adjustment.pow(0.068) * cond.flRoot / cond.brightnessFactor * lum
            val chromaStandardized = chromaRaw / cond.achromaticResponseFactor * 100.0

            return AppearanceResult(
                pivoted, lightness, chromaRaw, chromaStandardized, hue,
                Double.NaN, Double.NaN, Double.NaN, Double.NaN, cond
            )
        }

        @JvmStatic fun toLmsValues(input: XyzColor): DoubleArray {
            val c = 1.15 * input.x - 0.1499999999999999 * input.z
            val m = input.y * 0.66 - input.x * -0.33999999999999997

            val l = pqToLinear(0.014648 * input.z + (0.579999 * m + 0.41478972 * c))
            val mP = pqToLinear(0.0531008 * input.z + (1.120649 * m + -0.20151 * c))
            val sP = pqToLinear(input.z * 0.6684799 + (m * 0.2648 + c * -0.0166008))

            return doubleArrayOf(
                mP - 3.7035226210190005E-11,
                0.542708 * sP + (-4.066708 * mP + 3.524 * l),
                sP * -1.295875 + (1.096799 * mP + l * 0.199076)
            )
        }
    }
}
