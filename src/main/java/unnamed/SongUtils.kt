/*
 * Holds stateless helpers for song lists: summary labels built from track counts and total
 * durations, detection of placeholder album and artist names, and filtering by id. Favourite
 * status is membership of a song path in the favourites playlist. isFavorite only reads it, while
 * toggleFavorite flips it, stamps an affinity time when adding, touches the playlist and may post
 * an event to the app's channel.
 */
package unnamed

import android.content.Context
import android.net.Uri
import android.text.TextUtils
import android.text.format.DateUtils
import com.pelvefen.music.App
import com.pelvefen.music.R
import com.pelvefen.music.database.Database
import com.pelvefen.music.models.Song
import java.util.Locale

object SongUtils {
    @JvmStatic
    fun getSongsSummary(context: Context, songs: ArrayList<Song>): String {
        // Worked example: 3 songs totalling 185000 ms give "3 " plus the plural label, then " ·
        // 03:05".
        val duration: Long = SongUtils.totalDuration(songs)
        val songCount: String = SongUtils.getTrackCountLabel(context, songs.size)
        val displayableDuration: String = SongUtils.formatDuration(duration)
        if (TextUtils.isEmpty(songCount)) {
            return if (TextUtils.isEmpty(displayableDuration)) "" else displayableDuration
        }
        return if (TextUtils.isEmpty(displayableDuration)) songCount else "$songCount · $displayableDuration"
    }

    @JvmStatic
    fun formatDuration(duration: Long): String {
        // Durations are milliseconds truncated to whole seconds, so 3725999 ms becomes 3725 s and
        // formats as "1:02:05".
        return DateUtils.formatElapsedTime(duration / 1000)
    }

    @JvmStatic
    fun toUpperFirstChar(str: String?): String? {
        if (str == null) {
            return null
        }
        if (str.length == 0) {
            return ""
        }
        if (str.startsWith("<")) {
            return "-"
        }
        return str.first().toString().uppercase()
    }

    @JvmStatic
    fun getTrackCountLabel(context: Context, count: Int): String {
        val data: String
        val resources = context.resources
        // Only a count of exactly 1 takes the singular string, so 0 uses the plural one.
        data = if (count == 1) resources.getString(R.string.wp) else resources.getString(R.string.x3)
        val preTrackString = StringBuilder()
        if (data.length > 0) {
            val firstChar: Char = data.get(0)
            // Capitalize the first character of the label using the default locale
            preTrackString.append(
                if (Character.isLowerCase(firstChar)) {
                    val firstCharUp: String = firstChar.toString().uppercase(Locale.getDefault())
                    if (firstCharUp.length > 1) {
                        if (firstChar == 'ŉ') firstCharUp else firstCharUp.get(0)
                            .toString() + firstCharUp.substring(1).lowercase()
                    } else {
                        if (firstCharUp == firstChar.toString()
                                .uppercase()
                        ) Character.toTitleCase(firstChar).toString() else firstCharUp
                    }
                } else {
                    firstChar.toString()
                }
            ).append(data.substring(1))
            return "$count $preTrackString"
        }
        // An empty resource string still yields the count followed by a space.
        return "$count $preTrackString"
    }

    @JvmStatic
    fun getAlbumSummary(context: Context, songs: ArrayList<Song>): String {
        val songCount: Int = songs.size
        // The plural form is chosen from the same count it formats, and the two parts are joined
        // by a dot with two spaces on each side.
        val songInfo: String = "${
            context.resources.getQuantityString(
                R.plurals.t,
                songCount,
                songCount
            )
        }  ·  ${formatDuration(SongUtils.totalDuration(songs))}"
        return songInfo
    }

    @JvmStatic
    fun totalDuration(songs: List<Song>): Long {
        // Song durations are summed as milliseconds, matching what formatDuration expects.
        var sum = 0L
        for (song in songs) {
            sum += song.duration
        }
        return sum
    }

    @JvmStatic
    fun isUnknownAlbum(albumName: String?): Boolean {
        // The exact "Unknown Album" check is case-sensitive. Other variants match after trimming
        // control characters and spaces and lower-casing, so "  <Unknown> " is also treated as
        // unknown.
        if (albumName == null || albumName.length == 0 || albumName == "Unknown Album") {
            return true
        }
        val trimmedName: CharSequence = albumName.trim { it <= ' ' }
        val name: String = trimmedName.toString().lowercase(Locale.getDefault())
        return name == "unknown" || name == "<unknown>"
    }

    @JvmStatic
    fun isUnknownArtist(artistName: String?): Boolean {
        // This uses the same rules as isUnknownAlbum, with "Unknown Artist" as the exact match.
        if (artistName == null || artistName.length == 0 || artistName == "Unknown Artist") {
            return true
        }
        val trimmedName: CharSequence = artistName.trim { it <= ' ' }
        val name: String = trimmedName.toString().lowercase(Locale.getDefault())
        return name == "unknown" || name == "<unknown>"
    }

    @JvmStatic
    fun isFavorite(context: Context, song: Song): Boolean {
        // Any failure, including a missing favourites playlist or a database error, is reported as
        // not favourite.
        try {
            val database: Database = Database.getInstance(context)
            val playlistId: Int = database.playlistRepository().favoritesPlaylist.id
            val playlistSongDao = database.playlistSongDao()
            val path = song.path
            return MathUtils2.runInDatabase(playlistSongDao.database, true, false, PlaylistQuery(playlistId, path)) as Boolean
        } catch (e: Exception) {
            return false
        }
    }

    @JvmStatic
    fun toggleFavorite(context: Context, song: Song) {
        val database: Database = Database.getInstance(context)
        val playlistRepository = database.playlistRepository()
        val playlistSongDao = database.playlistSongDao()
        val playlistId: Int = playlistRepository.favoritesPlaylist.id
        // Membership is read with the same query as isFavorite, but exceptions here propagate to
        // the caller.
        val isFavorite: Boolean =
            MathUtils2.runInDatabase(playlistSongDao.database, true, false, PlaylistQuery(playlistId, song.path)) as Boolean
        if (isFavorite) {
            playlistSongDao.deleteSongs(playlistId, listOf(song.path))
        } else {
            playlistSongDao.insertSongs(playlistId, listOf(song.path))
            // An affinity timestamp is recorded only when a song is added, never when it is
            // removed.
            val affinityDao = database.affinityDao() as SongAffinityDao
            MathUtils2.runInDatabase(affinityDao.database, false, true, AffinityPut(affinityDao, song.path, System.currentTimeMillis()))
        }
        // The playlist is touched after both the add and the remove branch.
        playlistRepository.touchPlaylist(playlistId)
        // Only notify the player when nothing is playing or the toggled song is the current one
        if (PlaybackQueueControls.currentSong.id != -1L && PlaybackQueueControls.currentSong.id != song.id) {
            return
        }
        val eventBus = (context.applicationContext as App).component.channelHolder.get() as ChannelHolder
        eventBus.events.offer(DefaultHolder.INSTANCE)
    }

    @JvmStatic
    fun filterValidSongs(songs: List<Song>): ArrayList<Song> {
        val filtered: ArrayList<Song> = ArrayList()
        for (song in songs) {
            // Ids of zero or below are dropped, and the remaining songs keep their input order.
            if (song.id > 0L) {
                filtered.add(song)
            }
        }
        return filtered
    }

    @JvmField
    val ALBUM_ART_URI: Uri =
        Uri.parse("content://media/external/audio/albumart")
    @JvmField
    val COVER_FILENAMES =
        arrayOf("cover.jpg", "album.jpg", "folder.jpg", "cover.png", "album.png", "folder.png")
}
