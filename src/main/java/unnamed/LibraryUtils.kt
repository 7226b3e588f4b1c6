/*
 * Holds Android music-library helpers as static companion functions on a class that also fades
 * views by setting their alpha from a float animator. Play events are grouped and averaged into
 * six-element cyclic feature vectors. Cluster results over those vectors become per-cluster
 * profiles. The playback queues are refreshed against a song map while the current position is
 * kept, and colour values are converted from Xyz through pqToLinear to Zcam fields.
 */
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
import java.io.IOException
import java.nio.ByteBuffer
import java.util.UUID
import kotlin.math.PI
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import okio.Buffer

class LibraryUtils(@JvmField val variant: Int) : AnimatorUpdateHandler {

    /**
     * The animator must produce Float values, or the cast throws.
     */
    override fun onAnimationUpdate(animation: ValueAnimator, target: View) { target.alpha = animation.animatedValue as Float }

    companion object {
        /**
         * Scales the input by 1/10000, then applies a rational power curve. linearToPq uses the
         * reciprocal exponents and multiplies by 10000, so it algebraically undoes this function.
         * Negative inputs reach fractional powers and give NaN.
         */
        @JvmStatic fun pqToLinear(code: Double): Double { val t = code / 10000; return ((0.8359375 + 18.8515625 * t.pow(0.1593017578125)) / (1.0 + 18.6875 * t.pow(0.1593017578125))).pow(134.03437499999998) }
        @JvmStatic fun linearToPq(y: Double): Double { return 10000.0 * ((0.8359375 - y.pow(0.007460772656268216)) / (18.6875 * y.pow(0.007460772656268216) - 18.8515625)).pow(6.277394636015326) }
        /**
         * Groups by sessionId, so each output vector stands for one group. Hour and day come from
         * the earliest event by startedAt, and completion is the mean: events with 0.5 and 1.0
         * give 0.75. Day values of 6 or more count as weekend.
         */
        @JvmStatic fun averageByGroup(samples: List<PlayEvent>): List<SongVector> {
            if (samples.isEmpty()) return emptyList()
            val groups = samples.groupBy { it.sessionId }
            val result = ArrayList<SongVector>(groups.size)
            for ((songId, songSamples) in groups) {
                val sorted = songSamples.sortedBy { it.startedAt }
                val first = sorted.firstOrNull() ?: continue
                val avgCompletion = sorted.map { it.completionPct }.average().toFloat()
                val isWeekend = first.dayOfWeek >= 6
                result.add(SongVector(songId = songId, hour = first.hourOfDay, day = first.dayOfWeek, isWeekend = isWeekend, completionRate = avgCompletion, features = Companion.toFeatureVector(first.hourOfDay, avgCompletion, first.dayOfWeek)))
            }
            return result
        }
        /**
         * Encodes hour and day as points on a circle, so 23h and 0h end up close together. For
         * example, hour 6 gives an angle of π/2, so the pair is (1, 0). Day 7 wraps to the same
         * point as day 0. Completion is clamped to [0, 1], giving six elements in a fixed order.
         */
        @JvmStatic fun toFeatureVector(hour: Int, completion: Float, day: Int): FloatArray {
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
            sessions: List<PlayEvent>,
            clusters: ClusterResult,
            folderMap: LinkedHashMap<String, String>,
            now: Long
        ): ArrayList<ClusterProfile> {
            // assignments is read by songVectors index, so it must have at least songVectors.size
            // entries, and each value must be below k.
            val k = clusters.centroids.size
            val clusterIds = clusters.assignments
            val clusterSizeCounts = IntArray(k)
            val vectorSizeById = HashMap<Long, Int>(songVectors.size)
            for (i in songVectors.indices) {
                // When songIds repeat, the later assignment wins, and the count loop below then
                // credits every copy to that cluster.
                vectorSizeById[songVectors[i].songId] = clusterIds[i]
            }
            for (vector in songVectors) {
                val cluster = vectorSizeById[vector.songId] ?: continue
                clusterSizeCounts[cluster]++
            }

            val folderCounts = Array(k) { HashMap<String, Int>() }
            for (session in sessions) {
                // Events are matched to clusters through sessionId. Events whose song path has no
                // folder, or only a blank one, are skipped.
                val cluster = vectorSizeById[session.sessionId] ?: continue
                val folder = folderMap[session.songPath]?.takeIf { folderMap[session.songPath].isNullOrBlank().not() }
                    ?: continue
                folderCounts[cluster][folder] = (folderCounts[cluster][folder] ?: 0) + 1
            }
            val profiles = ArrayList<ClusterProfile>(k)
            for (clusterId in 0 until k) {
                val centroid = clusters.centroids[clusterId]
                // Hour and weekday are recovered from their sine/cosine pairs; a weekday of 0 becomes 7.
                val hourAngle = atan2(centroid[0].toDouble(), centroid[1].toDouble())
                val dayAngle = atan2(centroid[2].toDouble(), centroid[3].toDouble())
                val hour = ((hourAngle / (2.0 * PI)) * 24.0 + 24.0) % 24.0
                val day = ((dayAngle / (2.0 * PI)) * 7.0 + 7.0) % 7.0
                val hourF = hour.toFloat()
                val dayF = (if (day != 0.0) day else 7.0).toFloat()
                // At most three folder names are kept, in order of highest count first.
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
            // If no user-queue song still exists in the map, nothing is refreshed and the position
            // is returned unchanged.
            if (mUserQueue.isNotEmpty() && !mUserQueue.any { songs.containsKey(it.song.id) }) {
                return QueueUpdateResult(false, false, false, mPosition)
            }
            // The snapshot keeps the pre-refresh entries and order, because the two refresh calls
            // below remove and replace items in place.
            val oldUserQueue = mUserQueue.toList()
            val userChanged = refreshQueueSongs(mUserQueue, songs)
            refreshQueueSongs(mMainQueue, songs)
            if (mPosition < 0 || mPosition >= oldUserQueue.size) {
                return QueueUpdateResult(userChanged, false, false, mPosition)
            }
            // Holds the uniqueIds that survived the refresh, which are used to check which old
            // entries remain.
            val oldQueueIds = HashSet<Long>()
            for (song in mUserQueue) {
                oldQueueIds.add(song.uniqueId)
            }
            var lookupUniqueId: Long? = null
            var currentRemoved = false
            var droppedCurrentInstance = false
            // Scans forward from the current slot for the first surviving entry. If that entry
            // sits past the current slot, the current song was removed. If it is the current slot
            // itself, droppedCurrentInstance records whether the refresh swapped in a new
            // QueueSong object.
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
                    droppedCurrentInstance = mUserQueue.first { it.uniqueId == currentUniqueId } !== queueSong
                }
                break
            }
            var reuseOldQueue = currentRemoved
            // If nothing survives at or after the position, the nearest earlier survivor is used
            // instead. If none survives at all, the new position is -1.
            if (lookupUniqueId == null) {
                for (i in mPosition - 1 downTo 0) {
                    val queueSong = oldUserQueue[i]
                    if (queueSong.uniqueId !in oldQueueIds) continue
                    lookupUniqueId = queueSong.uniqueId
                    reuseOldQueue = true
                    break
                }
            }
            val targetId = lookupUniqueId
            val newPosition = if (targetId != null) mUserQueue.indexOfFirst { it.uniqueId == targetId } else -1
            return QueueUpdateResult(userChanged, reuseOldQueue, droppedCurrentInstance, newPosition)
        }
        /**
         * Walks the list backwards with a ListIterator. remove and set act on the element just
         * returned by previous. Missing songs are dropped, and songs whose dateModified differs
         * are rewrapped with the same uniqueId. Returns true if anything changed.
         */
        @JvmStatic fun refreshQueueSongs(source: ArrayList<QueueSong>, songs: Map<Long, Song>): Boolean {
            var changed = false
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
        @JvmStatic fun toZcam(input: Xyz, cond: ViewingConditions): Zcam {
            val lms = toLmsValues(input)

            // The hue is the angle of the (lms[1], lms[2]) pair, moved into [0, 360). For example,
            // atan2(-1, -1) gives -135°, which becomes 225°.
            val hueDegrees = Math.toDegrees(atan2(lms[2], lms[1]))
            val hue = if (hueDegrees < 0.0) hueDegrees + 360 else hueDegrees
            val adjustment = cos(Math.toRadians(89.038 + hue)) + 1.015
            val pivoted = lms[0].pow(1.1039999999999999 / cond.zExponent) * cond.nbbFactor
            val lightness = pivoted / cond.achromaticResponseFactor * 100.0
            // This is the magnitude of the same two-component pair, raised to 0.37 and scaled by
            // 100. It feeds the chroma terms below.
            val lum = (lms[2] * lms[2] + lms[1] * lms[1]).pow(0.37) * 100.0

            val chromaRaw = adjustment.pow(0.068) * cond.flRoot / cond.brightnessFactor * lum
            val chromaStandardized = chromaRaw / cond.achromaticResponseFactor * 100.0

            // Only the first five fields are computed here; the remaining four are NaN.
            return Zcam(
                pivoted, lightness, chromaRaw, chromaStandardized, hue,
                Double.NaN, Double.NaN, Double.NaN, Double.NaN, cond
            )
        }

        /**
         * Returns three values. toZcam reads index 0 as the lightness input and indices 1 and 2 as
         * the pair used for hue and chroma.
         */
        @JvmStatic fun toLmsValues(input: Xyz): DoubleArray {
            val c = 1.15 * input.x - 0.1499999999999999 * input.z
            // Because of the double negative, this equals 0.66·y + 0.34·x.
            val m = input.y * 0.66 - input.x * -0.33999999999999997

            // Each of the three channels mixes z, m and c linearly before the pqToLinear curve is
            // applied.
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
